/*
 * Robolectric tests of the launch screen's update check against a local BackendServer on its
 * default port. After the 2.1 s splash wait, the activity starts LoginActivity and finishes, shows
 * a download dialog that offers the new package for install, or shows a toast and finishes when
 * the update service cannot be reached. Each test that needs the server starts its own, and
 * tearDown stops it. waitFor keeps running the main looper until its condition holds.
 */
package com.alratro.forecastingwarning.activity;

import static android.os.Looper.getMainLooper;
import static com.alratro.forecastingwarning.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alratro.forecastingwarning.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private LaunchActivity activity;

    @Before
    public void grantPermissions() {
        // Granted before each test so the activity does not wait on a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // The server is null in tests that run without one, such as failedCheckTellsAndCloses.
        if (server != null) {
            server.stop();
        }
    }

    private void launch() throws Exception {
        // setup takes the activity through create, start, resume and visible.
        activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // the splash animation runs before the update check
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    @Test
    public void noNewerBuildGoesOnToLogin() throws Exception {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        launch();
        // Finishing marks that the activity has moved on; only then is the started intent read.
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void recreatedBeforeTheSplashEndedGoesOnToLogin() throws Exception {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        // created, not yet drawn: the splash animation has not run
        ActivityController<LaunchActivity> splash = Robolectric.buildActivity(LaunchActivity.class).create().start().resume();
        // recreate tears the activity down and rebuilds it before the splash has run. The rebuilt
        // activity must still reach login once the splash time has passed.
        activity = splash.recreate().visible().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
        waitFor(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void beforeRuntimePermissionsGoesOnToLogin() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // Reports API 22, which is below runtime permissions, to the activity's version checks.
        // finally restores the real level so later tests are unaffected.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        try {
            noNewerBuildGoesOnToLogin();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void newerBuildIsDownloadedAndOfferedForInstall() throws Exception {
        // the installed build is older than the service's newest (versionCode 1, "1.0")
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        launch();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message carries the service's version name.
        assertEquals("新版本 1.0 下载中", ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
        View install = dialog.findViewById(R.id.btn_install);
        // The install button appears once the download finishes. The status line then reads the
        // success text and the bar is full.
        waitFor(() -> install.getVisibility() == View.VISIBLE);
        assertEquals("下载成功", ((TextView) dialog.findViewById(R.id.txt_status)).getText().toString());
        assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.progress_download)).getProgress());
        assertTrue(dialog.isShowing());
        // Nothing has started yet, because the app waits for the user to tap install.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The tap starts the installer intent, after which the activity is finishing.
        install.performClick();
        Intent installer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedCheckTellsAndCloses() throws Exception {
        // no backend stand-in: the update service cannot be reached
        launch();
        waitFor(activity::isFinishing);
        // Only the prefix is checked; the rest of the toast is the error's own text.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("检测版本更新失败："));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
