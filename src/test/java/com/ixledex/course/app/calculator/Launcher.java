/*
 * Drives the app end to end: it builds the activity named by the package's launch intent, advances
 * the main looper 1500 ms, builds whatever activity that screen asked to start, and then clicks
 * buttons by their visible labels, printing both displays after each key. Nothing is asserted; the
 * output is the result.
 */
package com.ixledex.course.app.calculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: plays the phone's part under Robolectric. It opens the launcher activity, waits for
 * the startup screen to hand on, then presses the keys given in -Dkeys:
 * mvn -q test -Dtest=Launcher -Dkeys="12+3*4="
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity startup = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
		System.out.println("Startup screen: " + ((TextView) startup.findViewById(R.id.textView1)).getText());

		// Robolectric only records the intent passed to startActivity, so the next activity is
		// built by hand below; if nothing was started after 1500 ms, next is null and
		// activityClass fails.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		Intent next = shadowOf(startup).getNextStartedActivity();
		Activity calculator = Robolectric.buildActivity(activityClass(next), next).setup().get();
		System.out.println("Opened " + next.getComponent().getShortClassName()
				+ ", startup screen finished: " + startup.isFinishing());

		View root = calculator.getWindow().getDecorView();
		TextView txtMini = (TextView) calculator.findViewById(R.id.txtMini);
		TextView txtResult = (TextView) calculator.findViewById(R.id.txtResult);
		// With no keys property the loop does not run and only the startup lines are printed.
		for (char key : System.getProperty("keys", "").toCharArray()) {
			ArrayList<View> found = new ArrayList<View>();
			// This lookup matches any view whose text contains the key, ignoring case, so the
			// displays and other labels can be found too.
			root.findViewsWithText(found, String.valueOf(key), View.FIND_VIEWS_WITH_TEXT);
			for (View view : found) {
				// Only buttons whose label equals the key exactly are clicked; a key with no such
				// button clicks nothing, but its line is still printed.
				if (view instanceof Button && ((Button) view).getText().toString().equals(String.valueOf(key))) {
					view.performClick();
				}
			}
			System.out.println(key + "  txtMini: " + txtMini.getText() + "  txtResult: " + txtResult.getText());
		}
	}

	/**
	 * Throws ClassNotFoundException for an unknown class name and ClassCastException if the class
	 * is not an Activity.
	 */
	private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
		return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
	}
}
