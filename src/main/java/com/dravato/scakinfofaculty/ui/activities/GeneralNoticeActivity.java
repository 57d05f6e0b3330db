/*
 * Shows the general-notice list for the logged-in user, but only once the external-storage write
 * permission is held. askForPermission either fetches at once or requests the permission, and
 * onRequestPermissionsResult calls getData after a grant for request code 1. getData sends a GET
 * built from the stored base URL and credentials and parses the body with Gson into GNoticeModel.
 * It then either shows the no-data dialog or hands the notices list to setRecyclerViewNotice.
 */
package com.dravato.scakinfofaculty.ui.activities;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dravato.scakinfofaculty.R;
import com.dravato.scakinfofaculty.SharedHelper.LoginHelper;
import com.dravato.scakinfofaculty.adapter.GeneralNoticeAdapter;
import com.dravato.scakinfofaculty.fragment.NoDataDialog;
import com.dravato.scakinfofaculty.models.GNoticeModel;
import com.dravato.scakinfofaculty.urlsHelper.UrlsConstants;
import com.dravato.scakinfofaculty.volleyHelper.VolleySingleTon;
import com.google.gson.Gson;

import java.util.ArrayList;

public class GeneralNoticeActivity extends AppCompatActivity {

    @BindView(R.id.recyclerviewGenNotice)    RecyclerView recyclerViewNotice;

    GNoticeModel noticeModel;
    LoginHelper loginHelper;
    /**
     * Filled from the parsed response in getData and read by setRecyclerViewNotice, so the list is
     * only shown after a successful parse.
     */
    ArrayList<GNoticeModel.GeneralNoticeBean> notices;
    NoDataDialog noDataDialog;
    /**
     * Request code passed with the permission request; onRequestPermissionsResult fetches only
     * when the result comes back with code 1.
     */
    int location=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_notice);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        loginHelper = new LoginHelper(this);
        noDataDialog = new NoDataDialog();

        // No network call is made directly in onCreate; loading waits on this permission path.
        askForPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,location);
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The custom transition is applied after super.onBackPressed() so the exit slides out to
        // the right; the up arrow also ends here through onSupportNavigateUp.
        overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_right);
    }

    public void getData(){
        String userId = loginHelper.getUserid();
        String userPassword = loginHelper.getPASSWORD();
        // Credentials travel as query parameters and only the password is URI-encoded, so a
        // password containing '&' is sent as %26 and does not split the query.
        String url = UrlsConstants.BASE_URL
                    +UrlsConstants.GENNOTICE
                    +"userid="+userId
                    +"&"
                    +"password="+Uri.encode(userPassword);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                noticeModel = gson.fromJson(response,GNoticeModel.class);
                notices = (ArrayList<GNoticeModel.GeneralNoticeBean>)noticeModel.getGeneralNotice();
                // The response must carry at least one element, and the status of that first
                // element decides the outcome for the whole list.
                GNoticeModel.GeneralNoticeBean noticeBean = notices.get(0);

                // Only the exact text "Data Not Present" shows the blocking no-data dialog; any
                // other status is treated as data and displayed.
                if (noticeBean.getIsSucess().equals("Data Not Present")){
                    noDataDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dark_Dialog);
                    noDataDialog.setCancelable(false);
                    noDataDialog.show(getSupportFragmentManager(), "nodata");
                }
                else {
                    setRecyclerViewNotice();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any Volley failure only shows a toast; the list is left unset and nothing is
                // retried.
                Toast.makeText(GeneralNoticeActivity.this, "Technical Error", Toast.LENGTH_SHORT).show();
            }
        });
        VolleySingleTon.getSingleTonInstance(GeneralNoticeActivity.this).addRequest(stringRequest);
    }

    private void setRecyclerViewNotice() {
        recyclerViewNotice.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewNotice.setAdapter(new GeneralNoticeAdapter(GeneralNoticeActivity.this,notices));
        // The adapter receives the same list instance held in notices.
        recyclerViewNotice.setHasFixedSize(true);

    }
    private void askForPermission(String permission, Integer requestCode) {

        // When the permission is already held the data loads straight away; otherwise the system
        // request runs and loading continues in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(GeneralNoticeActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {

            //This is called if user has denied the permission before
            //In this case I am just asking the permission again
            if (ActivityCompat.shouldShowRequestPermissionRationale(GeneralNoticeActivity.this, permission)) {

                // Both branches request the permission; this one only adds a toast explaining why
                // it is needed.
                Toast.makeText(GeneralNoticeActivity.this, permission +
                        " Required this permission to store notice on your device.", Toast.LENGTH_SHORT).show();
                ActivityCompat.requestPermissions(GeneralNoticeActivity.this, new String[]{permission}, requestCode);
            } else {
                ActivityCompat.requestPermissions(GeneralNoticeActivity.this, new String[]{permission}, requestCode);
            }
        } else {
            getData();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An interrupted request delivers an empty permissions array
        if (permissions.length > 0 && ActivityCompat.checkSelfPermission(GeneralNoticeActivity.this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {

            // The grant is judged by checkSelfPermission on the first permission rather than by
            // grantResults; only request code 1 leads to a fetch.
            switch (requestCode){
                case 1:
                    getData();
                    break;

            }

        } else {
            // Nothing is fetched on this path, so the screen stays empty until the permission flow
            // runs again.
            Toast.makeText(GeneralNoticeActivity.this, "Permission denied", Toast.LENGTH_SHORT).show();
            Toast.makeText(GeneralNoticeActivity.this, "Please provide the permission", Toast.LENGTH_SHORT).show();
        }
    }
}
