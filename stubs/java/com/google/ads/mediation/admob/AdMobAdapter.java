package com.google.ads.mediation.admob;

/** Stand-in for the ad SDK's mediation adapter (no ad service here): it only names the extras. */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
