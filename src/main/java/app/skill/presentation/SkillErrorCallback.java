/*
 * Picks the error category used to show a failure on the skill screen. Called with a message and a
 * hint, it asks the presenter's error handler how to classify the captured error. It then passes
 * both strings and the matching ErrorZeroType to showError on the presenter's view state.
 */
package app.skill.presentation;

import ai.treep.app.presentation.skill.SkillPresenter;
import ai.treep.domain.model.type.ErrorZeroType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SkillErrorCallback extends Lambda implements Function2 {
        public final Throwable error;
        public final SkillPresenter presenter;

        public SkillErrorCallback(SkillPresenter skillPresenter, Throwable error) {
            // Arity 2 matches invoke(msg, hint); both arguments arrive untyped and are cast to
            // String, and a null one makes the parameter checks throw.
            super(2);
            this.presenter = skillPresenter;
            this.error = error;
        }

        @Override
        public Object invoke(Object msgArg, Object hintArg) {
            String msg = (String) msgArg;
            String hint = (String) hintArg;
            Intrinsics.checkNotNullParameter(msg, "msg");
            Intrinsics.checkNotNullParameter(hint, "hint");
            // Network is tested first, so an error the handler reports as both network and
            // forbidden shows as NETWORK_ERROR; an error neither check accepts falls through to
            // CUSTOM_ERROR.
            if (this.presenter.getErrorHandler().isNetworkError(this.error)) {
                this.presenter.getViewState().showError(msg, hint, ErrorZeroType.NETWORK_ERROR);
            } else if (this.presenter.getErrorHandler().isForbiddenError(this.error)) {
                this.presenter.getViewState().showError(msg, hint, ErrorZeroType.FORBIDDEN_ERROR);
            } else {
                this.presenter.getViewState().showError(msg, hint, ErrorZeroType.CUSTOM_ERROR);
            }
            return Unit.INSTANCE;
        }
    }
