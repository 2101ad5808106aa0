package com.android.volley.request;

import com.android.volley.Request;
import com.android.volley.Response;

/** Stand-in for Volley's StringRequest (the Volley variant the app imports is not served here). */
public class StringRequest extends Request<String> {
    private final Response.Listener<String> listener;

    public StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, errorListener);
        this.listener = listener;
    }

    @Override
    protected void deliverResponse(String body) {
        listener.onResponse(body);
    }
}
