/*
 * Two-argument callback that shows a message through the fragment's Notifier. It casts both
 * arguments to String, rejects null for either, reads the lazily resolved notifier, and calls
 * notifyFormatted with default-argument mask 12, which leaves the third and fourth arguments at
 * their defaults.
 */
package ai.treep.app.ui.fragment.newidea;

import app.message.Notifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageDisplayer extends Lambda implements Function2 {
    public final NewIdeaFragment fragment;

    public MessageDisplayer(NewIdeaFragment newIdeaFragment) {
        super(2);
        this.fragment = newIdeaFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        Intrinsics.checkNotNullParameter(str, "msg");
        Intrinsics.checkNotNullParameter(str2, "hint");
        Notifier.notifyFormatted$default((Notifier) this.fragment.notifier.getValue(), str, str2, null, null, 12);
        return Unit.INSTANCE;
    }
}
