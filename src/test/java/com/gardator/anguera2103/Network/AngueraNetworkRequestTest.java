/*
 * Checks how AngueraNetworkRequest.manageError turns Volley errors into AsyncNetRequester status
 * codes, with and without a response body. It also checks that Utf8StringRequest keeps the headers
 * and params given to each instance.
 */
package com.gardator.anguera2103.Network;

import static org.junit.Assert.assertEquals;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import com.gardator.anguera2103.AppTest;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class AngueraNetworkRequestTest extends AppTest {

    private static Integer statusFor(VolleyError error) {
        // The lambda cannot assign a local variable, so the code it receives is kept in an
        // AtomicReference; this stays null if the callback is never called.
        AtomicReference<Integer> status = new AtomicReference<>();
        AngueraNetworkRequest.manageError((code, response) -> status.set(code), error);
        return status.get();
    }

    @Test
    public void errorsMapToTheRequesterCodes() {
        assertEquals(AsyncNetRequester.SC_NET_TIMEOUT, (int) statusFor(new TimeoutError()));
        // A parse error maps to 0 rather than to one of the named requester codes.
        assertEquals(0, (int) statusFor(new ParseError()));
        assertEquals(AsyncNetRequester.SC_NET_NOT_CONNECTED, (int) statusFor(new NoConnectionError()));
        assertEquals(AsyncNetRequester.SC_NET_ERROR, (int) statusFor(new ServerError()));
    }

    @Test
    public void anErrorWithABodyReachesTheRequester() {
        byte[] body = "{\"error\":true,\"error_code\":400}".getBytes(StandardCharsets.UTF_8);
        // A JSON body carrying an error code becomes that code's status, so 400 gives
        // SC_BAD_REQUEST; an HTML body cannot be read that way and gives SC_NET_ERROR.
        assertEquals(AsyncNetRequester.SC_BAD_REQUEST, (int) statusFor(new ServerError(new NetworkResponse(400, body, false, 0, null))));
        byte[] page = "<html>Internal error</html>".getBytes(StandardCharsets.UTF_8);
        assertEquals(AsyncNetRequester.SC_NET_ERROR, (int) statusFor(new ServerError(new NetworkResponse(500, page, false, 0, null))));
    }

    @Test
    public void eachRequestSendsItsOwnHeadersAndParams() throws Exception {
        Utf8StringRequest first = new Utf8StringRequest(null, Request.Method.POST, "http://localhost/", Map.of("User-Agent", "first"), Map.of("q", "1"), null, null);
        // Building a second request must not change what the first one sends.
        new Utf8StringRequest(null, Request.Method.POST, "http://localhost/", Map.of("User-Agent", "second"), Map.of("q", "2"), null, null);
        assertEquals("first", first.getHeaders().get("User-Agent"));
        // Params are form-encoded with a trailing ampersand after each pair, so one pair gives
        // "q=1&".
        assertEquals("q=1&", new String(first.getBody(), StandardCharsets.UTF_8));
    }
}
