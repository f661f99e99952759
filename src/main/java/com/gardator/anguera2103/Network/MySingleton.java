/*
 * Queues Volley requests on one queue shared by the whole app. The first call builds it with a
 * disk cache in a "volley" folder under the app's cache directory and starts it; later calls only
 * add to it.
 */
package com.gardator.anguera2103.Network;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.gardator.anguera2103.App;

import java.io.File;

/**
 * The app's one Volley request queue, made and started on first use, over HttpURLConnection.
 */
public class MySingleton {
    private static RequestQueue requestQueue;

    /**
     * Synchronized, so two first calls can't each build and start a queue of their own.
     */
    public static synchronized <T> void addToRequestQueue(Request<T> request) {
        if (requestQueue == null) {
            File cache = new File(App.getContext().getCacheDir(), "volley");
            requestQueue = new RequestQueue(new DiskBasedCache(cache), new BasicNetwork(new HurlStack()));
            requestQueue.start();
        }
        requestQueue.add(request);
    }
}
