package auth;

import ai.treep.app.presentation.auth.AuthPresenter;
import app.message.Notifier;
import jl.l_2;
import sl.p_2;
import tl.m_2;
import z6.g_2;

/**
 * Two-argument callback taking the message first, then the hint. Both go to the presenter's
 * notifier, and an argument that is not a String fails with ClassCastException.
 */
public final class NotifyMessageFunction extends m_2 implements p_2 {

    public final AuthPresenter $presenter;

    public NotifyMessageFunction(AuthPresenter authPresenter) {
        super(2);
        this.$presenter = authPresenter;
    }

    @Override // sl.p_2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        g_2.k(str, "msg");
        g_2.k(str2, "hint");
        Notifier.notifyFormatted(this.$presenter.getNotifier(), str, str2, null, null, 12);
        return l_2.a;
    }
}
