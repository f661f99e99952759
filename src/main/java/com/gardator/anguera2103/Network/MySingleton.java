package com.gardator.anguera2103.Network;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.gardator.anguera2103.App;

/**
 * The app's one Volley request queue, made on first use.
 */
public class MySingleton {
    private static RequestQueue requestQueue;

    public static synchronized <T> void addToRequestQueue(Request<T> request) {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(App.getContext());
        requestQueue.add(request);
    }
}
