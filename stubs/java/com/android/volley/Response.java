package com.android.volley;

import com.android.volley.error.VolleyError;

/** Stand-in for Volley's Response callbacks (the Volley variant the app imports is not served here). */
public final class Response {
    private Response() {
    }

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
