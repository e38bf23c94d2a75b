/*
 * Robolectric tests of the login screen. They cover the empty-field checks, the agreement checkbox
 * that gates the login button, restoring fields from the "login" preference, and three outcomes of
 * a request to a local BackendServer: success opens MainActivity with a LoginViewModel extra, a
 * refusal shows the server's message as a toast, and a network error names the address. The
 * preference holds "user&password&remember", with the password left empty when remember is off.
 */
package com.alratro.forecastingwarning.activity;

import static android.os.Looper.getMainLooper;
import static com.alratro.forecastingwarning.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.util.SpUtils;
import com.alratro.forecastingwarning.viewmodel.LoginViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private LoginActivity activity;

    @After
    public void tearDown() {
        // The server is null in tests that never start one.
        if (server != null) {
            server.stop();
        }
    }

    private void open() {
        // Each call builds a new activity, so a second open in the same test reads the preference
        // again.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Fills the fields, accepts the agreement, and taps login. */
    private void login(String user, String password, boolean remember) {
        ((EditText) activity.findViewById(R.id.login_user)).setText(user);
        ((EditText) activity.findViewById(R.id.login_pass_word)).setText(password);
        ((CheckBox) activity.findViewById(R.id.login_check)).setChecked(remember);
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        // The agreement box is ticked first because the login button stays disabled until it is,
        // as agreementEnablesLoginAndShowsItsText checks.
        activity.findViewById(R.id.login_btn).performClick();
    }

    @Test
    public void goodLoginStoresCredentialsAndOpensMainWithModules() throws Exception {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        open();
        login("zhangsan", "zs2026", true);
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The view model arrives as a Serializable extra under "loginInfo". modules equal the list
        // the server reports for this account.
        LoginViewModel info = (LoginViewModel) next.getSerializableExtra("loginInfo");
        assertEquals("zhangsan", info.userName.get());
        assertEquals("zs2026", info.passWord.get());
        assertEquals(Arrays.asList("map", "review"), info.modules.get());
        // User, password and remember flag are stored joined by "&".
        assertEquals("zhangsan&zs2026&true", SpUtils.get(app, "login", ""));

        // without "remember" the password is not kept
        open();
        login("zhangsan", "zs2026", false);
        waitFor(activity::isFinishing);
        // The user name is still stored, but the password part is empty and the flag is false.
        assertEquals("zhangsan&&false", SpUtils.get(app, "login", ""));
    }

    @Test
    public void fieldsComeBackFromTheLastLogin() {
        // Written before the activity is created, because the fields are filled when it opens.
        SpUtils.put(app, "login", "admin&admin123&true");
        open();
        assertEquals("admin", text(R.id.login_user));
        assertEquals("admin123", text(R.id.login_pass_word));
        assertTrue(((CheckBox) activity.findViewById(R.id.login_check)).isChecked());

        // without "remember" only the user name comes back
        SpUtils.put(app, "login", "admin&admin123&false");
        open();
        assertEquals("admin", text(R.id.login_user));
        assertEquals("", text(R.id.login_pass_word));
        assertFalse(((CheckBox) activity.findViewById(R.id.login_check)).isChecked());
    }

    @Test
    public void agreementEnablesLoginAndShowsItsText() {
        open();
        Button login = activity.findViewById(R.id.login_btn);
        CheckBox agree = activity.findViewById(R.id.checkbox);
        // Disabled until the agreement is ticked, and disabled again when it is cleared.
        assertFalse(login.isEnabled());
        agree.setChecked(true);
        assertTrue(login.isEnabled());
        agree.setChecked(false);
        assertFalse(login.isEnabled());

        ((android.view.ViewGroup) agree.getParent()).getChildAt(1).performClick();
        // The second child of the checkbox's parent is the agreement text. Running pending
        // main-thread work lets the dialog its click opens exist before it is looked up.
        shadowOf(getMainLooper()).idle();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().startsWith("用户协议与隐私政策"));
    }

    @Test
    public void emptyFieldsAreRefused() {
        open();
        // Each empty field gives its own toast, and no next activity is started.
        login("", "admin123", false);
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        login("admin", "", false);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void refusedLoginShowsTheBackendsMessage() throws Exception {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        open();
        login("admin", "wrong", true);
        // The reply arrives asynchronously, so the test waits for the toast.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A refused login leaves the preference unset, so the default "" comes back.
        assertEquals("", SpUtils.get(app, "login", ""));
    }

    @Test
    public void networkErrorShowsItsMessage() throws Exception {
        // no backend stand-in running
        open();
        login("admin", "admin123", true);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1:8088"));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
