package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad request: carries nothing, since the stand-in ads need no targeting.
 */
public final class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
