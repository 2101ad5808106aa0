package com.google.android.gms.ads.formats;

/** Stand-in for the ad SDK's native ad type (no ad service here). */
public abstract class UnifiedNativeAd {
}
