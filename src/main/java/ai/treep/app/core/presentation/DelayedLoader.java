/*
 * Turns one image URL into an Observable that emits the URL after 200 ms and, on that emission,
 * starts an image preload for it. ImageCache uses the shared INSTANCE inside concatMap, so queued
 * URLs are spaced out.
 */
package ai.treep.app.core.presentation;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Lambda;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;

final class DelayedLoader extends Lambda<ObservableSource<? extends String>> implements Function1<String, ObservableSource<? extends String>> {
    public static final DelayedLoader INSTANCE = new DelayedLoader();

    public DelayedLoader() {
        super(1);
    }

    private static final void invoke$lambda$0(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    @Override
    public final ObservableSource<? extends String> invoke(String url) {
        // Emits the URL after a short delay and preloads its image
        Observable observable = Observable.just(url)
                                          .delay(200L, TimeUnit.MILLISECONDS);
        Function1 preload = new CachePreloadAction(url);
        // The lambda adapts the Function1 preload action to a Consumer; the fetch starts on
        // whatever thread the delay emits on.
        return observable.doOnNext(o -> invoke$lambda$0(preload, o));
    }
}
