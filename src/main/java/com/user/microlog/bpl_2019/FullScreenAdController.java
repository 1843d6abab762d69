/*
 * Wraps a single interstitial ad, and initFullScreenAd must run first because it creates the ad
 * object and listener that the other methods use. loadFullScreenAd requests an ad, and
 * showFullScreenAd displays it only once one has finished loading. The listener keeps an ad on the
 * way by loading again after the ad is closed, and by scheduling a delayed reload after a failed
 * load.
 */
package com.user.microlog.bpl_2019;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class FullScreenAdController extends AppCompatActivity {

    private boolean isInterstitialAdLoaded;
    private String interstitialAdUnitId;
    private String appId;
    private Activity mActivity;
    private static String TAG = "FullScreenAd";
    private PublisherInterstitialAd mPublisherInterstitialAd;
    // Made with the activity on the main thread, so retries run there and end with it
    private final Handler handler = new Handler();

    /**
     * Calling load or show before this throws a NullPointerException because
     * mPublisherInterstitialAd is still null; calling it again replaces the ad object.
     */
    public void initFullScreenAd(Activity activity){
        Log.d(TAG, "initFullScreenAd: ");
        mActivity = activity;
        appId  = activity.getResources().getString(R.string.admob_app_id);
        mPublisherInterstitialAd = new PublisherInterstitialAd(activity);
        mPublisherInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mPublisherInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                Log.d(TAG, "onAdLoaded: ad loaded");
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.d(TAG, "onAdFailedToLoad: " + i);
                // A failed load is retried once per failure after a minute, so repeated failures
                // keep retrying every 60 seconds until the activity is destroyed.
                reloadFullScreenAd();
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                // Loading right after close means an ad is already being fetched for the next
                // showFullScreenAd call.
                loadFullScreenAd();
            }
        });

    }

    public void loadFullScreenAd(){
        mPublisherInterstitialAd.loadAd(new PublisherAdRequest.Builder().build());
        Log.d(TAG, "loadFullScreenAd: called");
    }

    public void showFullScreenAd(){
        // When no ad has loaded yet the call does nothing, so callers need not check first.
        if (mPublisherInterstitialAd.isLoaded()){
            mPublisherInterstitialAd.show();
        }
    }
    public void reloadFullScreenAd(){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadFullScreenAd();
            }
        },60000);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending runnable and message, cancelling any 60-second reload
        // still queued.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
