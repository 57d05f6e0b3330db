/*
 * Robolectric tests of sign-in, the dashboard and connectivity handling. signInWith fills the
 * login form and presses the button. The tests then check whether the dashboard was started, what
 * LoginHelper stored and which server URL landed in the URLData preferences, and that empty fields
 * set field errors with no toast or navigation. Further tests cover the profile screen, the screen
 * each dashboard tile and menu item starts, logout clearing the stored user, and the
 * non-cancelable dialog shown when the network drops.
 */
package com.dravato.scakinfofaculty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;

import com.dravato.scakinfofaculty.SharedHelper.LoginHelper;
import com.dravato.scakinfofaculty.ui.activities.Dashboard;
import com.dravato.scakinfofaculty.ui.activities.GeneralNoticeActivity;
import com.dravato.scakinfofaculty.ui.activities.LeavesActivity;
import com.dravato.scakinfofaculty.ui.activities.LibararyActivity;
import com.dravato.scakinfofaculty.ui.activities.NoticeActivity;
import com.dravato.scakinfofaculty.ui.activities.OPACActivity;
import com.dravato.scakinfofaculty.ui.activities.ProfileActivity;
import com.dravato.scakinfofaculty.ui.activities.StudentAttendanceActivity;
import com.dravato.scakinfofaculty.ui.activities.TodaysLecture;
import com.dravato.scakinfofaculty.urlsHelper.UrlsConstants;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppTest {

    /**
     * Launches a new sign-in screen on every call, so earlier errors or text never carry over. It
     * returns that screen so callers can inspect field errors and what it started.
     */
    private MainActivity signInWith(String userId, String password) {
        MainActivity main = launch(MainActivity.class);
        ((EditText) main.findViewById(R.id.input_empid)).setText(userId);
        ((EditText) main.findViewById(R.id.input_password)).setText(password);
        click(main, R.id.btn_login);
        return main;
    }

    @Test
    public void rightPasswordStoresUserAndServerAndOpensDashboard() throws Exception {
        // Clears the saved server URL first, so the final check can only pass if signing in writes
        // it.
        context().getSharedPreferences("URLData", Context.MODE_PRIVATE).edit().clear().commit();
        MainActivity main = signInWith("E101", "p@ss#101");
        // The dashboard is started only after the server answers, so the test waits for a next
        // screen before asserting which one it is.
        waitFor(() -> nextScreen(main) != null);
        assertEquals(Dashboard.class.getName(), nextScreen(main));
        // After starting the dashboard, sign-in must also finish itself.
        assertTrue(main.isFinishing());
        LoginHelper loginHelper = new LoginHelper(context());
        assertTrue(loginHelper.getIsLogin());
        assertEquals("E101", loginHelper.getUserid());
        assertEquals("Asha Kulkarni", loginHelper.getUserName());
        // A missing url key reads as null and fails the comparison.
        assertEquals(UrlsConstants.BASE_URL, context().getSharedPreferences("URLData", Context.MODE_PRIVATE).getString("url", null));
    }

    @Test
    public void wrongPasswordIsRefusedAndNothingStored() throws Exception {
        MainActivity main = signInWith("E101", "wrong");
        // The refusal comes back asynchronously, so the toast is awaited before checking that
        // nothing was started or stored.
        waitFor(() -> ShadowToast.showedToast("Invalid employee id or password"));
        assertNull(nextScreen(main));
        assertFalse(new LoginHelper(context()).getIsLogin());
    }

    @Test
    public void emptyFieldsGetAnErrorAndSendNothing() throws Exception {
        // Each empty field is tried on its own fresh screen, and its error must be set as soon as
        // login is tapped.
        MainActivity main = signInWith("", "p@ss#101");
        assertNotNull(((EditText) main.findViewById(R.id.input_empid)).getError());
        main = signInWith("E101", "");
        assertNotNull(((EditText) main.findViewById(R.id.input_password)).getError());
        // Gives any request that was wrongly sent time to answer, then runs pending main-thread
        // work. A missing toast and next screen then mean nothing was sent, rather than nothing
        // answered yet.
        Thread.sleep(300);
        idle();
        assertNull(ShadowToast.getLatestToast());
        assertNull(nextScreen(main));
    }

    @Test
    public void profileShowsTheSignedInEmployee() throws Exception {
        signIn("E101", "p@ss#101");
        ProfileActivity profile = launch(ProfileActivity.class);
        // Waits on the name because the profile fills in asynchronously. The remaining fields are
        // then only checked as shown somewhere on screen.
        waitFor(() -> text(profile.getWindow().getDecorView(), R.id.tv_name).equals("Asha Kulkarni"));
        assertTrue(shows(profile, "Assistant Professor"));
        assertTrue(shows(profile, "14 Shivaji Nagar"));
        assertTrue(shows(profile, "415110"));
    }

    @Test
    public void eachTileOpensItsScreen() {
        signIn("E101", "p@ss#101");
        Dashboard dashboard = launch(Dashboard.class);
        // Tiles and expected screens are parallel arrays, with entry i of one paired with entry i
        // of the other, so their orders must match.
        int[] tiles = {R.id.profileAct, R.id.scheduleAct, R.id.actAttendance, R.id.actGenNotice, R.id.actLeaves, R.id.actLib, R.id.actNotice, R.id.actOpac};
        Class<?>[] screens = {ProfileActivity.class, TodaysLecture.class, StudentAttendanceActivity.class, GeneralNoticeActivity.class,
                LeavesActivity.class, LibararyActivity.class, NoticeActivity.class, OPACActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(dashboard, tiles[i]);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // screen started by its own click.
            assertEquals(screens[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void logoutSignsOutButTheCatalogueDoesNot() {
        signIn("E101", "p@ss#101");
        Dashboard dashboard = launch(Dashboard.class);
        shadowOf(dashboard).clickMenuItem(R.id.opac);
        assertEquals(OPACActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        // Opening the catalogue from the menu must leave the stored login in place.
        assertTrue(new LoginHelper(context()).getIsLogin());

        // Logout must start the sign-in screen, finish the dashboard and clear the stored login.
        shadowOf(dashboard).clickMenuItem(R.id.logout);
        assertEquals(MainActivity.class.getName(), nextScreen(dashboard));
        assertTrue(dashboard.isFinishing());
        assertFalse(new LoginHelper(context()).getIsLogin());

        // Exercises LoginHelper directly, apart from any screen: saving a user sets the login flag
        // and removing it clears the flag again.
        LoginHelper loginHelper = new LoginHelper(context());
        loginHelper.saveUser("E101", "p@ss#101");
        assertTrue(loginHelper.getIsLogin());
        loginHelper.removeUser();
        assertFalse(loginHelper.getIsLogin());
    }

    @Test
    public void losingTheConnectionShowsABlockingDialogThatClosesTheScreen() {
        signIn("E101", "p@ss#101");
        Dashboard dashboard = launch(Dashboard.class);
        // While connected, no nointernet dialog may be present.
        assertNull(dashboard.getSupportFragmentManager().findFragmentByTag("nointernet"));

        // Makes the device report no active network, then sends the connectivity broadcast. Idling
        // lets the app's receiver run and add the dialog.
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        DialogFragment dialog = (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("nointernet");
        // The dialog can't be cancelled, so its button is the only way out, and that button
        // finishes the dashboard.
        assertFalse(dialog.isCancelable());
        assertEquals("No internet connection", text(dialog.getView(), R.id.txtDialog));
        click(dialog.getView().findViewById(R.id.btn_dialog));
        assertTrue(dashboard.isFinishing());
    }
}
