/*
 * Callback for an advertising status that starts ads on the view only when the product has not
 * been bought.
 */
package activity;

import ai.treep.app.presentation.activity.ActivityPresenter;
import ai.treep.domain.model.AdvertisingStatus;
import ai.treep.domain.model.type.ProductStatusType;

public final class AdvertisingStatusHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final ActivityPresenter presenter;

   public AdvertisingStatusHandler(ActivityPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object value) {
      AdvertisingStatus it = (AdvertisingStatus) value;
      boolean bought;
      // Every type other than NOT_BOUGHT counts as bought and leaves ads uninitialised; only
      // NOT_BOUGHT reaches initAds.
      if (it.getType() != ProductStatusType.NOT_BOUGHT) {
         bought = true;
      } else {
         bought = false;
      }

      if (!bought) {
         presenter.getViewState().initAds();
      }

      return kotlin.Unit.INSTANCE;
   }
}
