package ai.treep.app.core.presentation;

import disposables.Disposable;

import functions.Callback1;

import relay.PublishRelay;

import rx.IdeaErrorRetry;
import rx.Observable;

/**
 * Preloads image URLs in the order they are queued, one at a time, through a relay feeding a
 * delayed loader.
 */
public final class ImageCache {

    private final PublishRelay<String> relay = new PublishRelay<>();

    private final Observable<String> observable;

    private Disposable disposable;

    public ImageCache() {
        observable = relay.hide();

        // Queued URLs are preloaded one after another
        disposable = observable.concatMap(new MapFunction(DelayedLoader.INSTANCE, 0))
                               .subscribe();
    }

    private static final IdeaErrorRetry _init_$lambda$0(Callback1 $tmp0, Object url) {
        return (IdeaErrorRetry) $tmp0.invoke(url);
    }

    /**
     * Entry point used by MapFunction index 0; the loader result is cast to IdeaErrorRetry.
     */
    public static IdeaErrorRetry invokeLoader(Callback1 loader, Object url) {
        return _init_$lambda$0(loader, url);
    }

    /**
     * With concatMap, this URL waits until every earlier URL's delayed preload has emitted.
     */
    public final void loadImageCache(String url) {
        relay.accept(url);
    }
}
