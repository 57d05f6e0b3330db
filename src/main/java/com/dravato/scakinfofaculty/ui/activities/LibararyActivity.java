/*
 * Shows the signed-in user's library records in a list, and a switch chooses between all records
 * and outstanding ones. getLibrary sends a GET request through the shared Volley queue with the
 * stored credentials and a search type. It parses the JSON array reply with Gson into the shared
 * list, and setList attaches a fresh adapter. Toggling the switch clears the list and requests the
 * other type, and the list is refilled only when that response arrives.
 */
package com.dravato.scakinfofaculty.ui.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dravato.scakinfofaculty.R;
import com.dravato.scakinfofaculty.SharedHelper.LoginHelper;
import com.dravato.scakinfofaculty.adapter.LibraAdapter;
import com.dravato.scakinfofaculty.models.LibaraModel;
import com.dravato.scakinfofaculty.urlsHelper.UrlsConstants;
import com.dravato.scakinfofaculty.volleyHelper.VolleySingleTon;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class LibararyActivity extends AppCompatActivity {

    @BindView(R.id.recyclerviewLibra)
    RecyclerView recyclerviewLibra;
    @BindView(R.id.switchOutstanding)
    Switch switchOutstanding;
    /**
     * Shared by every request and adapter here; responses append to it, so it must be cleared
     * before each new request or results pile up.
     */
    ArrayList<LibaraModel> list = new ArrayList<>();
    LoginHelper loginHelper;
    LibraAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_libarary);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        ButterKnife.bind(this);
        loginHelper=new LoginHelper(this);
        // Created up front so onViewClicked can call update even before any response has arrived.
        adapter=new LibraAdapter(this,list);
        // The first load asks for all records.
        getLibrary("all");
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        overridePendingTransition(R.anim.no_change,R.anim.slide_down_info);
        return true;
    }

    private void getLibrary(String type){
        String uid= loginHelper.getUserid();
        String password=loginHelper.getPASSWORD();
        // Only the password is URL-encoded; the user id and the type are appended as they are, and
        // type is always all or outstanding from this class.
        final String url= UrlsConstants.BASE_URL+ UrlsConstants.LIB+"userid="+uid+"&password="+Uri.encode(password)+"&strSearchString="+type;

        StringRequest stringRequest=new StringRequest(
                Request.Method.GET,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Gson gson=new Gson();
                        try {
                            JSONArray jsonArray=new JSONArray(response);
                            // The server marks failure in the first element's isSucess field; any
                            // other value counts as data, and every element, the first included,
                            // is mapped to a LibaraModel.
                            if(!jsonArray.getJSONObject(0).getString("isSucess").equals("FAIL")){
                                for (int i=0;i<jsonArray.length();i++){
                                    LibaraModel libaraModel=gson.fromJson(jsonArray.getJSONObject(i).toString(), LibaraModel.class);
                                    list.add(libaraModel);
                                }
                                // Builds a new adapter rather than notifying the existing one.
                                setList();
                            }else {
                                Snackbar.make(switchOutstanding,"Nothing to show",Snackbar.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Snackbar.make(switchOutstanding,"Technical Error",Snackbar.LENGTH_SHORT).show();
                    }
                }
        );
        // Queued on the app-wide request queue; Volley runs the listeners later on the main
        // thread.
        VolleySingleTon.getSingleTonInstance(this).addRequest(stringRequest);
    }


    public void setList() {
        // Replaces the adapter made in onCreate, so later update calls reach this new instance.
        adapter = new LibraAdapter(this, list);
        recyclerviewLibra.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewLibra.setAdapter(adapter);
        recyclerviewLibra.setHasFixedSize(true);
    }

    @OnClick(R.id.switchOutstanding)
    public void onViewClicked() {
        // Checked means outstanding records, unchecked means all records.
        if(switchOutstanding.isChecked()){
            list.clear();
            getLibrary("outstanding");
            // Runs right after the clear and before the response arrives, so the list shows empty
            // until setList installs the refilled list.
            adapter.update(list);
        }else {
            list.clear();
            getLibrary("all");
            adapter.update(list);
        }
    }
}
