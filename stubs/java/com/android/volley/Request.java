package com.android.volley;

/**
 * Stand-in for Volley's Request (the Volley variant the app imports is not served here): a GET of
 * one URL whose answer goes to a listener.
 */
public abstract class Request<T> {
    public interface Method {
        int GET = 0;
    }

    final String url;
    final Response.ErrorListener errorListener;

    protected Request(String url, Response.ErrorListener errorListener) {
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Hands the body of a successful answer on, on the main thread. */
    protected abstract void deliverResponse(String body);
}
