/*
 * Acts as the home screen. On creation it checks connectivity and copies the saved server base URL
 * into the static UrlsConstants.BASE_URL, then routes menu items and tile clicks to the feature
 * activities. Connectivity is watched in two ways, a one-off check in onCreate and a listener
 * registered with MyApplication in onResume, and both lead to showNoInternetDialog. The activities
 * launched from here build their request URLs from that static base URL, so it has to be loaded
 * before any of them sends a request.
 */
package com.dravato.scakinfofaculty.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.dravato.scakinfofaculty.MainActivity;
import com.dravato.scakinfofaculty.R;
import com.dravato.scakinfofaculty.SharedHelper.LoginHelper;
import com.dravato.scakinfofaculty.app.MyApplication;
import com.dravato.scakinfofaculty.connectivity.ConnectivityReceiver;
import com.dravato.scakinfofaculty.fragment.NoInternetDialog;
import com.dravato.scakinfofaculty.urlsHelper.UrlsConstants;

public class Dashboard extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Created in onCreate; the logout menu item uses it to drop the stored user.
     */
    LoginHelper loginHelper;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        // Runs before the URL is read, so an offline start shows the blocking dialog at once; the
        // rest of onCreate still runs behind it.
        checkConnection();
        sharedPreferences = getSharedPreferences("URLData",MODE_PRIVATE);
        // Falls back to the literal "nodata" when no URL was saved, and whatever is read becomes
        // the prefix of every request URL built from BASE_URL.
        String url = sharedPreferences.getString("url","nodata");
        UrlsConstants.BASE_URL = url;
        loginHelper = new LoginHelper(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashboardmenu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==R.id.logout){
            // The saved user is removed before MainActivity starts, and finish() takes the
            // dashboard off the back stack so Back cannot return to it after logout.
            loginHelper.removeUser();
            startActivity(new Intent(this,MainActivity.class));
            finish();
        }
        // OPAC opens from this menu item without the slide animation that startAct applies to the
        // same target.
        if(item.getItemId()==R.id.opac){
            startActivity(new Intent(this,OPACActivity.class));
        }
        return true;
    }

    /**
     * Click handler shared by the dashboard tiles: it picks the target activity by the clicked
     * view's id and applies the left-push transition; an id that is not listed does nothing.
     */
    public void startAct(View view) {
        switch (view.getId()){
            case R.id.profileAct:
                startActivity(new Intent(Dashboard.this,ProfileActivity.class));
                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                break;

            case R.id.scheduleAct:
                startActivity(new Intent(Dashboard.this,TodaysLecture.class));
                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                break;

            case R.id.actAttendance:
                startActivity(new Intent(Dashboard.this,StudentAttendanceActivity.class));
                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                break;

            case R.id.actGenNotice:
                startActivity(new Intent(Dashboard.this,GeneralNoticeActivity.class));
                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                break;

            case R.id.actLeaves:
                startActivity(new Intent(Dashboard.this,LeavesActivity.class));
                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                break;

            case R.id.actLib:
                startActivity(new Intent(Dashboard.this,LibararyActivity.class));
                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                break;

            case R.id.actNotice:
                startActivity(new Intent(Dashboard.this,NoticeActivity.class));
                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                break;

            case R.id.actOpac:
                startActivity(new Intent(Dashboard.this,OPACActivity.class));
                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered again on every resume, so this activity receives connectivity changes while
        // it is in front.
        MyApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showNoInternetDialog(isConnected);
    }

    // Method to manually check connection status
    public void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showNoInternetDialog(isConnected);
    }

    // Shows a blocking dialog when there is no connection
    private void showNoInternetDialog(boolean isConnected) {
        // Only the disconnected case acts; nothing in this method dismisses a dialog that is
        // already showing when the connection returns.
        if(!isConnected) {
            NoInternetDialog noInternetDialog = new NoInternetDialog();
            noInternetDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dark_Dialog);
            // Not cancelable, so Back or an outside tap cannot close it; each call with false
            // shows a new instance under the tag "nointernet".
            noInternetDialog.setCancelable(false);
            noInternetDialog.show(getSupportFragmentManager(), "nointernet");
        }
    }
}
