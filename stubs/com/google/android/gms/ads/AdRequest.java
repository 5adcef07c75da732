// Stand-in for Google Mobile Ads' ad request and its builder (not served); it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Keeps nothing from the builder, unlike the real request.
     */
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
