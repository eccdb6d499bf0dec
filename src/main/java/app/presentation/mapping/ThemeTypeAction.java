/*
 * Function that receives a ThemeType, passes it to the presenter's view state as updateTheme, and
 * returns Unit.
 */
package app.presentation.mapping;

import ai.treep.app.presentation.AppPresenter;
import ai.treep.domain.model.type.ThemeType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ThemeTypeAction extends Lambda implements Function1 {
    public final AppPresenter presenter;

    public ThemeTypeAction(AppPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument other than a ThemeType throws ClassCastException.
        ThemeType type = (ThemeType) o;
        presenter.getViewState().updateTheme(type);
        return Unit.INSTANCE;
    }
}
