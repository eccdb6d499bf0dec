package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdError (an ad service SDK): a code, a message and a domain. */
public class AdError {

    /**
     * Unlike Google Mobile Ads' AdError, this stub has no getCode, getMessage or getDomain to read
     * these back.
     */
    private final int code;

    private final String message;

    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ", " + domain + ")";
    }
}
