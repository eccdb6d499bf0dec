/*
 * Queues image URLs and preloads them one at a time: loadImageCache pushes each URL onto a relay,
 * and the subscription made in the constructor concatMaps each URL through DelayedLoader.
 */
package ai.treep.app.core.presentation;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;

public final class ImageCache {

    private final PublishRelay<String> relay = PublishRelay.create();

    private final Observable<String> observable;

    private Disposable disposable;

    public ImageCache() {
        observable = relay.hide();

        // Queued URLs are preloaded one after another
        disposable = observable.concatMap(new MapFunction(DelayedLoader.INSTANCE, 0))
                               .subscribe();
    }

    private static final ObservableSource _init_$lambda$0(Function1 $tmp0, Object url) {
        return (ObservableSource) $tmp0.invoke(url);
    }

    /**
     * Entry point used by MapFunction index 0; the loader result is cast to ObservableSource.
     */
    public static ObservableSource invokeLoader(Function1 loader, Object url) {
        return _init_$lambda$0(loader, url);
    }

    public final void loadImageCache(String url) {
        relay.accept(url);
    }
}
