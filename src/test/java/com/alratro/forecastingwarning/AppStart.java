package com.alratro.forecastingwarning;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alratro.forecastingwarning.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The app's start in its host (see the README): LaunchActivity with the permissions granted as a
 * user would, left to go its own way against the running backend stand-in; prints the screen it
 * reached. Not a test of its own: surefire runs it only when named with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
  @Test
  public void start() throws Exception {
    // Granted beforehand so the start is not held up by a permission prompt.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    Activity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    // At most 100 turns of 100 ms looper time, each with 50 ms of real time for network threads;
    // stops once LaunchActivity finishes.
    for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
      shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(50);
    }
    Intent next = shadowOf(activity).getNextStartedActivity();
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (next != null) {
      // Started with the same intent, so its extras reach the next screen.
      activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
          .setup().get();
      System.out.println("reached: " + activity.getClass().getSimpleName());
    } else if (dialog != null && dialog.isShowing()) {
      // A dialog still showing means an update was found; its message and status are printed.
      System.out.println("reached: " + activity.getClass().getSimpleName() + ", update dialog: "
          + ((TextView) dialog.findViewById(R.id.txt_msg)).getText() + ", "
          + ((TextView) dialog.findViewById(R.id.txt_status)).getText());
    } else {
      // Otherwise the activity closed or ran out of turns; the latest toast may be null.
      System.out.println("reached: " + activity.getClass().getSimpleName() + " closed, " + ShadowToast.getTextOfLatestToast());
    }
  }
}
