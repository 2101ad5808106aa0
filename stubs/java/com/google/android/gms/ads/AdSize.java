package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad SDK's AdSize (no ad service here). */
public final class AdSize {
    private AdSize() {
    }

    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
