/*
 * Runs first-time activation and the server-driven password reset end to end against a local SOAP
 * server, started before and stopped after every test. activate sets the device ID and submits the
 * login form with the default password. The tests then check the toast or dialog shown, the row
 * left in Login_main and the next screen. The reset tests replace the AsyncTask executor to
 * control when the server call runs, either inline or held in a list until the test runs it.
 */
package org.selteza.seldetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import seldetia.support.BeneficiaryDbHelper;
import server.SoapStubServer;

/** First-time activation and the server-acknowledged password reset, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
    /**
     * A new server is started for every test; its reply table can be overridden, as
     * activationReplyWithoutTheCodes does.
     */
    private SoapStubServer server;

    @Before
    public void startServer() throws Exception {
        server = SoapStubServer.start();
        // The permission is granted before any activity is built, so the login screen can read the
        // device ID set in activate.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static LoginMainActivity activate(String userName, String deviceId) {
        // The device ID is set before the activity is built, so it is already in place when login
        // is clicked.
        shadowOf((TelephonyManager) TestSupport.context().getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(deviceId);
        LoginMainActivity activity = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        activity.userNameField.setText(userName);
        activity.passwordField.setText("123456");
        activity.loginButton.performClick();
        return activity;
    }

    /**
     * Reads the stored password value for the user straight from the database, or null when
     * activation left no row.
     */
    private static String password(String userName) {
        Cursor c = new BeneficiaryDbHelper(TestSupport.context()).getReadableDatabase()
                .rawQuery("SELECT password FROM Login_main WHERE userid = ?", new String[]{userName});
        return c.moveToFirst() ? c.getString(0) : null;
    }

    @Test
    public void firstTimeActivation() {
        LoginMainActivity activity = activate("aho1", "111111111111111");
        assertEquals("User Registerd Successfully", ShadowToast.getTextOfLatestToast());
        // The stored value is checked through passwordMatches rather than compared as text,
        // because it is not kept as entered.
        assertTrue(BeneficiaryDbHelper.passwordMatches("123456", password("aho1")));
        // nextIntent skips the permission request, so this is the screen activation moves on to.
        Intent next = LoginAndHomeTest.nextIntent(activity);
        assertEquals(ChangeLoginPassword.class, shadowOf(next).getIntentClass());

        // The intent activation started is reused unchanged, so the password screen receives
        // exactly what activation supplied.
        ChangeLoginPassword change = Robolectric.buildActivity(ChangeLoginPassword.class, next).setup().get();
        change.existingPasswordInput.setText("123456");
        change.newPasswordInput.setText("field1");
        change.confirmPasswordInput.setText("field1");
        change.submitButton.performClick();
        assertTrue(BeneficiaryDbHelper.passwordMatches("field1", password("aho1")));
    }

    @Test
    public void activationRefusals() {
        // This user and device ID get the already-activated reply, shown in an alert dialog rather
        // than a toast.
        activate("aho2", "999999999999999");
        assertEquals("User is already activated in another Mobile ",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        activate("nobody", "111111111111111");
        assertEquals("Specified User is not Exist", ShadowToast.getTextOfLatestToast());

        ConnectivityManager cm = (ConnectivityManager) TestSupport.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, activation is refused with a toast and leaves no Login_main row
        // for aho1.
        shadowOf(cm).setActiveNetworkInfo(null);
        activate("aho1", "111111111111111");
        assertEquals("Internet Connection Required to Register the User..", ShadowToast.getTextOfLatestToast());
        assertEquals(null, password("aho1"));
    }

    @Test
    public void activationReplyWithoutTheCodes() {
        // The reply for that method is overridden to hold only Returned NOTEXIST, and the app must
        // still report an unknown user.
        server.data.replies.put("WS_KSRAC_UserID_MIME_Data", "<NewDataSet><Table><Returned>NOTEXIST</Returned></Table></NewDataSet>");
        activate("nobody", "111111111111111");
        assertEquals("Specified User is not Exist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverAcknowledgedReset() {
        TestSupport.registerUser("aho2", "old");
        // pwd_change_req Y with an IMEINumber opens the screen in the server-acknowledged reset
        // mode, where no existing password is entered.
        Intent intent = new Intent(TestSupport.context(), ChangeLoginPassword.class)
                .putExtra("UserName", "aho2").putExtra("pwd_change_req", "Y").putExtra("IMEINumber", "356938035643809");
        ChangeLoginPassword activity = Robolectric.buildActivity(ChangeLoginPassword.class, intent).setup().get();

        activity.newPasswordInput.setText("abc");
        activity.confirmPasswordInput.setText("abd");
        activity.submitButton.performClick();
        // The mismatch and empty-field checks answer with toasts and leave the stored password
        // unchanged.
        assertEquals("Passwords Wont Match", ShadowToast.getTextOfLatestToast());
        activity.confirmPasswordInput.setText("");
        activity.submitButton.performClick();
        assertEquals("All the Fields are mandatory", ShadowToast.getTextOfLatestToast());
        assertTrue(BeneficiaryDbHelper.passwordMatches("old", password("aho2")));

        activity.newPasswordInput.setText("reset1");
        activity.confirmPasswordInput.setText("reset1");
        // The AsyncTask's background work now runs at once on the calling thread, inside the
        // click.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity.submitButton.performClick();
        // Idling the main looper delivers the task's result, so the toast and the stored password
        // can be checked afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Password Re-setted Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(BeneficiaryDbHelper.passwordMatches("reset1", password("aho2")));
        // Logging in with the new password reaches the home screen, so the reset value works for
        // local login.
        assertEquals(HBMSMainActivity.class, LoginAndHomeTest.nextScreen(LoginAndHomeTest.login("aho2", "reset1")));
    }

    @Test
    public void serverResetRunsOffTheUiThread() {
        TestSupport.registerUser("aho2", "old");
        Intent intent = new Intent(TestSupport.context(), ChangeLoginPassword.class)
                .putExtra("UserName", "aho2").putExtra("pwd_change_req", "Y").putExtra("IMEINumber", "356938035643809");
        ChangeLoginPassword activity = Robolectric.buildActivity(ChangeLoginPassword.class, intent).setup().get();
        List<Runnable> background = new ArrayList<>();
        // Background work is only queued here, so the test can look at the screen before the
        // server call has run.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        activity.newPasswordInput.setText("reset1");
        activity.confirmPasswordInput.setText("reset1");
        activity.submitButton.performClick();
        // Straight after the click the screen is still open and exactly one task waits, so the
        // server call did not run inside the click.
        assertFalse(activity.isFinishing());
        assertEquals(1, background.size());

        // Running the queued task and idling the looper completes the reset, after which the
        // screen finishes.
        background.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Password Re-setted Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
