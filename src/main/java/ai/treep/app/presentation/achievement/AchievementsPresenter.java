package ai.treep.app.presentation.achievement;

import ai.treep.app.core.presentation.BasePresenter;

import core.main.app.analytics.Analytics;
import core.main.app.analytics.AnalyticsEvent;
import core.main.app.data.events.Event;
import core.main.app.data.events.EventBus;
import core.main.app.presentation.achievement.AchievementsContract;
import core.main.app.presentation.achievement.AchievementsErrorConsumer;
import core.main.app.presentation.achievement.AchievementsSuccessConsumer;
import core.main.app.presentation.achievement.AchievementsZipFunction;
import core.main.domain.model.Achievement;
import core.main.domain.scheduler.SchedulersProvider;
import core.main.domain.usecase.achievement.GetAwaitingAchievementsUseCase;
import core.main.domain.usecase.achievement.GetCurrentAchievementsUseCase;

import generated.support.tools.outline.OutlineSupport;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import moxy.InjectViewState;

import o.c.h0.a;
import o.c.x_2;

import org.jetbrains.annotations.NotNull;

/**
 * Lists current and awaiting achievements. It reloads its view whenever a single achievement
 * screen reports that it closed.
 */
@InjectViewState
public final class AchievementsPresenter extends BasePresenter<AchievementsContract> implements EventBus.Listener {

   @NotNull
   public final Lazy preferences$delegate = a.Q(LazyThreadSafetyMode.SYNCHRONIZED, new AchievementsPresenter$Preferences(this, null, null));


   @NotNull
   public final Lazy schedulers$delegate = a.Q(LazyThreadSafetyMode.SYNCHRONIZED, new AchievementsPresenter$Schedulers(this, null, null));

   @NotNull
   public final Lazy currentAchievements$delegate = a.Q(LazyThreadSafetyMode.SYNCHRONIZED, new AchievementsPresenter$CurrentAchievements(this, null, null));

   @NotNull
   public final Lazy awaitingAchievements$delegate = a.Q(LazyThreadSafetyMode.SYNCHRONIZED, new AchievementsPresenter$AwaitingAchievements(this, null, null));

   @NotNull
   public final Lazy analytics$delegate = a.Q(LazyThreadSafetyMode.SYNCHRONIZED, new AchievementsPresenter$Analytics(this, null, null));

   @NotNull
   public final Lazy eventBus$delegate = a.Q(LazyThreadSafetyMode.SYNCHRONIZED, new AchievementsPresenter$EventBus(this, null, null));

   public Disposable disposable;

   /**
    * The first load starts before the subscription to AchievementClosed, which is the only event
    * type registered here.
    */
   public AchievementsPresenter() {
      ((Analytics)this.analytics$delegate.getValue()).logEvent(AnalyticsEvent.ACHIEVEMENTS_SCREEN);
      this.loadAchievements();
      ((EventBus)this.eventBus$delegate.getValue()).subscribe(Reflection.a(Event.AchievementClosed.class), this);
   }

   public final void loadAchievements() {
      // showLoading runs before the earlier request is disposed, so the view shows loading even
      // when that request is cancelled.
      this.getViewState().showLoading();
      Disposable current = this.disposable;
      if (current != null) {
         current.dispose();
      }

      GetCurrentAchievementsUseCase currentUseCase = (GetCurrentAchievementsUseCase)this.currentAchievements$delegate.getValue();
      // false asks the gateway for current achievements, and true below asks for awaiting ones.
      // Both requests go through the same subscribeOnIo helper with their own use case's
      // schedulers.
      x_2<List<Achievement>> currentAchievements = currentUseCase.achievementGateway.getAchievements(false);
      x_2 currentSingle = OutlineSupport.subscribeOnIo(currentUseCase.schedulersProvider, currentAchievements,
            "achievementGateway.getAchievements(false)\n        .subscribeOn(schedulersProvider.io())");
      GetAwaitingAchievementsUseCase awaitingUseCase = (GetAwaitingAchievementsUseCase)this.awaitingAchievements$delegate.getValue();
      x_2<List<Achievement>> awaitingAchievements = awaitingUseCase.achievementGateway.getAchievements(true);

      // Current and awaiting achievements are loaded together and delivered as one pair
      Disposable loadDisposable = x_2.m(currentSingle,
            OutlineSupport.subscribeOnIo(awaitingUseCase.schedulersProvider, awaitingAchievements,
            "achievementGateway.getAchievements(true)\n        .subscribeOn(schedulersProvider.io())"), AchievementsZipFunction.INSTANCE)
            .i(((SchedulersProvider)this.schedulers$delegate.getValue()).ui()).j(new AchievementsSuccessConsumer(this), new AchievementsErrorConsumer(this));
      // Kept both in the shared disposables and in the field. A reload then cancels only the last
      // pair, and presenter teardown still cancels it.
      addDisposable(loadDisposable);
      this.disposable = loadDisposable;
   }

   /**
    * Only AchievementClosed is acted on, and other events are ignored. The view is asked to
    * refresh rather than loadAchievements being called here.
    */
   @Override
   public void onEvent(@NotNull Event event) {
      if (event instanceof Event.AchievementClosed) {
         this.getViewState().refresh();
      }

   }
}
