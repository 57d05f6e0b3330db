/*
 * Creates one Volley RequestQueue lazily and sends every request through it. getSingleTonInstance
 * is synchronized, so two first calls at the same time still build a single instance. The queue is
 * built on the application context, not the caller's. Once the instance exists, later calls ignore
 * the context they pass.
 */
package com.dravato.scakinfofaculty.volleyHelper;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class VolleySingleTon {

    private static VolleySingleTon singleTonInstance;
    private RequestQueue requestQueue;

    private VolleySingleTon(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized VolleySingleTon getSingleTonInstance(Context context) {
        if (singleTonInstance == null) {
            singleTonInstance = new VolleySingleTon(context);
        }
        return singleTonInstance;
    }

    public <T> void addRequest(Request<T> request) {
        requestQueue.add(request);
    }
}
