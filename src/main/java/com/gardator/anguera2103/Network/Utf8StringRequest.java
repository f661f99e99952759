/*
 * Extends Volley's StringRequest for AngueraNetworkRequest: headers and body parameters come from
 * the caller, each instance gets the same retry policy, and a successful body is decoded as UTF-8.
 */
package com.gardator.anguera2103.Network;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class Utf8StringRequest extends StringRequest {

	private static final String TAG = "Utf8StringRequest";
	private Map<String, String> headers;
	private Map<String, String> params;
	private AsyncNetRequester req = null;

	/**
	 * Initial timeout used by the retry policy.
	 */
	public static final int DEFAULT_TIMEOUT_MS = 5000;

	/**
	 * Number of retries used by the retry policy.
	 */
	public static final int DEFAULT_MAX_RETRIES = 1;

	/**
	 * Backoff multiplier used by the retry policy.
	 */
	public static final float DEFAULT_BACKOFF_MULT = 1f;

	public Utf8StringRequest(AsyncNetRequester req, int method, String url, Map<String, String> headers, Map<String, String> params, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);

		this.req = req;
		this.headers = headers;
		this.params = params;
		// With DefaultRetryPolicy the first attempt waits 5000 ms; the single retry grows the
		// timeout by timeout × 1, so the second attempt waits 10000 ms.
		this.setRetryPolicy(
				new DefaultRetryPolicy(
						DEFAULT_TIMEOUT_MS,
						DEFAULT_MAX_RETRIES,
						DEFAULT_BACKOFF_MULT)
		);
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		// With null headers, Volley's default header map is used instead.
		if (headers != null) {
			return headers;
		} else {
			return super.getHeaders();

		}
	}

	// Body parameters sent with the request
	@Override
	protected Map<String, String> getParams() {
		// Null, as for GET, means no form body; Volley encodes a non-empty map as URL-encoded form
		// fields.
		return params;
	}

	@Override
	protected VolleyError parseNetworkError(VolleyError volleyError) {
		Response.error(volleyError);
		return volleyError;
	}

	@Override
	protected Response<String> parseNetworkResponse(NetworkResponse response) {
		String parsed;
		try {
			// Uses UTF-8 whatever charset the Content-Type header names, while cache metadata is
			// still parsed from the response headers.
			parsed = new String(response.data, "UTF-8");

		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		} catch (JsonSyntaxException e) {
			return Response.error(new ParseError(e));
		}

		return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
	}
}
