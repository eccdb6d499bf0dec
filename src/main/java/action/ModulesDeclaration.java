/*
 * Configures Koin at startup: it registers the Application as the Android context, then loads the
 * module list in Defaults.defaultItems, so definitions that need a Context can resolve it.
 */
package action;

import android.app.Application;

import defaults.Defaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;

/**
 * The startKoin declaration of App: the application as the Android context, and the app's module
 * list.
 */
public final class ModulesDeclaration extends Lambda<Unit> implements Function1<KoinApplication, Unit> {
    public final Application application;

    public ModulesDeclaration(Application application) {
        // Arity 1, as Lambda needs for a one-argument function.
        super(1);
        this.application = application;
    }

    @Override
    public Unit invoke(KoinApplication koinApplication) {
        KoinExtKt.androidContext(koinApplication, application);
        koinApplication.modules(Defaults.defaultItems);
        return Unit.INSTANCE;
    }
}
