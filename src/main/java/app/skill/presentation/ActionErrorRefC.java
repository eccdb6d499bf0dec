/*
 * Lets a Throwable consumer typed as Function1 report errors to one SkillPresenter. invoke casts
 * the argument, null-checks it and hands it to SkillPresenter.onActionError together with the
 * stored receiver.
 */
package app.skill.presentation;

import ai.treep.app.presentation.skill.SkillPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

public final class ActionErrorRefC extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "p0");
        SkillPresenter.onActionError((SkillPresenter) this.receiver, error);
        return Unit.INSTANCE;
    }

    public ActionErrorRefC(Object obj) {
        // Arity 1, the receiver and the target's name and signature are given to the base class,
        // which uses them to describe this reference.
        super(1, obj, SkillPresenter.class, "onActionError", "onActionError(Ljava/lang/Throwable;)V", 0);
    }
}
