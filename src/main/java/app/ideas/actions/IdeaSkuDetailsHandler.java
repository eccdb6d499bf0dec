/*
 * Receives billing sku details for the idea screen and starts a purchase with the first one. A
 * null or empty list does nothing. Otherwise the first SkuDetails is wrapped in a PurchaseStarted
 * event and dispatched through the presenter's event dispatcher.
 */
package app.ideas.actions;

import ai.treep.app.core.presentation.BasePresenter;
import ai.treep.app.ui.fragment.idea.IdeaFragment;
import app.events.AppEvent;
import com.android.billingclient.api.SkuDetails;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdeaSkuDetailsHandler extends Lambda<Unit> implements Function1<List<? extends SkuDetails>, Unit> {
    public final IdeaFragment fragment;

    public IdeaSkuDetailsHandler(IdeaFragment ideaFragment) {
        super(1);
        this.fragment = ideaFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<? extends SkuDetails> list) {
        List<? extends SkuDetails> list2 = list;
        if (list2 != null) {
            IdeaFragment ideaFragment = this.fragment;
            if (!list2.isEmpty()) {
                BasePresenter presenter = ideaFragment.getPresenter();
                // Only index 0 is used: a list of three details starts a purchase for the first
                // one alone.
                SkuDetails details = list2.get(0);
                presenter.getEventDispatcher().dispatch(new AppEvent.PurchaseStarted(details));
            }
        }
        return Unit.INSTANCE;
    }
}
