package ai.treep.app.core.presentation;



import com.squareup.picasso.Picasso;

import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Lambda;

import kotlin.Unit;


/**
 * Fetches one URL into the Picasso cache without showing it anywhere.
 */
final class CachePreloadAction extends Lambda implements Function1 {
    public final String $url;

    public CachePreloadAction(String str) {
        super(1);
        this.$url = str;
    }

    @Override
    public Object invoke(Object o) {
        // Generic entry point; a non-String argument throws ClassCastException.
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        // Fetches the image into the cache; Picasso skips the fetch when it is already in memory.
        Picasso.get().load($url).fetch();
    }
}
