/*
 * Shows the startup layout, then after 1.5 seconds opens the calculator screen and finishes
 * itself.
 */
package com.ixledex.course.app.calculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class ActivityStartup extends Activity {
	public static Handler HANDLER = new Handler();
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
		setContentView(R.layout.startup);
		
		// Finishing after the launch removes this screen from the back stack, so Back from the
		// calculator does not return here.
		HANDLER.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				Intent intent = new Intent(ActivityStartup.this,CalculatorActivity.class);
				ActivityStartup.this.startActivity(intent);
				ActivityStartup.this.finish();
			}
		}, 1500);
	    
	}

}
