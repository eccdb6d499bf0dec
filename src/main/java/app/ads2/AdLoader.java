/*
 * Declares showing an ad in an activity with close, failure and reward callbacks, plus a timeout.
 */
package app.ads2;

import android.app.Activity;

public interface AdLoader {
    interface AdListener {
        void onAdClosed();

        void onAdFailed();

        void onAdRewarded(Object rewardItem);
    }
    Object showAd(Activity activity, AdListener listener);
    void setAdTimeout(int timeout);
}
