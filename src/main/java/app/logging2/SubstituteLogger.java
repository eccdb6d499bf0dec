/*
 * Logger that forwards error and info to whatever target getDelegate picks at call time. This lets
 * the real delegate be set later through the volatile field without callers changing their
 * reference. Equality and hashing use only the name.
 */
package app.logging2;

import app.logging.Logger2;
import app.session.LogEvent;
import app.session.SessionHolder;

import java.lang.reflect.Method;
import java.util.Queue;

public class SubstituteLogger implements Logger2 {
    public volatile Logger2 delegate;
    public Queue<SessionHolder> eventQueue;
    public Boolean logMethodCached;
    public Method logMethod;
    public final String name;
    public androidx.viewpager2.widget.d_2 substituteLogger;
    public final boolean useNopDelegate;

    public Logger2 getDelegate() {
        // Resolution order: a set delegate wins, then the shared no-op logger when useNopDelegate
        // is true. Otherwise it uses one d_2 built from this logger and the event queue, created
        // on first need and then reused.
        if (this.delegate != null) {
            return this.delegate;
        }
        if (this.useNopDelegate) {
            return NopLogger.INSTANCE;
        }
        if (this.substituteLogger == null) {
            this.substituteLogger = new androidx.viewpager2.widget.d_2(this, this.eventQueue);
        }
        return this.substituteLogger;
    }

    public SubstituteLogger(String name, Queue<SessionHolder> eventQueue, boolean useNopDelegate) {
        this.name = name;
        this.eventQueue = eventQueue;
        this.useNopDelegate = useNopDelegate;
    }

    @Override
    public void error(String s, Throwable t) {
        getDelegate().error(s, t);
    }

    @Override
    public void info(String s) {
        getDelegate().info(s);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact same class is required, so a subclass instance never equals a
        // SubstituteLogger.
        if (obj == null || SubstituteLogger.class != obj.getClass()) {
            return false;
        }
        if (!this.name.equals(((SubstituteLogger) obj).name)) {
            return false;
        }
        return true;
    }

    /**
     * Looks up a public log(LogEvent) method, inherited ones included, on the delegate's runtime
     * class once and caches the answer in logMethodCached. The first call needs delegate set, or
     * getClass throws NullPointerException; later calls return the cached answer without looking
     * again.
     */
    public boolean hasLogMethod() {
        Boolean bool = this.logMethodCached;
        if (bool != null) {
            return bool.booleanValue();
        }
        try {
            this.logMethod = this.delegate.getClass().getMethod("log", new Class[]{LogEvent.class});
            this.logMethodCached = Boolean.TRUE;
        } catch (NoSuchMethodException e) {
            this.logMethodCached = Boolean.FALSE;
        }
        return this.logMethodCached.booleanValue();
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }
}
