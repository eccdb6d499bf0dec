/*
 * Function that receives a DrawableBackgroundType, passes it to the presenter's view state as
 * updateDrawableBackground, and returns Unit.
 */
package app.presentation.mapping;

import ai.treep.app.presentation.AppPresenter;
import ai.treep.domain.model.type.DrawableBackgroundType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DrawableBackgroundTypeAction extends Lambda implements Function1 {

    public final AppPresenter presenter;

    public DrawableBackgroundTypeAction(AppPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a DrawableBackgroundType, or this cast throws ClassCastException.
        DrawableBackgroundType t = (DrawableBackgroundType) o;
        presenter.getViewState().updateDrawableBackground(t);
        return Unit.INSTANCE;
    }
}
