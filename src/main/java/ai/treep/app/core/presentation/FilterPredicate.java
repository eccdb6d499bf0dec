/*
 * Adapts a Callback1 into a Predicate so one class can serve several filtering call sites, each
 * chosen by an index fixed at construction. For index 0, test delegates to
 * BasePresenter.testPredicate; otherwise it calls the callback directly and unboxes its result.
 */
package ai.treep.app.core.presentation;

import ai.treep.app.ui.AppActivity;
import ai.treep.app.ui.view.SwipeNextElementView;
import ai.treep.app.ui.view.TagsView;

import functions.Callback1;

import j$.util.function.Predicate;

import reflect.KProperty;

/**
 * Predicate that runs the wrapped lambda; the index selects the call site it stands for.
 **/
public final class FilterPredicate implements Predicate {

    public final int index;

    public final Callback1 predicate;

    public FilterPredicate(Callback1 predicate, int index) {
        this.index = index;
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object obj) {
        // Any index other than 0 to 4, negative ones included, falls to the default branch, which
        // behaves the same way as cases 1 to 4.
        switch (index) {
            case 0:
                return BasePresenter.testPredicate(predicate, obj);
            case 1:
                {
                    Callback1 predicate = this.predicate;
                    KProperty[] properties = AppActivity.delegatedProperties;
                    // The result is cast to Boolean and unboxed for the boolean return, so a null
                    // result throws NullPointerException and a non-Boolean one throws
                    // ClassCastException.
                    return (Boolean) predicate.invoke(obj);
                }
            case 2:
                {
                    Callback1 predicate = this.predicate;
                    KProperty[] properties = AppActivity.delegatedProperties;
                    return (Boolean) predicate.invoke(obj);
                }
            case 3:
                {
                    Callback1 predicate = this.predicate;
                    KProperty[] properties = AppActivity.delegatedProperties;
                    return (Boolean) predicate.invoke(obj);
                }
            case 4:
                {
                    Callback1 predicate = this.predicate;
                    int flags = SwipeNextElementView.defaultFlags;
                    return (Boolean) predicate.invoke(obj);
                }
            default:
                {
                    Callback1 predicate = this.predicate;
                    int flags = TagsView.defaultFlags;
                    return (Boolean) predicate.invoke(obj);
                }
        }
    }
}
