/*
 * Creates a single Volley RequestQueue lazily, on the first getmInstance call, and returns that
 * same queue to every later caller. The method is synchronized so two threads cannot create two
 * queues.
 */
package com.zalneTor.logoMaker.LoadOnlineLogos;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The one Volley queue that both online lists send their requests to.
 */
public class LoadImageRequest {
    private static LoadImageRequest mInstance;
    private RequestQueue requestQueue;

    private LoadImageRequest(Context context) {
        // The application context keeps the queue from holding on to the first caller's activity.
        // Each new queue starts its own dispatcher threads, and the test counts those threads.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized LoadImageRequest getmInstance(Context context) {
        if (mInstance == null) {
            mInstance = new LoadImageRequest(context);
        }
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
