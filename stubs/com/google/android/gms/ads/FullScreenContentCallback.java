// Stand-in for Google Mobile Ads' FullScreenContentCallback: told when a full-screen ad is shown
// and dismissed.
package com.google.android.gms.ads;

public class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
