/*
 * Moxy view state that records every AppView call as a command and sends it on to the attached
 * views. Each method builds a command and passes it to viewCommands.beforeApply, so its strategy
 * can update the replay queue. It returns early if no view is attached; otherwise it calls the
 * same method on every view and then calls afterApply. The inner command classes hold the call's
 * arguments, a tag and a strategy class, and their apply repeats the call on a view that attaches
 * later. Tag and strategy together decide which earlier queued commands a new one replaces.
 */
package app.presentation.mapping;

import ai.treep.app.core.presentation.RemoteConfigDispatcher;
import ai.treep.domain.model.AdvertisingStatus;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.DrawableBackgroundType;
import ai.treep.domain.model.type.ThemeType;

import com.android.billingclient.api.SkuDetails;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * MvpViewState supplies views, viewCommands and hasNotView, which every method here relies on.
 */
public class AppViewStateImpl extends MvpViewState< AppView > implements AppView {

    @Override
    public void showActualVersion( RemoteConfigDispatcher.Config.AppConfig.Version version) {
        ShowActualVersionCommand command =
                new ShowActualVersionCommand(version);
        // Recording happens before the view check, so a version prompt issued while no view is
        // attached is still replayed when one attaches.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, so the command stays only in the queue that beforeApply
        // updated.
        if( hasNotView() )
            return;

        for( AppView viewState : this.views ) {
            viewState.showActualVersion(version);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startSplash() {
        StartSplashCommand command = new StartSplashCommand();

        // Under OneExecutionStateStrategy the command is queued here and removed again in
        // afterApply, so it runs once on the attached views and is not replayed later.
        viewCommands.beforeApply(command);

        if( hasNotView() )
            return;

        for( AppView viewState : views ) {
            viewState.startSplash();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void loadAppCount(int appCount) {
        LoadAppCountCommand command = new LoadAppCountCommand(appCount);
        // AddToEndSingleStrategy removes any earlier loadAppCount command first. For example,
        // calls with 3 and then 4 leave only the command for 4 queued.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AppView appView : views) {
            appView.loadAppCount(appCount);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void populateUserId(String userId) {
        PopulateUserIdCommand command =
                new PopulateUserIdCommand(userId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AppView appView : views) {
            appView.populateUserId(userId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void purchaseRestore(String userId) {
        // The command stays queued after afterApply, so a view that attaches later receives the
        // most recent restore request with its user id.
        PurchaseRestoreCommand command = new PurchaseRestoreCommand(userId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AppView appView : views) {
            appView.purchaseRestore(userId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void purchasePayment( SkuDetails skuDetails) {
        // A view that attaches later receives the latest SkuDetails again, because this strategy
        // keeps the command after it runs.
        PurchasePaymentCommand command = new PurchasePaymentCommand(skuDetails);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AppView appView : views) {
            appView.purchasePayment(skuDetails);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showDialogDisableAds( AdvertisingStatus advertisingStatus) {
        // Queued under the method name, so only the newest disable-ads dialog request survives in
        // the queue.
        ShowDisableAdsDialogCommand command = new ShowDisableAdsDialogCommand(advertisingStatus);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AppView appView : views) {
            appView.showDialogDisableAds(advertisingStatus);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAppBlocked() {
        // Tagged APP_BLOCKED_TAG like the two version prompts, so it replaces whichever of them
        // was queued before.
        AppBlockedCommand command = new AppBlockedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AppView appView : views) {
            appView.showAppBlocked();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updateColor( ColorType colorType) {
        // Color, background and theme each use a different tag, so the latest value of each of the
        // three is kept and replayed on attach.
        UpdateColorCommand command = new UpdateColorCommand(colorType);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AppView appView : views) {
            appView.updateColor(colorType);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updateDrawableBackground( DrawableBackgroundType drawableBackgroundType) {
        UpdateDrawableBackgroundCommand command = new UpdateDrawableBackgroundCommand(drawableBackgroundType);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AppView appView : views) {
            appView.updateDrawableBackground(drawableBackgroundType);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updateTheme( ThemeType theme) {
        UpdateThemeCommand command = new UpdateThemeCommand(theme);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AppView appView : views) {
            appView.updateTheme(theme);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setYandexProfile( String profile, long mobNumber) {
        // Runs once on the attached views, and profile and mobNumber are passed through unchanged.
        SetYandexProfileCommand command = new SetYandexProfileCommand(profile, mobNumber);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AppView appView : views) {
            appView.setYandexProfile(profile, mobNumber);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMinimalVersion( RemoteConfigDispatcher.Config.AppConfig.Version version) {
        ShowMinimalVersionCommand command =
                new ShowMinimalVersionCommand(version);
        // Queued under APP_BLOCKED_TAG, replacing any earlier actual-version or app-blocked
        // command.
        viewCommands.beforeApply(command);

        if( hasNotView() )
            return;

        for( AppView viewState : this.views ) {
            viewState.showMinimalVersion(version);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Command that replays showMinimalVersion with the stored version. It shares its tag with
     * ShowActualVersionCommand and AppBlockedCommand.
     */
    public class ShowMinimalVersionCommand extends ViewCommand< AppView > {
        public final RemoteConfigDispatcher.Config.AppConfig.Version version;

        public ShowMinimalVersionCommand( RemoteConfigDispatcher.Config.AppConfig.Version version ) {
            // The three APP_BLOCKED_TAG commands use this identical string. The tag strategy
            // removes queued commands with a matching tag, so changing the string in one command
            // stops it from replacing the other two.
            super("APP_BLOCKED_TAG", AddToEndSingleTagStrategy.class );
            this.version = version;
        }

        @Override
        public void apply( AppView viewState ) {
            (viewState).showMinimalVersion(this.version);
        }
    }

    /**
     * Counterpart of ShowMinimalVersionCommand for the actual-version prompt, and it occupies the
     * same tag slot.
     */
    public class ShowActualVersionCommand  extends ViewCommand< AppView > {
        public final RemoteConfigDispatcher.Config.AppConfig.Version version;

        public ShowActualVersionCommand( RemoteConfigDispatcher.Config.AppConfig.Version version ) {
            super("APP_BLOCKED_TAG", AddToEndSingleTagStrategy.class );
            this.version = version;
        }

        @Override
        public void apply( AppView viewState ) {
            (viewState).showActualVersion(this.version);
        }
    }

    /**
     * The tag is the method name, so AddToEndSingleStrategy keeps one disable-ads command at a
     * time.
     */
    public class ShowDisableAdsDialogCommand extends ViewCommand< AppView > {

        public final AdvertisingStatus advertisingStatus;

        public ShowDisableAdsDialogCommand(AdvertisingStatus advertisingStatus) {
            super("showDialogDisableAds", AddToEndSingleStrategy.class );
            this.advertisingStatus = advertisingStatus;
        }

        @Override
        public void apply( AppView viewState ) {
            viewState.showDialogDisableAds(this.advertisingStatus);
        }
    }

    /**
     * Holds the user id and is replayed on attach until a newer populateUserId call replaces it.
     */
    public class PopulateUserIdCommand extends ViewCommand<AppView> {
        public final String userId;

        public PopulateUserIdCommand(String userId) {
            super( "populateUserId", AddToEndSingleStrategy.class );
            this.userId = userId;
        }

        @Override
        public void apply(AppView appView) {
            appView.populateUserId(this.userId);
        }
    }

    /**
     * Holds the user id for purchaseRestore, and only the latest one is kept in the queue.
     */
    public class PurchaseRestoreCommand extends ViewCommand<AppView> {
        public final String userId;

        public PurchaseRestoreCommand(String userId) {
            super( "purchaseRestore", AddToEndSingleStrategy.class );
            this.userId = userId;
        }

        @Override
        public void apply(AppView appView) {
            appView.purchaseRestore(this.userId);
        }
    }

    /**
     * Holds both profile values. OneExecutionStateStrategy drops the command after it has run on
     * the attached views.
     */
    public class SetYandexProfileCommand extends ViewCommand<AppView> {
        public final String profile;

        public final long mobNumber;

        public SetYandexProfileCommand(String profile, long mobNumber) {
            super( "setYandexProfile", OneExecutionStateStrategy.class );
            this.profile = profile;
            this.mobNumber = mobNumber;
        }

        @Override
        public void apply(AppView appView) {

            appView.setYandexProfile(this.profile, this.mobNumber);
        }
    }

    /**
     * Carries no arguments and only triggers startSplash once.
     */
    public class StartSplashCommand extends ViewCommand< AppView > {

        public StartSplashCommand() { super( "startSplash", OneExecutionStateStrategy.class ); }

        @Override
        public void apply( AppView viewState ) { (viewState).startSplash(); }
    }

    /**
     * Keeps the latest theme for replay, replacing earlier updateTheme commands.
     */
    public class UpdateThemeCommand extends ViewCommand<AppView> {
        public final ThemeType theme;

        public UpdateThemeCommand(ThemeType theme) {
            super( "updateTheme", AddToEndSingleStrategy.class );
            this.theme = theme;
        }

        @Override
        public void apply(AppView appView) {
            appView.updateTheme(this.theme);
        }
    }

    /**
     * Stores the count as an int, so it is replayed exactly as it was passed in.
     */
    public class LoadAppCountCommand extends ViewCommand<AppView> {
        public final int appCount;

        public LoadAppCountCommand(int appCount) {
            super( "loadAppCount", AddToEndSingleStrategy.class );
            this.appCount = appCount;
        }

        @Override
        public void apply(AppView appView) {
            appView.loadAppCount(this.appCount);
        }
    }

    /**
     * Keeps the latest background type under its own tag.
     */
    public class UpdateDrawableBackgroundCommand extends ViewCommand<AppView> {
        public final DrawableBackgroundType type;

        public UpdateDrawableBackgroundCommand(DrawableBackgroundType type) {
            super( "updateDrawableBackground", AddToEndSingleStrategy.class );
            this.type = type;
        }

        @Override
        public void apply(AppView appView) {
            appView.updateDrawableBackground(this.type);
        }
    }

    /**
     * Keeps the latest color type under its own tag.
     */
    public class UpdateColorCommand extends ViewCommand<AppView> {
        public final ColorType color;

        public UpdateColorCommand(ColorType color) {
            super( "updateColor", AddToEndSingleStrategy.class );
            this.color = color;
        }

        @Override
        public void apply(AppView appView) {
            appView.updateColor(this.color);
        }
    }

    /**
     * Takes no arguments but shares APP_BLOCKED_TAG, so it replaces a pending version prompt, and
     * a later version prompt replaces it.
     */
    public class AppBlockedCommand extends ViewCommand< AppView > {
        public AppBlockedCommand() {
            super("APP_BLOCKED_TAG", AddToEndSingleTagStrategy.class );
        }
        @Override
        public void apply(AppView appView) {
            appView.showAppBlocked();
        }
    }

    /**
     * Stores the SkuDetails reference and passes it to purchasePayment when replayed.
     */
    public class PurchasePaymentCommand extends ViewCommand<AppView> {
        public final SkuDetails skuDetails;

        public PurchasePaymentCommand(SkuDetails skuDetails) {
            super( "purchasePayment", AddToEndSingleStrategy.class );
            this.skuDetails = skuDetails;
        }

        @Override
        public void apply(AppView appView) {
            appView.purchasePayment(skuDetails);
        }
    }

}
