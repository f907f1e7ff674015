/*
 * Stand-in for the ad service's request, which no registry here serves (stubs/, see README):
 * it carries nothing, as no ad ever loads.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
