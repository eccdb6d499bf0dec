/*
 * Moxy view contract whose annotations tell IdeaViewState how to queue each call: AddToEndSingle
 * keeps the latest call of that command for replay to a view that attaches later, and OneExecution
 * delivers a call once.
 */
package app.idea.callbacks;

import ai.treep.app.core.presentation.NavigationMvpView;
import ai.treep.domain.model.CommentList;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.Profile;
import ai.treep.domain.model.type.ErrorZeroType;

import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IdeaView extends NavigationMvpView {
    @AddToEndSingle
    void populateComments(@NotNull CommentList comments);

    @AddToEndSingle
    void populateNextIdea(@Nullable Idea idea);

    /**
     * Delivered once and not replayed, so a re-attached view does not repeat the onboarding step.
     */
    @OneExecution
    void showOnboardingNextElement();

    @AddToEndSingle
    void loadCommentsCount(long count);

    @AddToEndSingle
    void populateIdea(@NotNull Idea idea);

    /**
     * hideError and showError share ERROR_TAG, so only the later of the two stays queued; after
     * showError then hideError, a newly attached view replays just the hide.
     */
    @StateStrategyType(tag = "ERROR_TAG", value = AddToEndSingleTagStrategy.class)
    void hideError();

    @StateStrategyType(tag = "ERROR_TAG", value = AddToEndSingleTagStrategy.class)
    void showError(@Nullable String title, @Nullable String message, @NotNull ErrorZeroType errorType);

    /**
     * Same pairing as the error methods, under PROGRESS_TAG.
     */
    @StateStrategyType(tag = "PROGRESS_TAG", value = AddToEndSingleTagStrategy.class)
    void showProgress();

    @StateStrategyType(tag = "PROGRESS_TAG", value = AddToEndSingleTagStrategy.class)
    void hideProgress();

    @AddToEndSingle
    void populateData(@NotNull Profile profile);

    @OneExecution
    void getShareDelay(int delay);

    @StateStrategyType(tag = "FAVORITES_TAG", value = AddToEndSingleTagStrategy.class)
    void showFavorites();

    @AddToEndSingle
    void getTimeVisit(long time);

    @AddToEndSingle
    void initAds();

    /** The idea screen keeps no reply target, so clearing it does nothing here. */
    default void setReplyTo(long commentId) {
    }
}
