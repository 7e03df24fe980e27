// Stand-in for Google Play Billing's BillingResult: the response code of one answer.
package com.android.billingclient.api;

/**
 * Unlike the library's BillingResult, no debug message is kept here.
 */
public class BillingResult {

    private final int responseCode;

    private BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getResponseCode() {
        return responseCode;
    }

    public static class Builder {
        private int responseCode;

        public Builder setResponseCode(int code) {
            responseCode = code;
            return this;
        }

        public BillingResult build() {
            return new BillingResult(responseCode);
        }
    }
}
