/*
 * Covers the login screen, the password change after activation and the home screen under
 * Robolectric. login, nextIntent and nextScreen are also used by ActivationTest. login builds a
 * fresh LoginMainActivity and submits the form, and nextScreen reports the class of the next
 * activity started, or null when none was. Users are seeded with TestSupport.registerUser, and
 * results are read from toasts, Login_main and shared preferences.
 */
package org.selteza.seldetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import seldetia.support.BeneficiaryDbHelper;

@RunWith(RobolectricTestRunner.class)
public class LoginAndHomeTest {

    /**
     * A new activity is built per call, so each attempt starts from an empty form and its own
     * queue of started intents.
     */
    static LoginMainActivity login(String userName, String password) {
        LoginMainActivity activity = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        activity.userNameField.setText(userName);
        activity.passwordField.setText(password);
        activity.loginButton.performClick();
        return activity;
    }

    /**
     * Intents come back in the order they were started. One without a component is skipped, so the
     * first real screen change is returned, or null once the queue is empty.
     */
    static Intent nextIntent(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && next.getComponent() == null) { // the permission request
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    static Class<?> nextScreen(android.app.Activity activity) {
        Intent next = nextIntent(activity);
        return next == null ? null : shadowOf(next).getIntentClass();
    }

    @Test
    public void firstLaunchShowsLoginFormAndResumesWhenLoggedIn() {
        LoginMainActivity activity = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        assertTrue(activity.userNameField.isShown() && activity.passwordField.isShown() && activity.loginButton.isShown());
        // Without a stored login the screen stays put and starts no other activity.
        assertNull(nextScreen(activity));

        // commit() writes synchronously, so the next activity built sees logged_in_status as true
        // and moves straight to the home screen.
        PreferenceManager.getDefaultSharedPreferences(TestSupport.context()).edit().putBoolean("logged_in_status", true).commit();
        activity = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        assertEquals(HBMSMainActivity.class, nextScreen(activity));
    }

    @Test
    public void localLogin() {
        TestSupport.registerUser("inspector1", "secret");

        // An empty user name is refused with a toast even though the password is right.
        LoginMainActivity activity = login("", "secret");
        assertEquals("Please Enter Both UserName and Password", ShadowToast.getTextOfLatestToast());

        activity = login("inspector1", "wrong");
        // A wrong password starts no screen and keeps the login screen open.
        assertNull(nextScreen(activity));
        assertTrue(!activity.isFinishing());

        // The capitalised user name still matches, and the name saved in preferences is the
        // registered inspector1, not the typed Inspector1.
        activity = login("Inspector1", "secret");
        assertEquals("Successfull login", ShadowToast.getTextOfLatestToast());
        assertEquals(HBMSMainActivity.class, nextScreen(activity));
        assertEquals("inspector1", activity.getSharedPreferences("com.example.horticulture", 0).getString("UserName", null));
    }

    @Test
    public void localLoginPasswordIsCaseSensitive() {
        TestSupport.registerUser("inspector1", "secret");
        // SECRET fails where secret succeeds, so the password is compared exactly.
        LoginMainActivity activity = login("inspector1", "SECRET");
        assertNull(nextScreen(activity));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void localPasswordIsStoredHashed() {
        TestSupport.registerUser("inspector1", "secret");
        Cursor c = new BeneficiaryDbHelper(TestSupport.context()).getReadableDatabase()
                .rawQuery("SELECT password FROM Login_main WHERE userid = ?", new String[]{"inspector1"});
        c.moveToFirst();
        // The stored value does not contain the plain password, yet the login below still succeeds
        // with it.
        assertFalse(c.getString(0).contains("secret"));
        assertEquals(HBMSMainActivity.class, nextScreen(login("inspector1", "secret")));
    }

    @Test
    public void changePasswordAfterActivation() {
        TestSupport.registerUser("inspector1", "123456");
        // The extras describe a change after activation: the user, the current password and the
        // district, taluk and hobli IDs.
        Intent intent = new Intent(TestSupport.context(), ChangeLoginPassword.class)
                .putExtra("UserName", "inspector1").putExtra("Password", "123456")
                .putExtra("DistrictID", "1").putExtra("TalukID", "2").putExtra("Hobli", "3");
        ChangeLoginPassword activity = Robolectric.buildActivity(ChangeLoginPassword.class, intent).setup().get();

        // Each row holds the existing, new and confirm values and the expected toast. The first
        // row shows a wrong existing password is reported even when new and confirm match. The
        // third shows an empty new password gets the mandatory message even with the right
        // existing one.
        String[][] cases = {
                {"111111", "abc", "abc", "Existing password is incorrect"},
                {"123456", "abc", "abd", "Passwords Wont Match"},
                {"123456", "", "abc", "All the Fields are mandatory"},
        };
        for (String[] c : cases) {
            activity.existingPasswordInput.setText(c[0]);
            activity.newPasswordInput.setText(c[1]);
            activity.confirmPasswordInput.setText(c[2]);
            activity.submitButton.performClick();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        activity.existingPasswordInput.setText("123456");
        activity.newPasswordInput.setText("newpass");
        activity.confirmPasswordInput.setText("newpass");
        activity.submitButton.performClick();
        assertEquals("User Password Resetted Succesfully", ShadowToast.getTextOfLatestToast());
        // A successful change returns to the login screen, not the home screen.
        assertEquals(LoginMainActivity.class, nextScreen(activity));
        Cursor c = new BeneficiaryDbHelper(activity).getReadableDatabase()
                .rawQuery("SELECT password FROM Login_main WHERE userid = ?", new String[]{"inspector1"});
        c.moveToFirst();
        assertTrue(BeneficiaryDbHelper.passwordMatches("newpass", c.getString(0)));

        // The new password then works for local login.
        assertEquals(HBMSMainActivity.class, nextScreen(login("inspector1", "newpass")));
    }

    @Test
    public void homeScreenNavigation() {
        // Stores the logged-in user whose name the drawer header shows.
        TestSupport.setLoggedInUser("inspector1");
        HBMSMainActivity activity = Robolectric.buildActivity(HBMSMainActivity.class).setup().get();
        assertEquals("inspector1", ((TextView) activity.navigationView.getHeaderView(0).findViewById(R.id.aho_id)).getText().toString());

        activity.preInspectionButton.performClick();
        // nextScreen consumes each started intent, so each assert sees only the screen opened by
        // the click just before it.
        assertEquals(PreInspectionActivity.class, nextScreen(activity));
        activity.postInspectionButton.performClick();
        assertEquals(PostInspectionActivity.class, nextScreen(activity));

        activity.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START, false);
        // Running the hbms_home1 menu item starts the login screen.
        activity.navigationView.getMenu().performIdentifierAction(R.id.hbms_home1, 0);
        assertEquals(LoginMainActivity.class, nextScreen(activity));

        // A new home screen is built to check that its exit button finishes it.
        activity = Robolectric.buildActivity(HBMSMainActivity.class).setup().get();
        activity.exitButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
