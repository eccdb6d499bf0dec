/*
 * Applies a remote config to IdeasPresenter. Card ad settings go to pageSize, startOffset and
 * adsEnabled, and two common-config values go to adsInterval and visibleCount. The share delay is
 * handed to the view state.
 */
package app.idea.callbacks;

import ai.treep.app.core.presentation.RemoteConfigDispatcher;
import ai.treep.app.presentation.idea.IdeasPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigHandler extends Lambda implements Function1 {
    public final IdeasPresenter presenter;

    @Override
    public Object invoke(Object value) {
        RemoteConfigDispatcher.Config remoteConfig = (RemoteConfigDispatcher.Config) value;
        // A null config changes nothing.
        if (remoteConfig != null) {
            IdeasPresenter iDeasPresenter = this.presenter;
            RemoteConfigDispatcher.Config.AdsConfig.Version cardVersion = remoteConfig.getAdsConfig().getCard();
            // Without a card version the three ad fields keep their previous values, yet the
            // common-config values below are still applied.
            if (cardVersion != null) {
                iDeasPresenter.pageSize = cardVersion.getFrequency();
                iDeasPresenter.startOffset = cardVersion.getDelay();
                iDeasPresenter.adsEnabled = cardVersion.getEnabled();
            }
            iDeasPresenter.adsInterval = remoteConfig.getCommonConfig().getRevertActivities();
            iDeasPresenter.visibleCount = remoteConfig.getCommonConfig().getNearYouDistance();
            // This is the only step that reaches the view; the others only update presenter
            // fields.
            iDeasPresenter.getViewState().setShareDelay(remoteConfig.getCommonConfig().getShareDelay());
        }
        return Unit.INSTANCE;
    }

    public RemoteConfigHandler(IdeasPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
