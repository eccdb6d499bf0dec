/*
 * Drives the achievements list screen. The constructor logs the screen event, starts the first
 * load and registers this presenter on the event bus for AchievementClosed. loadAchievements shows
 * the loading state and cancels any earlier load. It then fetches the current and awaiting lists
 * on IO, zips them with AchievementsZipFunction and hands the result, on the UI scheduler, to
 * consumers holding this presenter. onEvent restarts the load each time a single achievement
 * screen closes.
 */
package ai.treep.app.presentation.achievement;

import ai.treep.app.core.presentation.BasePresenter;

import app.metrics.CompositeTracker;
import app.metrics.AnalyticsEvent;
import app.events.AppEvent;
import app.events.EventBus;
import core.main.app.presentation.achievement.AchievementsContract;
import core.main.app.presentation.achievement.AchievementsErrorConsumer;
import core.main.app.presentation.achievement.AchievementsSuccessConsumer;
import core.main.app.presentation.achievement.AchievementsZipFunction;
import app.core.domain.model.Achievement;
import app.util.mapping.SchedulerProvider;
import core.main.domain.usecase.achievement.GetAwaitingAchievementsUseCase;
import core.main.domain.usecase.achievement.GetCurrentAchievementsUseCase;

import generated.support.tools.outline.OutlineSupport;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import moxy.InjectViewState;

import io.reactivex.Single;

import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

@InjectViewState
public final class AchievementsPresenter extends BasePresenter<AchievementsContract> implements EventBus.EventListener {

   /**
    * Each delegate resolves its dependency from Koin on first getValue, under a lock, and keeps
    * it. Field initializers run before the constructor body, which reads them.
    */
   @NotNull
   public final Lazy preferences$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AchievementsPresenter$Preferences(this, null, null));


   @NotNull
   public final Lazy schedulers$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AchievementsPresenter$Schedulers(this, null, null));

   @NotNull
   public final Lazy currentAchievements$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AchievementsPresenter$CurrentAchievements(this, null, null));

   @NotNull
   public final Lazy awaitingAchievements$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AchievementsPresenter$AwaitingAchievements(this, null, null));

   @NotNull
   public final Lazy analytics$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AchievementsPresenter$Analytics(this, null, null));

   @NotNull
   public final Lazy eventBus$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AchievementsPresenter$EventBus(this, null, null));

   /**
    * Latest combined load, disposed when loadAchievements runs again so an older result cannot
    * overwrite a newer one.
    */
   public Disposable disposable;

   /**
    * The first load starts before the listener is registered.
    */
   public AchievementsPresenter() {
      ((CompositeTracker)this.analytics$delegate.getValue()).logEvent(AnalyticsEvent.ACHIEVEMENTS_SCREEN);
      this.loadAchievements();
      ((EventBus)this.eventBus$delegate.getValue()).subscribe(Reflection.getOrCreateKotlinClass(AppEvent.AchievementClosed.class), this);
   }

   public final void loadAchievements() {
      this.getViewState().showLoading();
      Disposable current = this.disposable;
      if (current != null) {
         current.dispose();
      }

      GetCurrentAchievementsUseCase currentUseCase = (GetCurrentAchievementsUseCase)this.currentAchievements$delegate.getValue();
      // The use cases are not executed. Their gateway and scheduler provider fields are read
      // directly, and the gateway is asked with false here and true for the awaiting list.
      Single<List<Achievement>> currentAchievements = currentUseCase.achievementGateway.getAchievements(false);
      // subscribeOnIo takes the use case's own scheduler provider and the Single, plus a string
      // holding the text of a subscribeOn chain.
      Single currentSingle = OutlineSupport.subscribeOnIo(currentUseCase.schedulersProvider, currentAchievements,
            "achievementGateway.getAchievements(false)\n        .subscribeOn(schedulersProvider.io())");
      GetAwaitingAchievementsUseCase awaitingUseCase = (GetAwaitingAchievementsUseCase)this.awaitingAchievements$delegate.getValue();
      Single<List<Achievement>> awaitingAchievements = awaitingUseCase.achievementGateway.getAchievements(true);

      // Current and awaiting achievements are loaded together and delivered as one pair
      Disposable loadDisposable = Single.zip(currentSingle,
            OutlineSupport.subscribeOnIo(awaitingUseCase.schedulersProvider, awaitingAchievements,
            "achievementGateway.getAchievements(true)\n        .subscribeOn(schedulersProvider.io())"), AchievementsZipFunction.INSTANCE)
            .observeOn(((SchedulerProvider)this.schedulers$delegate.getValue()).ui()).subscribe(new AchievementsSuccessConsumer(this), new AchievementsErrorConsumer(this));
      // Single.zip emits only after both lists arrive; if either fails, the error consumer
      // receives that error and the other source is disposed. The subscription is kept in
      // disposable for the next reload.
      addDisposable(loadDisposable);
      this.disposable = loadDisposable;
   }

   /**
    * Only AchievementClosed is acted on, and other events are ignored: the achievements load
    * again.
    */
   @Override
   public void onEvent(@NotNull AppEvent event) {
      // AchievementPresenter publishes this event from onDestroy, so leaving one achievement's
      // screen refreshes this list.
      if (event instanceof AppEvent.AchievementClosed) {
         this.loadAchievements();
      }

   }
}
