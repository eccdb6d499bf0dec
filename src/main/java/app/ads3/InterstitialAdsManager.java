/*
 * Serves interstitial ads on demand by pairing two FIFO queues: loaded ads waiting to be shown,
 * and show requests waiting for an ad. showAd shows a ready ad at once when none is on screen;
 * otherwise it queues the request through enqueueRequest, which starts a load if no ad is cached.
 * Each load attaches its own event listener. A loaded ad joins the ad queue, while load failure,
 * dismissal or display clear adShowing, and each of these events calls processQueue to match the
 * next waiting request with an ad or start another load.
 */
package app.ads3;

import ai.treep.R;

import android.app.Activity;
import android.content.Context;

import app.ads2.AdLoader;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.util.LinkedList;
import java.util.Queue;

import kotlin.Pair;

public final class InterstitialAdsManager implements AdLoader {
    /**
     * Set when show() is called and cleared in onAdFinished. showAd will not start a second ad
     * while it is true.
     */
    public boolean adShowing;
    public final Context context;
    /**
     * Ads whose load succeeded, kept in arrival order until processQueue or showAd polls one to
     * show.
     */
    public final Queue<InterstitialAd> loadedAds;
    /**
     * Requests that could not be served at once, each pairing the caller's Activity with the
     * listener that later receives the ad events.
     */
    public final Queue<Pair<Activity, AdListener>> pendingRequests;

    /**
     * Returns the stored pair so the caller holds the same request object. A load starts only when
     * no ad is cached, so a request that arrives while an ad is already waiting is left for
     * processQueue.
     */
    public final Pair<Activity, AdListener> enqueueRequest(Activity activity, AdListener adListener) {
        Pair<Activity, AdListener> pair = new Pair<>(activity, adListener);
        this.pendingRequests.add(pair);
        if (this.loadedAds.size() == 0) {
            loadInterstitial(adListener);
        }
        return pair;
    }

    /**
     * Every call creates a fresh InterstitialAd with the ad unit ID from resources. The listener
     * captures adListener, so all events for that ad go to the caller whose request triggered the
     * load.
     */
    public final void loadInterstitial(final AdListener adListener) {
        AdRequest build = new AdRequest.Builder().build();
        final InterstitialAd interstitialAd = new InterstitialAd(this.context);
        String string = this.context.getString(R.string.yandex_interstitial_ad_id);
        interstitialAd.setAdUnitId(string);
        interstitialAd.setInterstitialAdEventListener(new InterstitialAdEventListener() {
            @Override
            public void onAdLoaded() {
                // The ad is queued before processQueue runs so that the second branch there can
                // pair it with a waiting request and show it at once.
                InterstitialAdsManager.this.loadedAds.add(interstitialAd);
                processQueue(InterstitialAdsManager.this);
            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
                adListener.onAdRewarded(adRequestError);
                // Retries with the same listener only while requests remain queued; a failure with
                // an empty request queue stops loading.
                if (InterstitialAdsManager.this.pendingRequests.size() > 0) {
                    InterstitialAdsManager.this.loadInterstitial(adListener);
                }
                onAdFinished();
            }

            @Override
            public void onImpression(ImpressionData impressionData) {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {
            }

            @Override
            public void onAdDismissed() {
                adListener.onAdClosed();
                onAdFinished();
            }

            @Override
            public void onAdShown() {
                adListener.onAdFailed();
                onAdFinished();
            }

            // Shared tail of the failure, dismissal and display events. The flag is cleared before
            // processQueue so the next queued request can be served.
            public final void onAdFinished() {
                InterstitialAdsManager.this.adShowing = false;
                processQueue(InterstitialAdsManager.this);
            }
        });
        interstitialAd.loadAd(build);
    }

    /**
     * Handles at most one request per call. With 0 ads and 2 requests, it removes the first
     * request and starts a load for its listener. With 1 ad and 2 requests, it removes the first
     * request and the ad, shows the ad and leaves 1 request. With no requests it does nothing.
     */
    public static final void processQueue(InterstitialAdsManager interstitialAdsManager) {
        if (interstitialAdsManager.loadedAds.size() == 0 && interstitialAdsManager.pendingRequests.size() != 0) {
            Pair poll = interstitialAdsManager.pendingRequests.poll();
            if (poll != null) {
                AdListener adListener = (AdListener) poll.getSecond();
                if (adListener != null) {
                    interstitialAdsManager.loadInterstitial(adListener);
                }
            }
        } else if (interstitialAdsManager.loadedAds.size() != 0 && interstitialAdsManager.pendingRequests.size() != 0) {
            Pair poll2 = interstitialAdsManager.pendingRequests.poll();
            if (poll2 != null) {
                InterstitialAd poll3 = interstitialAdsManager.loadedAds.poll();
                if (poll3 != null) {
                    poll3.show();
                    interstitialAdsManager.adShowing = true;
                }
            }
        }
    }

    public InterstitialAdsManager(Context context2) {
        this.context = context2;
        this.loadedAds = new LinkedList<>();
        this.pendingRequests = new LinkedList();
    }

    @Override
    public Object showAd(Activity activity, AdListener adListener) {
        // An immediate show needs both a cached ad and no ad on screen. The pair returned here is
        // built fresh and is not queued.
        if (!this.loadedAds.isEmpty() && !this.adShowing) {
            InterstitialAd poll = this.loadedAds.poll();
            if (poll != null) {
                Pair pair = new Pair(activity, adListener);
                poll.show();
                this.adShowing = true;
                return pair;
            }
        }
        return enqueueRequest(activity, adListener);
    }

    @Override
    public void setAdTimeout(int i) {
        // Starts loads for the shortfall between i and the cached ads, and each load takes a
        // queued request off the queue. With i = 3 and 1 cached ad, it polls up to 2 requests and
        // loads one ad per non-null listener. If i is not above the cache size, nothing happens.
        if (this.loadedAds.size() < i) {
            int size = i - this.loadedAds.size();
            for (int i2 = 0; i2 < size; i2++) {
                Pair poll = this.pendingRequests.poll();
                if (poll != null) {
                    AdListener adListener = (AdListener) poll.getSecond();
                    if (adListener != null) {
                        loadInterstitial(adListener);
                    }
                }
            }
        }
    }
}
