/*
 * Sets up the application process when it is created. It sets the default locale, installs a
 * shared image loader with a large memory cache, starts the Koin container and sends RxJava errors
 * to a reporter. It then registers the process lifecycle observer and configures push messaging
 * and install tracking. The error handler and the lifecycle observer come lazily from Koin through
 * the two nested Function0 classes, so neither may be read before startKoin in onCreate has run.
 * Any throwable raised during setup is rethrown unchanged, checked ones included.
 */
package ai.treep.app;

import ai.treep.app.core.presentation.ErrorHandler;
import ai.treep.domain.model.type.LanguageType;

import android.app.Application;
import android.content.ComponentCallbacks;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.action.AppErrorReporter;
import app.idea.callbacks.ConsumerAdapter;
import action.ModulesDeclaration;
import action.OneSignalHandler;

import com.kochava.base.Tracker;
import com.onesignal.OneSignal;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.yariksoffice.lingver.Lingver;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.qualifier.Qualifier;

public final class App extends Application implements KoinComponent {

    /**
     * Resolved from Koin on the first getValue. SYNCHRONIZED mode means that racing first reads
     * still produce a single instance.
     */
    public final Lazy errorHandlerLazy;
    public final Lazy lifeCycleObserverLazy;

    {
        // Only the Lazy wrappers are built here, before onCreate. No Koin lookup happens yet,
        // because the container is not started until onCreate.
        errorHandlerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ErrorHandlerLazy(this, null, null));
        lifeCycleObserverLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LifeCycleObserverLazy(this, null, null));
    }

    /**
     * The first call performs the Koin lookup, so it is valid only after onCreate has started the
     * container.
     */
    public final ErrorHandler getErrorHandler() {
        return (ErrorHandler) errorHandlerLazy.getValue();
    }

    /**
     * Resolves through the default KoinComponent implementation, which is the global context that
     * startKoin fills.
     */
    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            // English is the fallback locale: it applies until the user picks another one.
            Lingver.init(this, new Locale(LanguageType.EN.getPrefix()));

            // 104857600 bytes is 100 MiB. A second instance throws rather than replacing the first.
            Picasso picasso = new Picasso.Builder(this)
                    .memoryCache(new LruCache(104857600))
                    .downloader(new OkHttp3Downloader(this, Long.MAX_VALUE))
                    .loggingEnabled(true)
                    .build();
            Picasso.setSingletonInstance(picasso);

            // A second start throws KoinAppAlreadyStartedException.
            DefaultContextExtKt.startKoin(new ModulesDeclaration(this));
            AppErrorReporter errorReporter = new AppErrorReporter(this);
            // Errors that reach RxJava's global hook go to the reporter. Without a handler, RxJava
            // rethrows undeliverable errors on the calling thread.
            RxJavaPlugins.setErrorHandler(new ConsumerAdapter(errorReporter, 0));
            // This is the first read of the lazy observer, so it must come after startKoin.
            // Because it is registered with the process lifecycle, it gets ON_START and ON_STOP
            // for the app as a whole, not per activity.
            ProcessLifecycleOwner.get().getLifecycle().addObserver((AppLifeCycleObserver) this.lifeCycleObserverLazy.getValue());
            // The first level sets logging output and the second sets on-screen alerts, which stay
            // off.
            OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
            OneSignal.initWithContext(this);
            OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
            OneSignal.unsubscribeWhenNotificationsAreDisabled(true);
            // The same handler class serves both callbacks, told apart only by the 0 or 1 passed
            // with the app.
            OneSignal.setNotificationOpenedHandler(new OneSignalHandler(this, 0));
            OneSignal.setInAppMessageClickHandler(new OneSignalHandler(this, 1));
            Tracker.configure(new Tracker.Configuration(this.getApplicationContext()).setAppGuid("YOUR_KOCHAVA_APP_GUID"));
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword here only satisfies the compiler's
            // flow analysis.
            throw rethrow(thrown);
        }
    }

    // lets checked exceptions pass without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each invoke asks the Koin instance reached through the stored callbacks for an
     * AppLifeCycleObserver, with no qualifier and no parameters.
     */
    public static final class LifeCycleObserverLazy extends Lambda implements Function0 {

        /**
         * Only callbacks is kept; qualifier and function0 are ignored.
         */
        public LifeCycleObserverLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 function0) {
            // Declares an arity of zero, matching Function0.
            super(0);
            this.callbacks = callbacks;
        }

        @Override
        public final Object invoke() {
            return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(AppLifeCycleObserver.class), null, null);
        }

        public final ComponentCallbacks callbacks;
    }

    /**
     * Same lookup pattern as LifeCycleObserverLazy, but for ErrorHandler. The qualifier and
     * function0 arguments are not stored here either.
     */
    public static final class ErrorHandlerLazy extends Lambda implements Function0 {

        public ErrorHandlerLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 function0) {
            super(0);
            this.callbacks = callbacks;
        }

        @Override
        public final Object invoke() {
            return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null);
        }

        public final ComponentCallbacks callbacks;
    }
}
