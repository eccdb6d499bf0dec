package ai.treep.app.core.presentation;

import ai.treep.data.network.CachePolicies;

import android.os.Handler;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.q_2;
import com.squareup.picasso.r_2;

import kotlin.jvm.functions.Function1;

import imaging.PicassoUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import strings.StringBuilders;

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
        // Fetches the image into the cache unless it is already in memory
        r_2 creator = Picasso.d().f($url);
        // The start time is passed into the request built below.
        long nanoTime = System.nanoTime();
        // When creator.b.a() is false, nothing is looked up or fetched.
        if (creator.b.a()) {
            q_2.b_2 dataBuilder = creator.b;
            int priority = dataBuilder.i;
            if ((priority != 0 ? 1 : 0) == 0) {
                if (priority != 0) {
                    throw new IllegalStateException("Priority already set.");
                }
                // Priority 1 is set only when none was set, so a priority already chosen is kept.
                dataBuilder.i = 1;
            }
            q_2 request = creator.a(nanoTime);
            String key = PicassoUtils.createKey(request, new StringBuilder());
            // On a memory hit nothing is fetched, and the log line is written only when
            // creator.a.m is true.
            if (CachePolicies.shouldReadFromMemoryCache(0) && creator.a.g(key) != null) {
                if (creator.a.m) {
                    PicassoUtils.log("Main", "completed", request.d(), StringBuilders.startWith("from ").append(Picasso.LoadedFrom.MEMORY).toString());
                }
            } else {
                com.squareup.picasso.h_2 fetchAction = new com.squareup.picasso.h_2(creator.a, request, 0, creator.e, null, key, null);
                Handler handler = creator.a.e.h;
                // The fetch runs when the handler processes message 1, so this call returns
                // without waiting.
                handler.sendMessage(handler.obtainMessage(1, fetchAction));
            }
        }
    }
}
