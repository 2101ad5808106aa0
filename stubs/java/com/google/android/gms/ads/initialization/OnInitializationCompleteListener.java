package com.google.android.gms.ads.initialization;

/** Stand-in for the ad SDK's initialisation callback (no ad service here). */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
