/*
 * Callback for network results; onReceive gets either a local failure code from 1 to 3 or an
 * HTTP-style status such as 200.
 */
package com.gardator.anguera2103.Network;

public interface AsyncNetRequester {
	int SC_NET_NOT_CONNECTED = 1;
	int SC_NET_TIMEOUT = 2;
	int SC_NET_ERROR = 3;
	int SC_OK = 200;
	int SC_BAD_REQUEST = 400;
	int SC_UNAUTHORIZED = 401;
	int SC_PAYMENT_REQUIRED = 402;
	int SC_FORBIDDEN = 403;
	int SC_NOT_FOUND = 404;
	int SC_METHOD_NOT_ALLOWED = 405;
	int SC_REQUEST_TIMEOUT = 408;
	int SC_REQUEST_ERROR = 413;

	void onReceive(int status, String response);
}
