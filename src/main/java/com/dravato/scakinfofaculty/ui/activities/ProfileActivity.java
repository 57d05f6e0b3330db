/*
 * Shows the signed-in employee's details. It repeats the sign-in request with the id and password
 * stored through LoginHelper and fills twelve text views from the parsed EmployeeData. onCreate
 * turns on the action-bar up arrow, and onSupportNavigateUp sends it through onBackPressed, so
 * both ways out play the same slide animation. The request is made each time the activity is
 * created.
 */
package com.dravato.scakinfofaculty.ui.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dravato.scakinfofaculty.R;
import com.dravato.scakinfofaculty.SharedHelper.LoginHelper;
import com.dravato.scakinfofaculty.models.EmployeeData;
import com.dravato.scakinfofaculty.urlsHelper.UrlsConstants;
import com.dravato.scakinfofaculty.volleyHelper.VolleySingleTon;
import com.google.gson.Gson;

/**
 * The signed-in employee's details, from the sign-in call with the stored id and password.
 */
public class ProfileActivity extends AppCompatActivity {

    LoginHelper loginHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        loginHelper = new LoginHelper(this);
        getProfile();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes the activity, and this call then replaces the closing
        // transition with the slide animations.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    public void getProfile() {
        // This builds the same URL as the sign-in screen: only the password is encoded.
        String url = UrlsConstants.BASE_URL + UrlsConstants.EMPLOYEEDATA + "userid=" + loginHelper.getUserid() + "&password=" + Uri.encode(loginHelper.getPASSWORD());
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                EmployeeData data = new Gson().fromJson(response, EmployeeData.class);
                // ids and values are parallel arrays of twelve, and the loop sets the i-th view to
                // the i-th value. For example, index 4 puts getMobileNO into tv_mobile.
                int[] ids = {R.id.tv_name, R.id.tv_id, R.id.tv_designation, R.id.tv_type, R.id.tv_mobile, R.id.tv_dob,
                        R.id.tv_local_address, R.id.tv_local_city, R.id.tv_local_pincode,
                        R.id.tv_permanent_address, R.id.tv_permanent_city, R.id.tv_permanent_pincode};
                String[] values = {data.getEmployeeName(), data.getEmployeeID(), data.getDesignation(), data.getType(), data.getMobileNO(), data.getDOB(),
                        data.getLocal_Address(), data.getLocal_City(), data.getLocal_PinCode(),
                        data.getPermanent_Address(), data.getPermanent_City(), data.getPermanent_PinCode()};
                for (int i = 0; i < ids.length; i++) {
                    ((TextView) findViewById(ids[i])).setText(values[i]);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the views keep the text they have in the layout.
                Toast.makeText(ProfileActivity.this, "Technical Error", Toast.LENGTH_SHORT).show();
            }
        });
        VolleySingleTon.getSingleTonInstance(this).addRequest(stringRequest);
    }
}
