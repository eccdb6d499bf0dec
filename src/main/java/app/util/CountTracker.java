/*
 * Holds two long-valued callbacks, a Handler on the main looper and an atomic counter that starts
 * at zero.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicLong;

public final class CountTracker {
    public Function1<? super Long, Unit> onCount;
    public Function1<? super Long, Unit> onBufferedCount;
    public final Handler handler;
    public final AtomicLong counter;

    /**
     * Bit 1 of arg selects OnCountDefault for onCount and bit 2 selects OnBufferedCountDefault for
     * onBufferedCount; both values are null-checked before being stored.
     */
    public CountTracker(Function1 _onCount, Function1 _onBufferedCount, int arg) {
        Function1 onCountDefault = OnCountDefault.INSTANCE;
        Function1 onBufferedCountDefault = OnBufferedCountDefault.INSTANCE;
        if ((arg & 1) != 0) {
            _onCount = onCountDefault;
        } else {
            _onCount = null;
        }
        if ((arg & 2) != 0) {
            _onBufferedCount = onBufferedCountDefault;
        } else {
            _onBufferedCount = null;
        }
        Intrinsics.checkNotNullParameter(_onCount, "onCount");
        Intrinsics.checkNotNullParameter(_onBufferedCount, "onBufferedCount");
        this.onCount = _onCount;
        this.onBufferedCount = _onBufferedCount;
        // Bound to the main looper, so work posted here runs on the main thread whichever thread
        // built the tracker.
        this.handler = new Handler(Looper.getMainLooper());
        this.counter = new AtomicLong();
    }


}
