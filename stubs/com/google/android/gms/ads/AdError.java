// Stand-in for Google Mobile Ads' AdError: the error of a full-screen ad that failed to show. The
// stand-in never fails, and no caller reads its code or message.
package com.google.android.gms.ads;

public class AdError {
}
