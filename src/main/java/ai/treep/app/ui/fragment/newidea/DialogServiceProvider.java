/*
 * Supplies a Notifier from Koin when a lazy property is first read. The constructor keeps only the
 * component callbacks; the qualifier and parameter arguments are dropped, and invoke asks that
 * component's Koin container for a Notifier by type, with no qualifier or parameters.
 */
package ai.treep.app.ui.fragment.newidea;

import android.content.ComponentCallbacks;

import app.message.Notifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

public final class DialogServiceProvider extends Lambda<Notifier> implements Function0<Notifier> {
    public final ComponentCallbacks $this_inject;

    public DialogServiceProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final Notifier invoke() {
        return ComponentCallbackExtKt.getKoin(this.$this_inject).get(Reflection.getOrCreateKotlinClass(Notifier.class), null, null);
    }
}
