/*
 * Decides how the skills list shows a failed load. Called with a message and a hint, it classifies
 * the captured error through the presenter's error handler. It passes both strings with the chosen
 * ErrorZeroType to showErrorMessage on the presenter's view state.
 */
package app.skill.presentation;

import ai.treep.app.presentation.skill.SkillsPresenter;
import ai.treep.domain.model.type.ErrorZeroType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SkillsErrorCallback extends Lambda implements Function2 {
        public final Throwable error;
        public final SkillsPresenter presenter;

        public SkillsErrorCallback(SkillsPresenter skillsPresenter, Throwable error) {
            // Arity 2 fits invoke(msg, hint); the untyped arguments are cast to String, so a
            // non-String argument throws ClassCastException.
            super(2);
            this.presenter = skillsPresenter;
            this.error = error;
        }

        @Override
        public Object invoke(Object msgArg, Object hintArg) {
            String msg = (String) msgArg;
            String hint = (String) hintArg;
            Intrinsics.checkNotNullParameter(msg, "msg");
            Intrinsics.checkNotNullParameter(hint, "hint");
            // The order of checks decides ties: network wins over forbidden, and CUSTOM_ERROR
            // covers every error that neither check accepts.
            if (this.presenter.getErrorHandler().isNetworkError(this.error)) {
                this.presenter.getViewState().showErrorMessage(msg, hint, ErrorZeroType.NETWORK_ERROR);
            } else if (this.presenter.getErrorHandler().isForbiddenError(this.error)) {
                this.presenter.getViewState().showErrorMessage(msg, hint, ErrorZeroType.FORBIDDEN_ERROR);
            } else {
                this.presenter.getViewState().showErrorMessage(msg, hint, ErrorZeroType.CUSTOM_ERROR);
            }
            return Unit.INSTANCE;
        }
    }
