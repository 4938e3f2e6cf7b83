/* Stand-in for the ad service (stubs/, see README): it never loads or shows an ad. */
package com.google.android.gms.ads;

/** Never called: no ad loads. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
