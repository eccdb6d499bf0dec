/*
 * Identity function on a Boolean flag, shared through the INSTANCE singleton since it holds no
 * state; it returns the same Boolean it receives.
 */
package app.profile.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowFlagPassThrough extends Lambda implements Function1 {
    public static final ShowFlagPassThrough INSTANCE = new ShowFlagPassThrough();

    public ShowFlagPassThrough() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(bool, "show");
        return bool;
    }
}
