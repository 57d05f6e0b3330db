package com.dravato.scakinfofaculty;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravato.scakinfofaculty.SharedHelper.LoginHelper;
import com.dravato.scakinfofaculty.urlsHelper.UrlsConstants;

import collegeserver.CollegeServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each test class gets its own stand-in server; the app is pointed at it as a run would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static CollegeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // A spinner picks as on a phone: the choice is laid out, then its listener hears of it
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        server = new CollegeServer(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAppAtServer() {
        server.attendance.clear();
        server.leaveApplications.clear();
        UrlsConstants.BASE_URL = "http://127.0.0.1:" + server.port() + "/api/";
        UrlsConstants.NOTICEPDF = "http://127.0.0.1:" + server.port() + "/";
        context().getSharedPreferences("URLData", Context.MODE_PRIVATE).edit().putString("url", UrlsConstants.BASE_URL).commit();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void signIn(String userId, String password) {
        new LoginHelper(context()).saveUser(userId, password);
    }

    protected static <T extends Activity> T launch(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Lets the main looper and the server's answers run until the condition holds, for ten seconds at most. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The item view at a position of a list that has been laid out. */
    protected static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row shown at one position, bound again to another position's data as a recycled row is. */
    @SuppressWarnings("unchecked")
    protected static View rebind(RecyclerView list, int from, int to) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(from);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(holder, to);
        return holder.itemView;
    }

    /** Whether any text view on the screen, Snackbars included, shows these words. */
    protected static boolean shows(Activity activity, String words) {
        return shows(activity.getWindow().getDecorView(), words);
    }

    private static boolean shows(View view, String words) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(words) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), words)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
