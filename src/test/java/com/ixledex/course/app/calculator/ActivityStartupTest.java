/*
 * Checks the app's launch path under Robolectric: the package's launch intent must name
 * ActivityStartup, whose screen shows the hello string and, on the main looper's fake clock,
 * starts CalculatorActivity and finishes itself exactly at 1500 ms.
 */
package com.ixledex.course.app.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActivityStartupTest {
	@Test
	public void launcherOpensCalculatorAfter1500msAndFinishes() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(ActivityStartup.class.getName(), launch.getComponent().getClassName());
		// Only create() is run, and the launch intent is passed so the activity sees the same
		// intent the launcher would deliver.
		Activity startup = Robolectric.buildActivity(ActivityStartup.class, launch).create().get();
		assertEquals(context.getString(R.string.hello),
				((TextView) startup.findViewById(R.id.textView1)).getText().toString());
		ShadowLooper looper = shadowOf(Looper.getMainLooper());

		// At 1499 ms of idle main-looper time nothing may have started yet; peek leaves any
		// recorded intent in place.
		looper.idleFor(Duration.ofMillis(1499));
		assertNull(shadowOf(startup).peekNextStartedActivity());

		// One more millisecond brings the total to 1500 ms, which must trigger the hand-over, so
		// both the lower and upper bound of the delay are pinned.
		looper.idleFor(Duration.ofMillis(1));
		Intent next = shadowOf(startup).getNextStartedActivity();
		assertEquals(CalculatorActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(startup.isFinishing());
	}
}
