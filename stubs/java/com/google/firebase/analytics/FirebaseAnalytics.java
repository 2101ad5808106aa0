package com.google.firebase.analytics;

import android.content.Context;

/** Stand-in for the analytics SDK (no analytics service here): it records nothing. */
public final class FirebaseAnalytics {
    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }
}
