// Stand-in for Google Mobile Ads' InitializationStatus: carries nothing, as no ad network is set up.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
