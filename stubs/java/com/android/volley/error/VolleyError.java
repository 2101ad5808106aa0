package com.android.volley.error;

/** Stand-in for Volley's VolleyError (the Volley variant the app imports is not served here). */
public class VolleyError extends Exception {
    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(Throwable cause) {
        super(cause);
    }
}
