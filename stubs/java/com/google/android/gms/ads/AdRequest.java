package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for the ad SDK's AdRequest (no ad service here): a request for nothing. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
