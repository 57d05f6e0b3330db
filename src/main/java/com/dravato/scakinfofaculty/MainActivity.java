/*
 * Checks an employee id and password against the college server and, when they are accepted,
 * stores them and opens the dashboard. onCreate wires the login button to signIn. signIn first
 * makes sure neither field is empty. It then builds a GET URL with both values as query parameters
 * and queues a Volley request on the shared queue. The JSON reply is parsed into EmployeeData, and
 * its valid flag decides between saving the session and leaving the screen, or showing a toast.
 */
package com.dravato.scakinfofaculty;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dravato.scakinfofaculty.SharedHelper.LoginHelper;
import com.dravato.scakinfofaculty.models.EmployeeData;
import com.dravato.scakinfofaculty.ui.activities.Dashboard;
import com.dravato.scakinfofaculty.urlsHelper.UrlsConstants;
import com.dravato.scakinfofaculty.volleyHelper.VolleySingleTon;
import com.google.gson.Gson;

/**
 * Sign in with the employee id and password, checked by the college's server.
 */
public class MainActivity extends AppCompatActivity {

    EditText empIdEditText;
    EditText passwordEditText;
    LoginHelper loginHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        empIdEditText = findViewById(R.id.input_empid);
        passwordEditText = findViewById(R.id.input_password);
        loginHelper = new LoginHelper(this);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
    }

    /**
     * The checks run in order, so an empty id returns before the password is looked at and only
     * the id field shows an error.
     */
    void signIn() {
        final String userId = empIdEditText.getText().toString();
        final String password = passwordEditText.getText().toString();
        if (userId.isEmpty()) {
            empIdEditText.setError("Please enter employee id");
            return;
        }
        if (password.isEmpty()) {
            passwordEditText.setError("Please enter password");
            return;
        }
        // Only the password goes through Uri.encode, so characters such as @ and # reach the
        // server as data: "p@ss#101" is sent as "p%40ss%23101". The id is appended as typed.
        String url = UrlsConstants.BASE_URL + UrlsConstants.EMPLOYEEDATA + "userid=" + userId + "&password=" + Uri.encode(password);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                EmployeeData employeeData = new Gson().fromJson(response, EmployeeData.class);
                if (employeeData.isValid_ID_Password()) {
                    loginHelper.saveUser(userId, password);
                    loginHelper.saveEmpName(employeeData.getEmployeeName());
                    // commit writes synchronously, so the saved base URL is already stored when
                    // Dashboard starts.
                    getSharedPreferences("URLData", MODE_PRIVATE).edit().putString("url", UrlsConstants.BASE_URL).commit();
                    startActivity(new Intent(MainActivity.this, Dashboard.class));
                    // Finishing removes the sign-in screen from the back stack, so Back from the
                    // dashboard does not return here.
                    finish();
                } else {
                    Toast.makeText(MainActivity.this, "Invalid employee id or password", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every network or HTTP failure gives this same toast. The typed values are kept,
                // so the user can tap the button again.
                Toast.makeText(MainActivity.this, "Technical Error", Toast.LENGTH_SHORT).show();
            }
        });
        VolleySingleTon.getSingleTonInstance(this).addRequest(stringRequest);
    }
}
