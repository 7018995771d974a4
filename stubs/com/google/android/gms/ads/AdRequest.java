package com.google.android.gms.ads;

import c.b.b.a.a.e;

/**
 * Stand-in for the ad service's request under its public name; c.b.b.a.a.e is the same request.
 */
public class AdRequest extends e {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
