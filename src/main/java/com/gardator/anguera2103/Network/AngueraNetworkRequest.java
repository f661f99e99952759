/*
 * Sends GET, POST and DELETE calls through Volley and reports every outcome to one
 * AsyncNetRequester callback: a success arrives as SC_OK with the UTF-8 body, and a failure goes
 * through manageError, which picks either a server-supplied error_code or a code derived from the
 * Volley error type. Every request carries the same lazily built header map and is handed to
 * MySingleton's request queue, so these methods return before any callback runs.
 */
package com.gardator.anguera2103.Network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.gardator.anguera2103.App;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AngueraNetworkRequest {

	private static final String TAG = "AngueraNetworkRequest";

	private static Map<String, String> header = null;
	private static MyRequest lastRequest;

	/**
	 * The same requester receives both the success and the error outcome of this request.
	 */
	public static void delete(final AsyncNetRequester req, final String url, final Map<String, String> params)
	{
		Utf8StringRequest deleteRequest = new Utf8StringRequest(req,
				Request.Method.DELETE,
				url,
				getHeader(),
				params,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						req.onReceive(AsyncNetRequester.SC_OK, response);
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						AngueraNetworkRequest.manageError(req, error);
					}
				}
		);

		MySingleton.addToRequestQueue(deleteRequest);
	}

	/**
	 * GET passes null params, so no form body is sent.
	 */
	public static void get(final AsyncNetRequester req, final String url)
	{
		Utf8StringRequest getRequest = new Utf8StringRequest(req,
				Request.Method.GET,
				url,
				getHeader(),
				null,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						req.onReceive(AsyncNetRequester.SC_OK, response);
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						AngueraNetworkRequest.manageError(req, error);
					}
				}
		) {
		};

		MySingleton.addToRequestQueue(getRequest);
	}

	/**
	 * Built on first use, after which the same map instance goes to every request; with a version
	 * code of 12 the header reads "Anguera app 12".
	 */
	private static Map<String, String> getHeader()
	{
		if (header == null)
		{
			header = new HashMap<>();
			header.put("User-Agent", "Anguera app " + App.getVersionCode());
		}

		return header;
	}

	/**
	 * When the error carries a JSON body with an error_code, the requester receives that code and
	 * the body; any other error reaches onReceive with a code mapped from its type.
	 */
	public static void manageError(final AsyncNetRequester requester, VolleyError error)
	{
		if (error == null)
			return;

		NetworkResponse response = error.networkResponse;
		try {
			// A body is decoded only when Volley captured an HTTP response; errors without one
			// skip straight to the type mapping below.
			if (response != null && response.data != null) {
				String utf8String = new String(response.data, "utf-8");
				try {
					JSONObject obj = new JSONObject(utf8String);
					// A body such as {"error":true,"error_code":7} yields onReceive(7, body); a
					// body with error false, without error_code, or that is not a JSON object
					// falls through to the type mapping, and a missing "error" key throws a
					// JSONException that is caught below.
					if (obj.getBoolean("error"))
					{
						if (obj.has("error_code"))
						{
							requester.onReceive(obj.getInt("error_code"), utf8String);
							return;
						}
					}

				} catch (JSONException e) {
					// returned data is not JSONObject?
					e.printStackTrace();
				}
			}
		}
		catch (UnsupportedEncodingException ex)
		{
			ex.printStackTrace();
			return;
		}

		// Network, server and auth failures all map to SC_NET_ERROR; a parse error maps to 0.
		// Checks run in order, so NoConnectionError, a NetworkError, is checked first.
		int errorCode = AsyncNetRequester.SC_NET_ERROR; // Default error
		if (error instanceof NoConnectionError)
		{
			errorCode = AsyncNetRequester.SC_NET_NOT_CONNECTED;
		}
		else if (error instanceof NetworkError || error instanceof ServerError || error instanceof AuthFailureError)
		{
			errorCode = AsyncNetRequester.SC_NET_ERROR;
		}
		else if (error instanceof ParseError)
		{
			errorCode = 0;
		}
		else if (error instanceof TimeoutError)
		{
			errorCode = AsyncNetRequester.SC_NET_TIMEOUT;
		}
		// The second argument is the error's toString(), not the response body.
		requester.onReceive(errorCode , error.toString());
	}

	/**
	 * Same flow as delete; Volley sends a non-empty params map as URL-encoded form fields in the
	 * POST body.
	 */
	public static void post(final AsyncNetRequester req, final String url, final Map<String, String> params)
	{
		Utf8StringRequest postRequest = new Utf8StringRequest(req,
				Request.Method.POST,
				url,
				getHeader(),
				params,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						req.onReceive(AsyncNetRequester.SC_OK, response);
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						AngueraNetworkRequest.manageError(req, error);
					}
				}
		);

		MySingleton.addToRequestQueue(postRequest);
	}
}
