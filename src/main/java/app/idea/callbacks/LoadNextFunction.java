/*
 * Unboxes two Number arguments to int and asks the receiver, cast to IdeasPresenter, for a Single
 * of list items from loadIdeasPage, first argument as position and second as size.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeasPresenter;
import kotlin.jvm.functions.Function2;
import com.mikepenz.fastadapter.IItem;
import io.reactivex.Single;
import java.util.List;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to IdeasPresenter.loadNext bound to a presenter instance.
public final class LoadNextFunction extends FunctionReferenceImpl implements Function2 {
    public LoadNextFunction(Object ideasPresenter) {
        super(2, ideasPresenter, IdeasPresenter.class, "loadNext", "loadNext(II)Lio/reactivex/Single;", 0);
    }

    @Override
    public Single<List<IItem<?>>> invoke(Object page, Object offset) {
        // Any Number subtype is accepted; for example, a Long 20 becomes int 20, and intValue
        // narrows values outside the int range.
        int pos = ((Number) page).intValue();
        int pageSize = ((Number) offset).intValue();
        return ((IdeasPresenter) receiver).loadIdeasPage(pos, pageSize);
    }
}
