/*
 * Drives the screen for one achievement, identified by achievementId. The constructor logs a
 * screen analytics event. It then either shows an achievement it was given and refreshes it in the
 * background, or calls loadAchievement, which shows the loading state and fetches it. Every fetch
 * goes through GetAchievementUseCase, switches to the UI scheduler and ends in consumers that hold
 * this presenter. onDestroy publishes AchievementClosed, which AchievementsPresenter handles by
 * reloading its list.
 */
package ai.treep.app.presentation.achievement;

import ai.treep.app.core.presentation.BasePresenter;

import app.metrics.CompositeTracker;
import app.metrics.AnalyticsEvent;
import app.events.AppEvent;
import app.events.EventBus;
import prefs.AppPreferences;
import core.main.app.presentation.achievement.AchievementContract;
import core.main.app.presentation.achievement.AchievementErrorConsumer;
import core.main.app.presentation.achievement.AchievementSuccessConsumer;
import core.main.app.presentation.achievement.CachedAchievementErrorConsumer;
import core.main.app.presentation.achievement.CachedAchievementSuccessConsumer;
import app.core.domain.model.Achievement;
import app.util.mapping.SchedulerProvider;
import core.main.domain.usecase.achievement.GetAchievementUseCase;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import moxy.InjectViewState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@InjectViewState
public final class AchievementPresenter
    extends BasePresenter<AchievementContract> {
  /**
   * Sent with the screen event and passed to every GetAchievementUseCase.execute call.
   */
  public final long achievementId;
  /**
   * Null makes the constructor run a full load; otherwise the achievement is shown before any
   * fetch.
   */
  public Achievement achievement;


  /**
   * Field initializers run before the constructor body, so these delegates already exist when it
   * reads them. Each resolves its dependency from Koin on first getValue, under a lock, and keeps
   * it.
   */
  @NotNull public final Lazy preferences$delegate =
      LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AchievementPresenter$Preferences(this, null, null));
  @NotNull public final Lazy schedulers$delegate =
      LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AchievementPresenter$Schedulers(this, null, null));
  @NotNull public final Lazy analytics$delegate =
      LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AchievementPresenter$Analytics(this, null, null));
  @NotNull public final Lazy eventBus$delegate =
      LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AchievementPresenter$EventBus(this, null, null));
  @NotNull public final Lazy getAchievementUseCase$delegate =
      LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AchievementPresenter$GetAchievementUseCase(this, null, null));

  @NotNull
  public final AppPreferences getPreferences() {
    return (AppPreferences)this.preferences$delegate.getValue();
  }

  /**
   * Holds only the latest load started by loadAchievement; the constructor's background refresh is
   * not kept here.
   */
  public Disposable disposable;

  public final void loadAchievement() {
    // Disposing the earlier load first stops its result from reaching the view after a newer
    // request.
    Disposable current = this.disposable;
    if (current != null) {
      current.dispose();
    }

    this.getViewState().showLoading();
    // Results move to the UI scheduler before the consumers update the view.
    Disposable loadDisposable = ((GetAchievementUseCase)this.getAchievementUseCase$delegate.getValue()).execute(this.achievementId).observeOn(((SchedulerProvider)this.schedulers$delegate.getValue()).ui()).subscribe(new AchievementSuccessConsumer(this), new AchievementErrorConsumer(this));
    this.addDisposable(loadDisposable);
    this.disposable = loadDisposable;
  }

  /**
   * The event is published before the base teardown runs.
   */
  @Override
  public void onDestroy() {
    ((EventBus)this.eventBus$delegate.getValue()).publish(AppEvent.AchievementClosed.INSTANCE);
    super.onDestroy();
  }

  /**
   * The screen event carries the id under the achievementId key.
   */
  public AchievementPresenter(long achievementId, @Nullable Achievement achievement) {
    super();
    this.achievementId = achievementId;
    this.achievement = achievement;
    ((CompositeTracker)this.analytics$delegate.getValue()).logEvent(AnalyticsEvent.ACHIEVEMENT_SCREEN,
        new Pair<>("achievementId", achievementId));
    // A passed-in achievement is shown at once and refreshed in the background
    if (this.achievement != null) {
      this.getViewState().showContent();
      this.getViewState().populateData(this.achievement);
      // Uses the cached consumers instead of loadAchievement's, and shows no loading state first.
      Disposable refreshDisposable = ((GetAchievementUseCase)this.getAchievementUseCase$delegate.getValue()).execute(this.achievementId).observeOn(((SchedulerProvider)this.schedulers$delegate.getValue()).ui()).subscribe(new CachedAchievementSuccessConsumer(this), new CachedAchievementErrorConsumer(this));
      addDisposable(refreshDisposable);

    }

    // With nothing passed in, the screen starts in the loading state and fetches the achievement.
    if (this.achievement ==  null) {
      this.loadAchievement();
    }
  }
}
