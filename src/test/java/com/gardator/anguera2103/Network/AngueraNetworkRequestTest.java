package com.gardator.anguera2103.Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import com.gardator.anguera2103.AppTest;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

public class AngueraNetworkRequestTest extends AppTest {

    private static Integer statusFor(VolleyError error) {
        AtomicReference<Integer> status = new AtomicReference<>();
        AngueraNetworkRequest.manageError((code, response) -> status.set(code), error);
        return status.get();
    }

    @Test
    public void errorsMapToTheRequesterCodes() {
        assertEquals(AsyncNetRequester.SC_NET_TIMEOUT, (int) statusFor(new TimeoutError()));
        assertEquals(0, (int) statusFor(new ParseError()));
        // NoConnectionError is a NetworkError, and that branch comes first
        assertEquals(AsyncNetRequester.SC_NET_ERROR, (int) statusFor(new NoConnectionError()));
        assertEquals(AsyncNetRequester.SC_NET_ERROR, (int) statusFor(new ServerError()));
    }

    @Test
    public void anErrorWithABodyReachesNoRequester() {
        byte[] body = "{\"error\":true,\"error_code\":400}".getBytes(StandardCharsets.UTF_8);
        assertNull(statusFor(new ServerError(new NetworkResponse(400, body, false, 0, null))));
    }
}
