/*
 * Lists departmental notices for the signed-in user, but only once the storage write permission is
 * held. onCreate asks for that permission with request code 1. If the permission is already
 * granted, getData runs at once; otherwise onRequestPermissionsResult calls getData when the grant
 * comes back. getData fetches the notices with the stored credentials and parses them with Gson
 * into noticeModel and notices. It then either shows a no-data dialog or fills the recycler view.
 */
package com.dravato.scakinfofaculty.ui.activities;

import android.Manifest;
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
import com.dravato.scakinfofaculty.adapter.NoticeAdapter;
import com.dravato.scakinfofaculty.fragment.NoDataDialog;
import com.dravato.scakinfofaculty.models.NoticeModel;
import com.dravato.scakinfofaculty.urlsHelper.UrlsConstants;
import com.dravato.scakinfofaculty.volleyHelper.VolleySingleTon;
import com.google.gson.Gson;

import java.util.ArrayList;

public class NoticeActivity extends AppCompatActivity {
    @BindView(R.id.recyclerviewNotice)
    RecyclerView recyclerViewNotice;
    ArrayList<NoticeModel.DepartmentalNoticeBean> notices;
    LoginHelper loginHelper;
    NoDataDialog noDataDialog;
    NoticeModel noticeModel;
    /**
     * Request code for the storage permission; onRequestPermissionsResult loads data only for code
     * 1, so the two must stay equal.
     */
    int location=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        loginHelper = new LoginHelper(this);
        // One dialog instance, shown later only if the server reports no data.
        noDataDialog = new NoDataDialog();
        // getData is reached only through this call or the permission callback, so nothing loads
        // while the permission is missing.
        askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,location);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after the back navigation so the slide transition plays on exit, including
        // through the up button, which routes here.
        overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_right);
    }

    public void getData() {
        final String userId = loginHelper.getUserid();
        String userPassword = loginHelper.getPASSWORD();
        // The password is URL-encoded while the user id is appended as it is.
        final String url = UrlsConstants.BASE_URL + UrlsConstants.NOTICE + "userid=" + userId + "&password=" + Uri.encode(userPassword);
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        noticeModel = gson.fromJson(response, NoticeModel.class);
                        // Gson fills List fields with an ArrayList by default, and this cast
                        // relies on that.
                        notices = (ArrayList<NoticeModel.DepartmentalNoticeBean>) noticeModel.getDepartmentalNotice();
                        NoticeModel.DepartmentalNoticeBean noticeBean = notices.get(0);
                        // The first element's isSucess value Data Not Present is the server's
                        // empty marker; any other value shows the whole list, the first element
                        // included.
                        if(noticeBean.getIsSucess().equals("Data Not Present")){
                            noDataDialog.setStyle(DialogFragment.STYLE_NO_TITLE,R.style.AppTheme_Dark_Dialog);
                            // Not cancelable, so back presses and taps outside do not dismiss it.
                            noDataDialog.setCancelable(false);
                            noDataDialog.show(getSupportFragmentManager(),"nodata");
                        }else {
                            setRecyclerViewNotice();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(NoticeActivity.this, "Technical Error", Toast.LENGTH_SHORT).show();
                    }
                }
        );
        VolleySingleTon.getSingleTonInstance(this).addRequest(stringRequest);
    }

    private void setRecyclerViewNotice() {
        recyclerViewNotice.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewNotice.setAdapter(new NoticeAdapter(this, notices));
        recyclerViewNotice.setHasFixedSize(true);
    }

    private void askForPermission(String permission, Integer requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            // Both branches request the permission; when a rationale is due, a toast explaining
            // the need is shown first.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                Toast.makeText(this, permission + " Required this permission to store notice on your device.", Toast.LENGTH_SHORT).show();
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            }
        }else {
            getData();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers an empty permissions array
        if (permissions.length > 0 && ActivityCompat.checkSelfPermission(NoticeActivity.this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            // The grant is read by checking the current permission state rather than grantResults;
            // only code 1 then triggers a load, and other codes are ignored.
            switch(requestCode) {
                case 1:
                    getData();
                    break;
                default:
                    break;
            }
        }else {
            // Reached on refusal or on an interrupted request; no retry follows, so the list stays
            // empty until the screen is opened again.
            Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
            Toast.makeText(this, "Please provide the permission", Toast.LENGTH_SHORT).show();
        }
    }

}
