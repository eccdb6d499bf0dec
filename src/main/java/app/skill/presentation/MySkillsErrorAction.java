/*
 * Two-argument error callback bound to a MySkillsPresenter and one captured Throwable. Given a
 * message and a hint, it shows an error on the presenter's view state and picks the error type by
 * asking the presenter's error handler about the captured Throwable.
 */
package app.skill.presentation;

import ai.treep.app.presentation.skill.MySkillsPresenter;
import ai.treep.domain.model.type.ErrorZeroType;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class MySkillsErrorAction extends Lambda implements Function2 {
    public final MySkillsPresenter presenter;
    public final Throwable error;

    @Override
    public Object invoke(Object obj, Object obj2) {
        String message = (String) obj;
        String hint = (String) obj2;
        // Either string being null throws before any error is shown.
        Intrinsics.checkNotNullParameter(message, "msg");
        Intrinsics.checkNotNullParameter(hint, "hint");
        // The network check runs first, so an error that passes both checks is shown as
        // NETWORK_ERROR. An error matching neither check falls back to CUSTOM_ERROR.
        if (this.presenter.getErrorHandler().isNetworkError(this.error)) {
            this.presenter.getViewState().showError(message, hint, ErrorZeroType.NETWORK_ERROR);
        } else if (this.presenter.getErrorHandler().isForbiddenError(this.error)) {
            this.presenter.getViewState().showError(message, hint, ErrorZeroType.FORBIDDEN_ERROR);
        } else {
            this.presenter.getViewState().showError(message, hint, ErrorZeroType.CUSTOM_ERROR);
        }
        return Unit.INSTANCE;
    }

    public MySkillsErrorAction(MySkillsPresenter mySkillsPresenter, Throwable th) {
        super(2);
        this.presenter = mySkillsPresenter;
        this.error = th;
    }
}
