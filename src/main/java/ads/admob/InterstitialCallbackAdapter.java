/*
 * Bridges an ad's full-screen callbacks back to the manager: each of the three outcomes notifies
 * the wrapped listener once and then runs releaseAndDispatch.
 */
package ads.admob;

import app.ads2.AdLoader;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialCallbackAdapter extends FullScreenContentCallback {
    public final AdLoader.AdListener delegate;

    public final InterstitialAdManager manager;


    public InterstitialCallbackAdapter(AdLoader.AdListener delegate, InterstitialAdManager manager) {

        this.delegate = delegate;
        this.manager = manager;
    }

    public final void releaseAndDispatch() {
        InterstitialAdManager manager = this.manager;
        // The flag is cleared before dispatch so that, if dispatch presents the next ad, the true
        // value presentAd sets is not undone afterwards.
        manager.isShowing = false;
        InterstitialAdManager.dispatch(manager);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.delegate.onAdClosed();
        this.releaseAndDispatch();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        this.delegate.onAdRewarded(adError);
        this.releaseAndDispatch();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.delegate.onAdFailed();
        this.releaseAndDispatch();
    }
}
