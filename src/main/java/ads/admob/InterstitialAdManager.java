/*
 * Serves interstitial ads by matching two FIFO queues: ads already loaded, and show requests
 * waiting for one. A request either takes a loaded ad at once or is queued and starts a load.
 * Every load result and every end of a shown ad goes through dispatch, which pairs the next
 * request with the next ad or loads again. isShowing is set in presentAd and cleared by
 * InterstitialCallbackAdapter, and it stops showAd from opening a second ad.
 */
package ads.admob;

import ai.treep.R;

import android.app.Activity;
import android.content.Context;

import app.ads2.AdLoader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.LinkedList;
import java.util.Queue;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class InterstitialAdManager implements AdLoader {
    public final Context context;

    public final Queue<InterstitialAd> preloadedAds;

    public final Queue<Pair<Activity, AdListener>> pendingRequests;

    public boolean isShowing;

    public InterstitialAdManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.preloadedAds = new LinkedList();
        this.pendingRequests = new LinkedList<Pair<Activity, AdLoader.AdListener>>();
    }

    /**
     * Starts one load when requests are waiting but no ad is ready; when both exist it presents
     * the oldest ad to the oldest request, one pair per call.
     */
    public static final void dispatch(InterstitialAdManager manager) {
        if (manager.preloadedAds.size() == 0 && manager.pendingRequests.size() != 0) {
            manager.loadAd();
        } else if (manager.preloadedAds.size() != 0 && manager.pendingRequests.size() != 0) {
            Pair<Activity, AdListener> request = (Pair<Activity, AdListener>)manager.pendingRequests.poll();
            if (request != null) {
                InterstitialAd ad = (InterstitialAd)manager.preloadedAds.poll();
                if (ad != null) {
                    manager.presentAd(ad, request);
                }
            }
        }
    }

    public final void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        Context context = this.context;
        String interstitialAdId = context.getString(R.string.admob_interstitial_ad_id);
        Intrinsics.checkNotNullExpressionValue(interstitialAdId, "context.getString(\n     \u2026_debug_id\n        }\n    )");
        InterstitialAd.load(context, interstitialAdId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                InterstitialAdManager manager = InterstitialAdManager.this;
                // A failed load is charged to the oldest waiting request, whose listener gets the
                // error; another load starts only while requests remain, so failures drain the
                // queue one request per attempt.
                Pair<Activity, AdListener> pending = manager.pendingRequests.poll();
                if (pending != null) {
                    ((AdListener) pending.getSecond()).onAdRewarded(error);
                    if (manager.pendingRequests.size() > 0) {
                        manager.loadAd();
                    }
                }
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                InterstitialAd loadedAd = (InterstitialAd)ad;
                InterstitialAdManager.this.preloadedAds.add(loadedAd);
                InterstitialAdManager.dispatch(InterstitialAdManager.this);
            }
        });
    }

    public final Pair<Activity, AdListener> presentAd(InterstitialAd ad, Pair<? extends Activity, ? extends AdListener> request) {
        AdListener callback = request.getSecond();
        ad.setFullScreenContentCallback(new InterstitialCallbackAdapter(callback, this));
        ad.show(request.getFirst());
        this.isShowing = true;
        return (Pair<Activity, AdListener>)request;
    }

    @Override
    public void setAdTimeout(int timeout) {
        // Tops the loaded queue up to the given count, counting only ads already loaded: with 3
        // requested and 1 queued it starts 2 loads, and with 3 already queued it does nothing.
        if (preloadedAds.size() < timeout) {
            int needed = timeout - preloadedAds.size();
            for (int index = 0; index < needed; index++) {
                loadAd();
            }
        }
    }

    @Override
    public Object showAd(Activity activity, AdListener listener) {
        Pair request;
        // Shows at once only if an ad is ready and none is on screen; otherwise the request is
        // queued. Either way the request Pair is returned.
        if (!this.preloadedAds.isEmpty() && !this.isShowing) {
            InterstitialAd ad = (InterstitialAd)this.preloadedAds.poll();
            if (ad != null) {
                request = new Pair(activity, listener);
                this.presentAd(ad, request);
                return request;
            }
        }
        request = this.enqueueRequest(activity, listener);
        return request;
    }

    public final Pair<Activity, AdListener> enqueueRequest(Activity activity, AdListener listener) {
        Pair request = new Pair(activity, listener);
        this.pendingRequests.add(request);
        // Loads only when no ad is ready; if one is ready but another is showing, the request
        // waits for the adapter's dispatch.
        if (this.preloadedAds.size() == 0) {
            this.loadAd();
        }
        return request;
    }

}
