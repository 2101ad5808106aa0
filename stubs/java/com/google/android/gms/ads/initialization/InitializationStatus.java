package com.google.android.gms.ads.initialization;

/** Stand-in for the ad SDK's initialisation status (no ad service here). */
public interface InitializationStatus {
}
