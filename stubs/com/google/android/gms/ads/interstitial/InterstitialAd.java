package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd (an ad service SDK, not rebuilt here). No ad
 * network is reached: every load hands a placeholder interstitial to its callback on the main
 * thread. Shown, it is a full-screen dialog over the activity with the text "Ad"; its callback
 * hears it shown and, when the dialog is closed, dismissed.
 */
public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new PlaceholderAd()));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    private static final class PlaceholderAd extends InterstitialAd {

        private FullScreenContentCallback callback = new FullScreenContentCallback() {
        };

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            TextView text = new TextView(activity);
            text.setText("Ad");
            dialog.setContentView(text);
            dialog.setOnDismissListener(shown -> callback.onAdDismissedFullScreenContent());
            dialog.show();
            callback.onAdShowedFullScreenContent();
        }
    }
}
