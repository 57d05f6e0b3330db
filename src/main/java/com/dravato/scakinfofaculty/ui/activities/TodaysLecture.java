/*
 * Shows the lectures for the logged-in user. onCreate loads the layout, checks connectivity,
 * builds the login helper and then sends a Volley GET request with the stored user id and
 * password. The JSON response is parsed with Gson, and it either opens a no-data dialog or fills
 * the RecyclerView through setList. While the activity is resumed it is registered as the
 * connectivity listener, and losing the connection opens a no-internet dialog that cannot be
 * cancelled.
 */
package com.dravato.scakinfofaculty.ui.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dravato.scakinfofaculty.R;
import com.dravato.scakinfofaculty.SharedHelper.LoginHelper;
import com.dravato.scakinfofaculty.adapter.LectureAdapter;
import com.dravato.scakinfofaculty.app.MyApplication;
import com.dravato.scakinfofaculty.connectivity.ConnectivityReceiver;
import com.dravato.scakinfofaculty.fragment.NoDataDialog;
import com.dravato.scakinfofaculty.fragment.NoInternetDialog;
import com.dravato.scakinfofaculty.models.LectureModel;
import com.dravato.scakinfofaculty.urlsHelper.UrlsConstants;
import com.dravato.scakinfofaculty.volleyHelper.VolleySingleTon;
import com.google.gson.Gson;

import java.util.ArrayList;

public class TodaysLecture extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {
    RecyclerView recyclerView;
    LoginHelper loginHelper;
    LectureModel lectureModel;

    ArrayList<LectureModel.TodaysLectureBean> lectureList;
    NoDataDialog noDataDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todays_lecture);
        recyclerView=findViewById(R.id.todaysLectureList);
        // The no-internet dialog can appear here, but the request below is sent anyway.
        checkConnection();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Must be created before getTodaysLecture, which reads the user id and password from it.
        loginHelper=new LoginHelper(this);
        noDataDialog=new NoDataDialog();
        getTodaysLecture();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    public void getTodaysLecture() {
        // Only the password goes through Uri.encode, so characters such as & or = in it do not
        // break the query string. The user id is appended as it is.
        String url = UrlsConstants.BASE_URL + UrlsConstants.TODAYLECTURE + "userid=" + loginHelper.getUserid() + "&password=" + Uri.encode(loginHelper.getPASSWORD());
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Gson gson=new Gson();
                lectureModel =gson.fromJson(response, LectureModel.class);
                // The cast relies on Gson building List fields as ArrayList.
                lectureList = (ArrayList<LectureModel.TodaysLectureBean>) lectureModel.getTodaysLecture();
                // Only the first entry decides the outcome. An empty list makes get(0) throw
                // IndexOutOfBoundsException.
                LectureModel.TodaysLectureBean lectureBean=lectureList.get(0);
                // The exact text "Data not Present" in the first entry's success field marks an
                // empty result. Any other value shows the whole list, including that first entry.
                if (lectureBean.getIsSucess().equals("Data not Present")){
                    noDataDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dark_Dialog);
                    // Not cancelable, so back or an outside touch cannot dismiss it.
                    noDataDialog.setCancelable(false);
                    noDataDialog.show(getSupportFragmentManager(), "nodata");
                }else {
                    setList(lectureList);


                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network or HTTP failure only shows a toast. The list is left as it was.
                Toast.makeText(TodaysLecture.this, "Technical Error", Toast.LENGTH_SHORT).show();
            }
        });
        // Queued on the app-wide Volley queue shared through VolleySingleTon.
        VolleySingleTon.getSingleTonInstance(TodaysLecture.this).addRequest(stringRequest);
    }

    public void setList(final ArrayList<LectureModel.TodaysLectureBean> result)
    {
        // A new adapter is built on each call, which replaces any earlier list.
        LectureAdapter adapter = new LectureAdapter(this, result);
        recyclerView.setLayoutManager(new LinearLayoutManager(TodaysLecture.this));
        recyclerView.setAdapter(adapter);
        // Tells the RecyclerView that adapter changes will not change its own size.
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called by the connectivity receiver after onResume registers this activity.
        showNoInternetDialog(isConnected);
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showNoInternetDialog(isConnected);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the slide-out animation on every exit, including the toolbar up arrow, since
        // onSupportNavigateUp calls onBackPressed.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    private void showNoInternetDialog(boolean isConnected) {
        // Nothing happens when connected, so a dialog that is already showing is not closed here
        // when the connection returns.
        if (!isConnected) {
            NoInternetDialog noInternetDialog=new NoInternetDialog();
            noInternetDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dark_Dialog);
            noInternetDialog.setCancelable(false);
            // A new dialog is shown on each lost-connection event, so repeated drops can stack
            // dialogs.
            noInternetDialog.show(getSupportFragmentManager(), "nointernet");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered again on every resume so this activity is the one notified while it is in
        // front.
        MyApplication.getInstance().setConnectivityListener(this);
    }
}
