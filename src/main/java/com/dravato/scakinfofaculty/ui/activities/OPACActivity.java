/*
 * Searches the library catalogue by author, publisher or title, matching either the whole search
 * string or part of it. Five radio buttons set the two query options, and onViewClicked keeps them
 * exclusive as a pair and a triple. searchBook reads these options with the search text, sends a
 * GET request through the shared Volley queue, and turns the JSON array reply into OpacModel rows.
 * Tapping the search box shows the option panels and hides the results, while setRecyclerView does
 * the reverse when results arrive.
 */
package com.dravato.scakinfofaculty.ui.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dravato.scakinfofaculty.R;
import com.dravato.scakinfofaculty.adapter.OpacAdapter;
import com.dravato.scakinfofaculty.models.OpacModel;
import com.dravato.scakinfofaculty.urlsHelper.UrlsConstants;
import com.dravato.scakinfofaculty.volleyHelper.VolleySingleTon;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OPACActivity extends AppCompatActivity {
    @BindView(R.id.radioAsFull)
    RadioButton radioAsFull;
    @BindView(R.id.radioAsPart)
    RadioButton radioAsPart;
    @BindView(R.id.linearLayoutAsPart)
    LinearLayout linearLayoutAsPart;
    @BindView(R.id.radioAuthor)
    RadioButton radioAuthor;
    @BindView(R.id.radioPublisher)
    RadioButton radioPublisher;
    @BindView(R.id.radioTitle)
    RadioButton radioTitle;
    @BindView(R.id.linearLayoutTitle)
    LinearLayout linearLayoutTitle;
    @BindView(R.id.editTextSearch)
    EditText editTextSearch;
    @BindView(R.id.buttonSearch)
    Button buttonSearch;
    @BindView(R.id.recyclerviewBooks)
    RecyclerView recyclerviewBooks;
    /**
     * Fetched in onCreate and used to toggle the soft keyboard after each search attempt.
     */
    InputMethodManager imm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opac);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        ButterKnife.bind(this);
        imm= (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        overridePendingTransition(R.anim.no_change,R.anim.slide_down_info);
        return true;
    }

    @OnClick(R.id.buttonSearch)
    void searchBook(){
            // An empty box sends no request and only prompts for a book name.
            if(!editTextSearch.getText().toString().isEmpty()){
                // toggleSoftInput flips the keyboard's current state, hiding it if shown and
                // showing it if hidden.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                // Defaults apply when no radio in a group is checked: a full match and an author
                // search.
                String asPart="FULL";
                String asType="AUTHOR";
                String name=editTextSearch.getText().toString();
                // Example: with As Part and Title checked, the query carries
                // strAsFullPart=ASPART&searchType=Title; with neither group set it carries FULL
                // and AUTHOR.
                if(radioAsPart.isChecked()){
                    asPart="ASPART";
                }
                // Publisher is tested before title, so if both were checked, Publisher would be
                // sent.
                if(radioPublisher.isChecked()){
                    asType="Publisher";
                }else if(radioTitle.isChecked()){
                    asType="Title";

                }

                // Uri.encode has already escaped the search text; replaceAll then turns any
                // literal spaces left anywhere in the URL into %20.
                final String url= (UrlsConstants.BASE_URL+ UrlsConstants.OPAC+"strSearchString="+Uri.encode(name)+"&strAsFullPart="+asPart+"&searchType="+asType).replaceAll(" ","%20");
                StringRequest stringRequest=new StringRequest(
                        Request.Method.GET,
                        url,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                ArrayList<OpacModel> opacModels = new ArrayList<>();
                                try {
                                    JSONArray jsonArray=new JSONArray(response);
                                    Gson gson=new Gson();

                                    // An empty array gives no feedback and leaves the current view
                                    // unchanged.
                                    if(jsonArray.length()!=0){
                                        // A single element may be the server's FAIL marker, so
                                        // only this case checks isSucess.
                                        if(jsonArray.length()==1){
                                            JSONObject jsonObject=jsonArray.getJSONObject(0);
                                            OpacModel opacModel=gson.fromJson(jsonObject.toString(),OpacModel.class);
                                            if(opacModel.getIsSucess().equals("FAIL")){
                                                Toast.makeText(OPACActivity.this,"Nothing to show",Toast.LENGTH_SHORT).show();
                                            }else {
                                                opacModels.add(opacModel);
                                                setRecyclerView(opacModels);
                                            }
                                        }else {
                                            // With two or more elements, every one is kept without
                                            // a FAIL check.
                                            for(int i=0;i<jsonArray.length();i++) {
                                                JSONObject jsonObject=jsonArray.getJSONObject(i);
                                                OpacModel opacModel=gson.fromJson(jsonObject.toString(),OpacModel.class);
                                                opacModels.add(opacModel);
                                            }
                                            if(opacModels.size()!=0){
                                                setRecyclerView(opacModels);
                                            }

                                        }
                                    }

                                } catch (JSONException e) {
                                    // Malformed JSON is only logged, and the user sees no message.
                                    e.printStackTrace();
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                Toast.makeText(OPACActivity.this, "Technical Error", Toast.LENGTH_SHORT).show();
                            }
                        }

                );
                VolleySingleTon.getSingleTonInstance(this).addRequest(stringRequest);
            }else {
                Toast.makeText(this, "Please provide book name", Toast.LENGTH_SHORT).show();
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
    }

    @OnClick(R.id.editTextSearch)
    void editClick(){
        // One animation object is started on both panels so they slide in together.
        Animation animationFadeIn = AnimationUtils.loadAnimation(this,R.anim.push_left_in);
        linearLayoutAsPart.setVisibility(View.VISIBLE);
        linearLayoutAsPart.startAnimation(animationFadeIn);
        linearLayoutTitle.setVisibility(View.VISIBLE);
        linearLayoutTitle.startAnimation(animationFadeIn);
        // Results stay hidden while the options are edited and come back only through a new
        // successful search.
        recyclerviewBooks.setVisibility(View.GONE);
    }

    private void setRecyclerView(ArrayList<OpacModel> opacModels) {
        // Collapses the option panels so the result list gets the screen.
        linearLayoutAsPart.setVisibility(View.GONE);
        linearLayoutTitle.setVisibility(View.GONE);
        recyclerviewBooks.setVisibility(View.VISIBLE);
        recyclerviewBooks.setLayoutManager(new LinearLayoutManager(this));
        // Each search gets a new adapter, so earlier results are replaced entirely.
        recyclerviewBooks.setAdapter(new OpacAdapter(this,opacModels));
        recyclerviewBooks.hasFixedSize();
    }

    @OnClick({R.id.radioAsFull, R.id.radioAsPart, R.id.radioAuthor, R.id.radioPublisher, R.id.radioTitle})
    public void onViewClicked(View view) {
        // The radios are toggled by hand here, so each click unchecks the other members of its
        // group: As Full with As Part, and Author, Publisher and Title with one another.
        switch (view.getId()) {
            case R.id.radioAsFull:
                // Example: tapping As Full while As Part is checked leaves only As Full checked,
                // so searchBook sends FULL.
                if(radioAsPart.isChecked()){
                    radioAsPart.setChecked(false);
                }
                break;
            case R.id.radioAsPart:
                if(radioAsFull.isChecked()){
                    radioAsFull.setChecked(false);
                }
                break;
            case R.id.radioAuthor:
                if(radioTitle.isChecked()){
                    radioTitle.setChecked(false);
                }
                if(radioPublisher.isChecked()){
                    radioPublisher.setChecked(false);
                }
                break;
            case R.id.radioPublisher:
                if(radioAuthor.isChecked()){
                    radioAuthor.setChecked(false);
                }
                if(radioTitle.isChecked()){
                    radioTitle.setChecked(false);
                }
                break;
            case R.id.radioTitle:
                if(radioAuthor.isChecked()){
                    radioAuthor.setChecked(false);
                }
                if(radioPublisher.isChecked()){
                    radioPublisher.setChecked(false);
                }
                break;
        }
    }
}
