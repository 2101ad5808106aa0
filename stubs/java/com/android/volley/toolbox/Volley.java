package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

/** Stand-in for Volley's toolbox entry point (the Volley variant the app imports is not served here). */
public final class Volley {
    private Volley() {
    }

    public static RequestQueue newRequestQueue(Context context) {
        return new RequestQueue();
    }
}
