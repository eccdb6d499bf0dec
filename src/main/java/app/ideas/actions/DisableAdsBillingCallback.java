/*
 * Handles the result of a product-details query: when the list holds at least one SkuDetails, the
 * first one is wrapped in a PurchaseStarted event and dispatched through the fragment presenter's
 * event dispatcher.
 */
package app.ideas.actions;

import ai.treep.app.core.presentation.BasePresenter;
import ai.treep.app.ui.fragment.idea.IdeasFragment;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import kotlin.Unit;
import app.events.AppEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DisableAdsBillingCallback extends Lambda implements Function1 {
   public final IdeasFragment fragment;

   public DisableAdsBillingCallback(IdeasFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object skuDetails) {
      List list = (List) skuDetails;
      // A null or empty result dispatches nothing and Unit is still returned; entries after the
      // first are ignored.
      if (list != null && !list.isEmpty()) {
         BasePresenter presenter = this.fragment.getPresenter();
         SkuDetails skuDetail = (SkuDetails) list.get(0);
         presenter.getEventDispatcher().dispatch(new AppEvent.PurchaseStarted(skuDetail));
      }

      return Unit.INSTANCE;
   }
}
