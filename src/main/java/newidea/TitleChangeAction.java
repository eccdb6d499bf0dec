/*
 * Writes edited title text into the presenter's draft and asks the view to redraw the form from
 * the updated draft.
 */
package newidea;

import ai.treep.app.presentation.newidea.NewIdeaPresenter;
import ai.treep.app.ui.fragment.newidea.NewIdeaFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TitleChangeAction extends Lambda implements Function1 {

    public final NewIdeaFragment fragment;

    @Override
    public Object invoke(Object value) {
        String newValue = (String) value;
        NewIdeaPresenter presenter = this.fragment.getPresenter();
        // Only a real change gets past this check: typing the same title again, or null over a
        // null title, leaves the draft and view untouched.
        if (!Objects.equals(presenter.draft.getTitle(), newValue)) {
            presenter.draft.setTitle(newValue);
            presenter.getViewState().showEdit(presenter.draft);
        }
        return Unit.INSTANCE;
    }

    public TitleChangeAction(NewIdeaFragment newIdeaFragment) {
        super(1);
        this.fragment = newIdeaFragment;
    }
}
