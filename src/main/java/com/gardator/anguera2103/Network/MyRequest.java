/*
 * Holds a request's type, requester, URL and optional params; the three-argument constructor
 * leaves params null.
 */
package com.gardator.anguera2103.Network;

import java.util.Map;

class MyRequest {

	int type;
	AsyncNetRequester req;
	String url;
	Map<String, String> params;

	public MyRequest(int requestType, AsyncNetRequester req, String url) {
		this.type = requestType;
		this.req = req;
		this.url = url;
	}

	public MyRequest(int requestType, AsyncNetRequester req, String url, Map<String, String> params) {
		this.type = requestType;
		this.req = req;
		this.url = url;
		this.params = params;
	}
}
