package ai.treep.app;

import ai.treep.app.core.presentation.ErrorHandler;
import ai.treep.domain.model.type.LanguageType;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;

import androidx.lifecycle.x_2;

import app.action.AppErrorReporter;
import app.idea.callbacks.ConsumerAdapter;
import action.ModulesDeclaration;
import action.OneSignalHandler;

import com.kochava.base.Tracker;
import com.onesignal.l3_2;
import com.squareup.picasso.f_2;
import com.squareup.picasso.n_2;
import com.squareup.picasso.o_2;

import components.ComponentKoin;

import org.koin.core.KoinApplication;
import di.ModuleLoader;

import kotlin.jvm.functions.Function0;

import org.koin.core.context.GlobalContext;

import io.reactivex.plugins.RxJavaPlugins;

import images.ImageExecutorService;
import images.ImageStats;
import images.MemoryCache;

import java.util.Locale;

import koin.KoinHolder;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

import locale.LocaleStore;

import localeupdate.LocaleUpdater;

import localization.ActivityLocaleAction;
import localization.ActivityLocaleCallbacks;
import localization.ComponentLocaleCallbacks;
import localization.ConfigLocaleAction;
import localization.LocaleManager;

import org.koin.core.error.KoinAppAlreadyStartedException;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import setup.AppSetup;

/**
 * onCreate starts locale handling, the image loader, the Koin container, error reporting, push and
 * tracking, in that order.
 */
public final class App extends Application implements KoinHolder {

    public final Lazy errorHandlerLazy;
    public final Lazy lifeCycleObserverLazy;

    {
        // Each value is built at most once across threads, and only on the first getValue, never
        // at construction.
        errorHandlerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ErrorHandlerLazy(this, null, null));
        lifeCycleObserverLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LifeCycleObserverLazy(this, null, null));
    }

    public final ErrorHandler getErrorHandler() {
        return (ErrorHandler) errorHandlerLazy.getValue();
    }

    @Override
    public ModuleLoader getKoin() {
        return KoinHolder.DefaultImpls.getKoin(this);
    }

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            // English is the fallback locale.
            LocaleStore localeStore = new LocaleStore(this, new Locale(LanguageType.EN.getPrefix()), null, 4);
            // Checked before any callbacks are registered, so a second start fails without adding
            // duplicates.
            if (LocaleManager.instance != null) {
                throw new IllegalStateException("Already initialized");
            }
            LocaleUpdater localeUpdater = new LocaleUpdater(7);
            LocaleManager localeManager = new LocaleManager(localeStore, localeUpdater, null);

            registerActivityLifecycleCallbacks(new ActivityLocaleCallbacks(new ActivityLocaleAction(localeManager)));
            registerComponentCallbacks(new ComponentLocaleCallbacks(new ConfigLocaleAction(localeManager, this)));
            Locale locale;
            // When the store follows the system, the manager's systemLocale is used rather than
            // the stored locale.
            if (localeStore.isSystemLocale()) {
                locale = localeManager.systemLocale;
            } else {
                locale = localeStore.getLocale();
            }
            localeStore.setLocale(locale);
            localeUpdater.update(this, locale);
            // Published only after the locale has been stored and applied.
            LocaleManager.instance = localeManager;
            AppSetup.init(this);

            Context applicationContext = getApplicationContext();
            // 104857600 bytes is 100 MiB.
            MemoryCache memoryCache = new MemoryCache(104857600);
            n_2 downloader = new n_2(this, Long.MAX_VALUE);
            ImageExecutorService executorService = new ImageExecutorService();
            o_2.e_2 requestTransformer = o_2.e_2.a;
            ImageStats stats = new ImageStats(memoryCache);
            f_2 dispatcher = new f_2(applicationContext, executorService, o_2.n, downloader, memoryCache, stats);
            o_2 picasso = new o_2(applicationContext, dispatcher, memoryCache, null, requestTransformer, null, stats,
                    null, false, false);
            picasso.m = true;
            // The class lock makes check and set atomic; a second instance throws rather than
            // replacing the first.
            synchronized (o_2.class) {
                if (o_2.o != null) {
                    throw new IllegalStateException("Singleton instance already exists.");
                }
                o_2.o = picasso;
            }

            ModulesDeclaration modulesDeclaration = new ModulesDeclaration(this);
            // The container is published before its modules are declared, both under the lock. A
            // second start throws KoinAppAlreadyStartedException.
            synchronized (GlobalContext.lock) {
                KoinApplication koinApplication = new KoinApplication(null);
                if (GlobalContext.current != null) {
                    throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
                }
                GlobalContext.current = koinApplication.loader;
                modulesDeclaration.invoke(koinApplication);
            }
            AppErrorReporter errorReporter = new AppErrorReporter(this);
            RxJavaPlugins.errorHandler = new ConsumerAdapter(errorReporter, 0);
            // This lazy resolves its observer through Koin, so this line must stay after the
            // container has started.
            x_2.l.h.a((AppLifeCycleObserver) this.lifeCycleObserverLazy.getValue());
            l3_2.g = 7;
            l3_2.f = 1;
            l3_2.D(this);
            l3_2.V("YOUR_ONESIGNAL_APP_ID");
            l3_2.b0(true);
            l3_2.n = new OneSignalHandler(this, 0);
            if (l3_2.p) {
                l3_2.j();
            }
            l3_2.o = new OneSignalHandler(this, 1);
            Tracker.configure(new Tracker.Configuration(this.getApplicationContext()).setAppGuid("YOUR_KOCHAVA_APP_GUID"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // lets checked exceptions pass without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased and never checked. The return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

    public static final class LifeCycleObserverLazy extends Lambda implements Function0 {

        /**
         * Only callbacks is kept; observer and function0 are ignored.
         */
        public LifeCycleObserverLazy(ComponentCallbacks callbacks, Qualifier observer, Function0 function0) {
            super(0);
            this.callbacks = callbacks;
        }

        @Override
        public final Object invoke() {
            // Resolved from the Koin container reached through callbacks.
            return ComponentKoin.koinOf(callbacks).get(Reflection.getKotlinClass(AppLifeCycleObserver.class), null, null);
        }

        public final ComponentCallbacks callbacks;
    }

    public static final class ErrorHandlerLazy extends Lambda implements Function0 {

        public ErrorHandlerLazy(ComponentCallbacks callbacks, Qualifier observer, Function0 function0) {
            super(0);
            this.callbacks = callbacks;
        }

        @Override
        public final Object invoke() {
            // Resolved from the Koin container reached through callbacks on first access.
            return ComponentKoin.koinOf(callbacks).get(Reflection.getKotlinClass(ErrorHandler.class), null, null);
        }

        public final ComponentCallbacks callbacks;
    }
}
