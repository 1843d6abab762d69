// Stand-in for the ads SDK's interstitial type (not served here); the app only declares a field of it.
package com.google.android.gms.ads;

public class InterstitialAd {
}
