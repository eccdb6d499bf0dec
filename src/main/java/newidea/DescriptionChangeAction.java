/*
 * Copies edited description text into the presenter's draft and has the view redraw the form from
 * that draft.
 */
package newidea;

import ai.treep.app.presentation.newidea.NewIdeaPresenter;
import ai.treep.app.ui.fragment.newidea.NewIdeaFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DescriptionChangeAction extends Lambda implements Function1 {

    public final NewIdeaFragment fragment;

    @Override
    public Object invoke(Object value) {
        String newValue = (String) value;
        NewIdeaPresenter presenter = this.fragment.getPresenter();
        // Objects.equals also treats null and null as equal, so a repeated value, including a
        // repeated null, leaves the draft alone and triggers no showEdit.
        if (!Objects.equals(presenter.draft.getDescription(), newValue)) {
            presenter.draft.setDescription(newValue);
            presenter.getViewState().showEdit(presenter.draft);
        }
        return Unit.INSTANCE;
    }

    public DescriptionChangeAction(NewIdeaFragment newIdeaFragment) {
        super(1);
        this.fragment = newIdeaFragment;
    }
}
