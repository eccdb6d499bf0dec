/*
 * Runs the main card feed screen as a moxy presenter. The constructor subscribes to the filter,
 * premium, celebrity match, active task, notification and ads timer streams, registers for nine
 * event-bus event types, and last builds the paginator, whose loader zips help and activity cards
 * into list items. Every dependency sits in a holder built from a provider class with SYNCHRONIZED
 * mode and is read through getValue or a typed getter. Event handlers and card decisions then act
 * on the paginator's items and push changes to the MainView state, and onDestroy unsubscribes from
 * the bus before calling the paginator's f and the composite disposable's d.
 */
package ai.treep.app.presentation.main;

import ai.treep.app.core.presentation.BasePresenter;

import client.core.app.CompletionScreen;
import client.core.app.common.billing.BillingManager;
import client.core.app.common.billing.ProductsCallback;
import client.core.app.common.events.Event;
import client.core.app.common.events.EventBus;
import client.core.app.common.store.CardsStore;
import client.core.app.common.support.ErrorHandler;
import client.core.app.common.support.PaginatorCallback;
import client.core.app.navigation.Router;
import client.core.app.navigation.Screen;
import client.core.app.presentation.main.ActiveTasksErrorConsumer;
import client.core.app.presentation.main.ActiveTasksNumberConsumer;
import client.core.app.presentation.main.ActivityCardUpdater;
import client.core.app.presentation.main.AdsTimerConsumer;
import client.core.app.presentation.main.AdsTimerErrorConsumer;
import client.core.app.presentation.main.CardsToItemsMapper;
import client.core.app.presentation.main.FiltersChangedConsumer;
import client.core.app.presentation.main.HasPremiumConsumer;
import client.core.app.presentation.main.MainView;
import client.core.app.presentation.main.MatchCelebrityConsumer;
import client.core.app.presentation.main.NotificationEventErrorConsumer;
import client.core.app.presentation.main.NotificationEventNumberConsumer;
import client.core.app.presentation.main.PaginatorErrorAction;
import client.core.app.presentation.main.PremiumErrorConsumer;
import client.core.app.presentation.main.UpdateFiltersConsumer;
import client.core.app.ui.items.ActivityCardItem;
import client.core.app.ui.items.SwipedCardItem;
import client.core.domain.model.ActivityEntity;
import client.core.domain.model.CardDecision;
import client.core.domain.model.Filters;
import client.core.domain.model.MatchCelebrity;
import client.core.domain.model.PageParams;
import client.core.domain.scheduler.Schedulers;
import client.core.domain.usecase.ads.ObserveTimeToNewCardsUseCase;
import client.core.domain.usecase.cards.ActivitiesToIterable;
import client.core.domain.usecase.cards.ActivityToCard;
import client.core.domain.usecase.cards.CardsZipper;
import client.core.domain.usecase.cards.GetCardsUseCase;
import client.core.domain.usecase.cards.HelpToCard;
import client.core.domain.usecase.cards.HelpsMapper;
import client.core.domain.usecase.cards.HelpsToIterable;
import client.core.domain.usecase.cards.SetCardOnBoardingShowedUseCase;
import client.core.domain.usecase.filters.ObserveFiltersUseCase;
import client.core.domain.usecase.kinship.LearnKinshipUseCase;
import client.core.domain.usecase.kinship.ObserveMatchCelebrityUseCase;
import client.core.domain.usecase.kinship.SyncKinshipUseCase;
import client.core.domain.usecase.notifications.ObserveNotificationEventNumberUseCase;
import client.core.domain.usecase.notifications.SyncNotificationEventNumberUseCase;
import client.core.domain.usecase.premium.ObserveHasPremiumUseCase;
import client.core.domain.usecase.tasks.ObserveActiveTasksNumberUseCase;
import client.core.domain.usecase.tasks.SyncTasksCountUseCase;

import com.android.billingclient.api.SkuDetails;

import e.m.a.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import moxy.InjectViewState;
import moxy.MvpView;

import o.c.e0.e.f.e_2;
import o.c.o_2;
import o.c.x_2;

import q.d;
import q.p.c.j_2;
import q.p.c.s_2;

import y.a.a.b.f;

@InjectViewState
public final class MainPresenter extends BasePresenter implements EventBus.Listener {

    /**
     * The selected activity card, or null. Within this class only setSelectedCard writes it, and
     * it clears the previous card's selection fields when asked.
     */
    public ActivityCardItem selectedCard;

    /**
     * Each holder below pairs SYNCHRONIZED mode with a provider that receives this presenter as
     * its component. Some are read through the typed getters at the end of the class, others
     * through getValue at the point of use.
     */
    public final q.c errorHandler = o.c.h0.a.Q(d.SYNCHRONIZED,
            new ErrorHandlerProvider(this, null, null));

    public final q.c schedulers = o.c.h0.a.Q(d.SYNCHRONIZED,
            new SchedulersProvider(this, null, null));

    public final q.c eventBus = o.c.h0.a.Q(d.SYNCHRONIZED,
            new EventBusProvider(this, null, null));

    public final q.c cardsStore = o.c.h0.a.Q(d.SYNCHRONIZED,
            new CardsStoreProvider(this, null, null));

    public final q.c resources = o.c.h0.a.Q(d.SYNCHRONIZED,
            new ResourcesProvider(this, null, null));

    public final q.c router = o.c.h0.a.Q(d.SYNCHRONIZED,
            new RouterProvider(this, null, null));

    public final q.c billing = o.c.h0.a.Q(d.SYNCHRONIZED,
            new BillingProvider(this, null, null));

    public final q.c analytics = o.c.h0.a.Q(d.SYNCHRONIZED,
            new AnalyticsProvider(this, null, null));

    public final q.c observeFiltersUseCase = o.c.h0.a.Q(d.SYNCHRONIZED,
            new FiltersProvider(this, null, null));

    public final q.c helpCardsUseCase = o.c.h0.a.Q(d.SYNCHRONIZED,
            new HelpCardsProvider(this, null, null));

    public final q.c getCardsUseCase = o.c.h0.a.Q(d.SYNCHRONIZED,
            new GetCardsProvider(this, null, null));

    public final q.c loadCardsUseCase = o.c.h0.a.Q(d.SYNCHRONIZED,
            new LoadCardsProvider(this, null, null));

    public final q.c taskGateway = o.c.h0.a.Q(d.SYNCHRONIZED,
            new TaskGatewayProvider(this, null, null));

    public final q.c feedCardsUseCase = o.c.h0.a.Q(d.SYNCHRONIZED,
            new CardsUseCaseProvider(this, null, null));

    public final q.c cardsPreviewUseCase = o.c.h0.a.Q(d.SYNCHRONIZED,
            new NewCardsProvider(this, null, null));

    public final q.c setCardOnBoardingShowedUseCase = o.c.h0.a.Q(d.SYNCHRONIZED,
            new CardOnBoardingProvider(this, null, null));

    public final q.c observeActiveTasksNumberUseCase = o.c.h0.a.Q(d.SYNCHRONIZED,
            new ActivePlanProvider(this, null, null));

    public final q.c syncTasksCountUseCase = o.c.h0.a.Q(d.SYNCHRONIZED,
            new SyncTasksProvider(this, null, null));

    public final q.c observeTimeToNewCardsUseCase = o.c.h0.a.Q(d.SYNCHRONIZED,
            new AdsTimerProvider(this, null, null));

    public final q.c fetchCardsUseCase = o.c.h0.a.Q(d.SYNCHRONIZED,
            new FetchCardsProvider(this, null, null));

    public final q.c learnKinshipUseCase = o.c.h0.a.Q(d.SYNCHRONIZED,
            new LearnKinshipProvider(this, null, null));

    public final q.c syncKinshipUseCase = o.c.h0.a.Q(d.SYNCHRONIZED,
            new SyncKinshipProvider(this, null, null));

    public final q.c observeMatchCelebrityUseCase = o.c.h0.a.Q(d.SYNCHRONIZED,
            new MatchCelebrityProvider(this, null, null));

    public final q.c observeHasPremiumUseCase = o.c.h0.a.Q(d.SYNCHRONIZED,
            new HasPremiumProvider(this, null, null));

    public final q.c reviewUseCase = o.c.h0.a.Q(d.SYNCHRONIZED,
            new ReviewProvider(this, null, null));

    public final q.c syncNotificationEventNumberUseCase = o.c.h0.a.Q(d.SYNCHRONIZED,
            new SyncNotificationProvider(this, null, null));

    public final q.c observeNotificationEventNumberUseCase = o.c.h0.a.Q(d.SYNCHRONIZED,
            new NotificationEventProvider(this, null, null));

    /**
     * Built once and never reassigned, so any filter change has to happen inside this object. The
     * page loader hands this same instance to getActivities on every page request.
     */
    public final Filters filters = new Filters(null, null, null, null, null, 31);

    /**
     * Holds the feed. Its a_4 field is scanned as the item list by onEvent and
     * incrementCardCounter, and it is assigned only at the end of the constructor, after its
     * loader and callback exist.
     */
    public final f<l_2<?>> paginator;

    public MainPresenter() {
        getRouter().setCurrentScreen(Screen.ACTIVITY_SELECT_SCREEN);
        // The filter stream comes straight from the use case's gateway and is wrapped by
        // e.c.b.a.a.O with the use case's scheduler provider. It is then both subscribed and
        // observed on the ui scheduler, and each value reaches UpdateFiltersConsumer before
        // FiltersChangedConsumer.
        ObserveFiltersUseCase observeFilters = (ObserveFiltersUseCase) observeFiltersUseCase.getValue();
        o_2<Filters> filtersObservable = observeFilters.filtersGateway.observeFilters();
        o.c.b0.b filtersDisposable = e.c.b.a.a.O(observeFilters.schedulersProvider, filtersObservable,
                "filtersGateway.observeFilters()\n            .subscribeOn(schedulersProvider.io())")
                .subscribeOn(getSchedulers().ui()).observeOn(getSchedulers().ui())
                .doOnNext(new UpdateFiltersConsumer(this)).subscribe(new FiltersChangedConsumer(this));
        j_2.d(filtersDisposable, "observeFiltersUseCase.execute()\n            .subscribeOn(schedulersProvider.ui())\n            .observeOn(schedulersProvider.ui())\n            .doOnNext { filters.update(it) }\n            .subscribe {\n                checkWhatNews()\n                paginator.restart()\n            }");
        // Every Rx subscription in this class is registered through addDisposable in the same way.
        addDisposable(filtersDisposable);
        // Premium values arrive on the ui scheduler. This stream's error consumer, like its value
        // consumer, is built with this presenter, whereas the task, notification and ads timer
        // streams use shared INSTANCE error consumers.
        o.c.b0.b premiumDisposable = ((ObserveHasPremiumUseCase) observeHasPremiumUseCase.getValue()).execute()
                .observeOn(getSchedulers().ui())
                .subscribe(new HasPremiumConsumer(this), new PremiumErrorConsumer(this));
        j_2.d(premiumDisposable, "observeHasPremiumUseCase.execute()\n            .observeOn(schedulersProvider.ui())\n            .subscribe({ hasPremium ->\n                if (hasPremium) {\n                    paginator.refresh()\n                }\n            }, { errorHandler.proceed(it) })");
        addDisposable(premiumDisposable);
        ObserveMatchCelebrityUseCase observeMatchCelebrity = (ObserveMatchCelebrityUseCase) observeMatchCelebrityUseCase.getValue();
        o_2<MatchCelebrity> matchCelebrityObservable = observeMatchCelebrity.celebrityKinshipGateway.observeMatchCelebrity();
        // Only a value consumer is passed here, with no error consumer, unlike every other stream
        // the constructor subscribes to.
        o.c.b0.b matchCelebrityDisposable = e.c.b.a.a.O(observeMatchCelebrity.schedulersProvider, matchCelebrityObservable,
                "celebrityKinshipGateway.observeMatchCelebrity()\n            .subscribeOn(schedulersProvider.io())")
                .observeOn(getSchedulers().ui()).subscribe(new MatchCelebrityConsumer(this));
        j_2.d(matchCelebrityDisposable, "observeMatchCelebrityUseCase.execute()\n            .observeOn(schedulersProvider.ui())\n            .subscribe { viewState.updateMatchCelebrity(it) }");
        addDisposable(matchCelebrityDisposable);
        ObserveActiveTasksNumberUseCase observeActiveTasksNumber = (ObserveActiveTasksNumberUseCase) observeActiveTasksNumberUseCase.getValue();
        o_2<Integer> activePlanNumberObservable = observeActiveTasksNumber.taskGateway.observeActivePlanNumber();
        // Both consumers observe on the ui scheduler. The error side is the shared
        // ActiveTasksErrorConsumer.INSTANCE, which takes no reference to this presenter.
        o.c.b0.b activeTasksDisposable = e.c.b.a.a.O(observeActiveTasksNumber.schedulersProvider, activePlanNumberObservable,
                "taskGateway.observeActivePlanNumber()\n            .subscribeOn(schedulersProvider.io())")
                .observeOn(getSchedulers().ui())
                .subscribe(new ActiveTasksNumberConsumer(this), ActiveTasksErrorConsumer.INSTANCE);
        j_2.d(activeTasksDisposable, "observeActiveTasksNumberUseCase.execute()\n            .observeOn(schedulersProvider.ui())\n            .subscribe({ viewState.updateActiveTasksNumber(it) }, { })");
        addDisposable(activeTasksDisposable);
        o.c.b0.b notificationEventsDisposable = ((ObserveNotificationEventNumberUseCase) observeNotificationEventNumberUseCase.getValue()).execute()
                .observeOn(getSchedulers().ui())
                .subscribe(new NotificationEventNumberConsumer(this), NotificationEventErrorConsumer.INSTANCE);
        j_2.d(notificationEventsDisposable, "observeNotificationEventNumberUseCase.execute()\n            .observeOn(schedulersProvider.ui())\n            .subscribe({ viewState.updateNewNotificationEventNumber(it) }, { })");
        addDisposable(notificationEventsDisposable);
        ObserveTimeToNewCardsUseCase observeTimeToNewCards = (ObserveTimeToNewCardsUseCase) observeTimeToNewCardsUseCase.getValue();
        o_2<Long> timeToNewCardsObservable = observeTimeToNewCards.adsGateway.observeTimeToNewCards();
        o.c.b0.b adsTimerDisposable = e.c.b.a.a.O(observeTimeToNewCards.schedulersProvider, timeToNewCardsObservable,
                "adsGateway.observeTimeToNewCards()\n            .subscribeOn(schedulersProvider.io())")
                .observeOn(getSchedulers().ui())
                .subscribe(new AdsTimerConsumer(this), AdsTimerErrorConsumer.INSTANCE);
        j_2.d(adsTimerDisposable, "observeTimeToNewCardsUseCase.execute()\n            .observeOn(schedulersProvider.ui())\n            .subscribe({ viewState.updateAdsTimerState(it) }, { })");
        addDisposable(adsTimerDisposable);
        // Registers this presenter for nine event classes, and onEvent has a branch for each of
        // them. onDestroy later passes this same listener to unsubscribe.
        getEventBus().subscribe(s_2.a(Event.CardsRefresh.class), this);
        getEventBus().subscribe(s_2.a(Event.ActivityChanged.class), this);
        getEventBus().subscribe(s_2.a(Event.CardsReload.class), this);
        getEventBus().subscribe(s_2.a(Event.OverlayShown.class), this);
        getEventBus().subscribe(s_2.a(Event.OverlayHidden.class), this);
        getEventBus().subscribe(s_2.a(Event.SyncRequested.class), this);
        getEventBus().subscribe(s_2.a(Event.ActivityDeleted.class), this);
        getEventBus().subscribe(s_2.a(Event.CardsReset.class), this);
        getEventBus().subscribe(s_2.a(Event.NotificationsChanged.class), this);
        // Kinship is synced once here at construction, and again on every SyncRequested event.
        syncKinship();
        ErrorHandler handler = getErrorHandler();
        CardsStore store = (CardsStore) cardsStore.getValue();

        // Shows the loaded items and hides the empty view once there is something to show.
        final class ItemsListener extends q.p.c.k_2 implements q.p.b.l_2 {
            public ItemsListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o1) {
                List items = (List) o1;
                j_2.e(items, "it");
                // The empty view is hidden only when the list has items. An empty list still goes
                // to showItems but leaves the empty view as it was.
                if (!items.isEmpty()) {
                    ((MainView) MainPresenter.this.getViewState()).showEmptyView(false);
                }
                ((MainView) MainPresenter.this.getViewState()).showItems(items);
                return q.j_2.a;
            }
        }
        ItemsListener itemsListener = new ItemsListener();
        // The callback takes the error handler, the cards store and the items listener. Both
        // overrides hand an error to the error handler together with a PaginatorErrorAction built
        // for that same error.
        PaginatorCallback callback = new PaginatorCallback<l_2<?>>(handler, store, itemsListener) {
            @Override
            public void onError(Throwable error) {
                j_2.e(error, "error");
                MainPresenter presenter = MainPresenter.this;
                presenter.getErrorHandler().proceed(error, new PaginatorErrorAction(presenter, error));
            }

            @Override
            public void onComplete(boolean failed, Throwable error) {
                // Loading is hidden only when the load succeeds. A failure that carries a null
                // error neither hides loading nor reaches the error handler.
                if (failed) {
                    if (error != null) {
                        MainPresenter presenter = MainPresenter.this;
                        presenter.getErrorHandler().proceed(error, new PaginatorErrorAction(presenter, error));
                    }
                } else {
                    ((MainView) MainPresenter.this.getViewState()).hideLoading();
                }
            }
        };

        // Loads a page of help and activity cards and maps them to list items.
        final class LoadNextReference extends q.p.c.i_2 implements q.p.b.p_2 {
            public LoadNextReference(MainPresenter presenter) {
                // This presenter is passed to the superclass, and i reads it back from the b_3
                // field on every call.
                super(2, presenter, MainPresenter.class, "loadNext", "loadNext(II)Lio/reactivex/Single;", 0);
            }

            @Override
            public Object i(Object o1, Object o2) {
                // The first argument is passed to PageParams second and the second argument first,
                // so i(20, 10) builds PageParams(10, 20).
                int offset = ((Number) o1).intValue();
                int limit = ((Number) o2).intValue();
                MainPresenter presenter = (MainPresenter) this.b_3;
                GetCardsUseCase getCards = (GetCardsUseCase) presenter.getCardsUseCase.getValue();
                Filters currentFilters = presenter.filters;
                PageParams pageParams = new PageParams(limit, offset);
                // Activities for the current filters and page are wrapped with
                // ActivitiesToIterable, mapped one by one with ActivityToCard, and gathered back
                // by toList.
                x_2 activities = getCards.cardGateway.getActivities(currentFilters, pageParams);
                ActivitiesToIterable activitiesToIterable = ActivitiesToIterable.INSTANCE;
                x_2 activityCards = new e_2<>(activities, activitiesToIterable).map(ActivityToCard.INSTANCE).toList();
                // Help entries go through HelpsMapper, which is built with the use case, before
                // the same per-item mapping with HelpToCard.
                x_2 helps = getCards.helpGateway.getHelps().h(new HelpsMapper(getCards));
                HelpsToIterable helpsToIterable = HelpsToIterable.INSTANCE;
                // x_2.m joins the activity card list and the help card list with CardsZipper, and
                // l gives the joined work the use case's io scheduler.
                x_2 cards = x_2.m(activityCards, new e_2<>(helps, helpsToIterable).map(HelpToCard.INSTANCE).toList(),
                        CardsZipper.INSTANCE).l(getCards.schedulersProvider.io());
                j_2.d(cards,
                        "zip(\n            getActivities(params),\n            getHelps(),\n            { activities: List<Card<Any>>, help: List<Card<Any>> -> help.plus(activities) })\n            .subscribeOn(schedulersProvider.io())");
                // Cards become list items through CardsToItemsMapper, which is built with this
                // presenter. The results are observed on the ui scheduler before the paginator
                // gets them.
                x_2 items = cards.h(new CardsToItemsMapper(presenter)).i(presenter.getSchedulers().ui());
                j_2.d(items,
                        "getCardsUseCase.execute(Pair(filters, PageParams(limit, offset)))\n            .map {\n                cardToIItemMapper.map(it)\n                    .map { item ->\n                        item.apply { (this as? ActivityCardItem?)?.clapsCallback = this@MainPresenter::onClaps }\n                    }\n            }\n            .observeOn(schedulersProvider.ui())");
                return items;
            }
        }
        // Assigned last because its loader and callback are built just above. The third argument
        // is the literal 10.
        this.paginator = new f<>(new LoadNextReference(this), callback, 10);
    }

    @Override
    public void onEvent(Event event) {
        j_2.e(event, "event");
        // Refresh, reload and reset all call the paginator's i method, so these three events
        // behave identically here.
        if ((event instanceof Event.CardsRefresh) || (event instanceof Event.CardsReload) || (event instanceof Event.CardsReset)) {
            this.paginator.i();
        } else if (event instanceof Event.ActivityChanged) {
            ActivityEntity activity = ((Event.ActivityChanged) event).activity;
            // A new activity goes to the paginator's g method wrapped in ActivityCardUpdater. An
            // existing one is instead merged in place into each loaded card that carries its id.
            if (activity.isNew) {
                this.paginator.g(new ActivityCardUpdater(activity));
            } else {
                // Two passes: the first keeps only ActivityCardItem entries, and the second keeps
                // those whose activity id equals the changed one's. Several cards can match, and
                // each one receives update(activity).
                Iterable iterable = this.paginator.a_4;
                ArrayList arrayList = new ArrayList();
                for (Object item : iterable) {
                    if (item instanceof ActivityCardItem) {
                        arrayList.add(item);
                    }
                }
                ArrayList matchingCards = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((ActivityCardItem) next).activity.id == activity.id) {
                        matchingCards.add(next);
                    }
                }
                Iterator it2 = matchingCards.iterator();
                while (it2.hasNext()) {
                    ((ActivityCardItem) it2.next()).activity.update(activity);
                }
                // The item objects are changed in place and the list is not replaced, so the b
                // field's e method is called afterwards.
                this.paginator.b.e();
            }
        } else if (event instanceof Event.SyncRequested) {
            // Notifications are synced before kinship. Each call builds and registers its own
            // disposable, so the second does not wait for the first to finish.
            syncNotifications();
            syncKinship();
        } else if (event instanceof Event.OverlayShown) {
            ((MainView) getViewState()).setOverlayVisible(true);
        } else if (event instanceof Event.OverlayHidden) {
            ((MainView) getViewState()).setOverlayVisible(false);
        } else if (event instanceof Event.ActivityDeleted) {
            // The deletion is handed to the paginator's h method through CardIdMatcher, which
            // compares each ActivityCardItem's activity id with the event's id.
            this.paginator.h(new CardIdMatcher(event));
        } else if (event instanceof Event.NotificationsChanged) {
            // This branch only syncs notifications. An event of any other type matches no branch
            // and is ignored.
            syncNotifications();
        }
    }

    /**
     * This runs on every attach, not just the first. The active tasks count sync is given the use
     * case's io scheduler by n and observed on ui by g, and the disposable returned by j is
     * registered.
     */
    @Override
    public void attachView(MvpView view) {
        super.attachView((MainView) view);
        SyncTasksCountUseCase syncTasksCount = (SyncTasksCountUseCase) syncTasksCountUseCase.getValue();
        o.c.b completable = syncTasksCount.taskGateway.syncActiveTasksCount().n(syncTasksCount.schedulersProvider.io());
        j_2.d(completable, "taskGateway.syncActiveTasksCount()\n            .subscribeOn(schedulersProvider.io())");
        o.c.b0.b disposable = completable.g(getSchedulers().ui()).j();
        j_2.d(disposable, "syncTasksCountUseCase.execute()\n            .observeOn(schedulersProvider.ui())\n            .subscribe()");
        addDisposable(disposable);
    }

    /**
     * Branches on the ordinal of kind, so reordering the CardDecision.Kind constants changes which
     * branch each kind takes. Ordinal 0 shows the limit message and is the only case that returns
     * false. Ordinal 1 gives ActivityIdMatcher to the paginator's h method. Ordinal 2 gives it
     * CardActionMatcher and opens CompletionScreen. Any other ordinal throws
     * NoWhenBranchMatchedException. In cases 1 and 2 an onboarding card also triggers
     * setCardOnBoardingShowed.
     */
    public final boolean handleCardDecision(SwipedCardItem item, CardDecision.Kind kind) {
        int ordinal = kind.ordinal();
        if (ordinal == 0) {
            ((MainView) getViewState()).showLimitReached();
            return false;
        } else if (ordinal == 1) {
            this.paginator.h(new ActivityIdMatcher(item));
            if (!item.card.onboarding) {
                return true;
            }
            setCardOnBoardingShowed();
            return true;
        } else if (ordinal != 2) {
            throw new NoWhenBranchMatchedException();
        } else {
            this.paginator.h(new CardActionMatcher(item));
            // The onboarding flag is saved before the completion screen is shown.
            if (item.card.onboarding) {
                setCardOnBoardingShowed();
            }
            ((MainView) getViewState()).showScreen(new CompletionScreen());
            return true;
        }
    }

    /**
     * Sends the decision for one activity, boxed as a Boolean, to the kinship gateway, wrapped by
     * e.c.b.a.a.N with the use case's scheduler provider. The result is observed on ui, j gets no
     * callback, and the disposable is registered.
     */
    public final void learnKinship(long activityId, boolean decision) {
        LearnKinshipUseCase learnKinship = (LearnKinshipUseCase) learnKinshipUseCase.getValue();
        o.c.b completable = learnKinship.celebrityKinshipGateway.learnKinship(activityId, Boolean.valueOf(decision));
        o.c.b0.b disposable = e.c.b.a.a.N(learnKinship.schedulersProvider, completable,
                "celebrityKinshipGateway.learnKinship(params.first, params.second)\n            .subscribeOn(schedulersProvider.io())")
                .g(getSchedulers().ui()).j();
        j_2.d(disposable, "learnKinshipUseCase.execute(Pair(activityId, decision))\n            .observeOn(schedulersProvider.ui())\n            .subscribe()");
        addDisposable(disposable);
    }

    /**
     * Asks the billing manager for products, passing force through. ProductsCallback wraps the
     * listener below, which picks the product whose a() value equals "ai.treep.ads" and reports it
     * to both the view and the optional callback.
     */
    public final void loadAdsProduct(boolean force, q.p.b.l_2<? super SkuDetails, q.j_2> callback) {
        BillingManager billingManager = (BillingManager) billing.getValue();

        // Picks the ads product from the loaded products and passes it on.
        final class ProductsListener extends q.p.c.k_2 implements q.p.b.l_2 {
            public ProductsListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o1) {
                Iterable products = (List) o1;
                SkuDetails details = null;
                Object found = null;
                // A null list and a list with no match both leave details and found null. The view
                // then still gets showAdsProduct(null), and the callback, if there is one, gets
                // null too.
                if (products != null) {
                    for (Object product : products) {
                        if (j_2.a(((SkuDetails) product).a(), "ai.treep.ads")) {
                            found = product;
                            break;
                        }
                    }
                    details = (SkuDetails) found;
                    found = details;
                }
                ((MainView) MainPresenter.this.getViewState()).showAdsProduct(details);
                q.p.b.l_2<? super SkuDetails, q.j_2> listener = callback;
                // onFirstViewAttach passes a null callback, so in that case only the view is
                // updated.
                if (listener != null) {
                    ((q.p.b.l_2) listener).invoke(found);
                }
                return q.j_2.a;
            }
        }
        ProductsListener productsListener = new ProductsListener();
        j_2.e(productsListener, "callback");
        // The listener is passed to the manager wrapped in ProductsCallback together with the
        // manager itself.
        billingManager.loadProducts(force, new ProductsCallback(billingManager, productsListener));
    }

    /**
     * Clears the selection and wipes the previous card's listener and data. It then passes the
     * paginator to y.a.a.b.a.e with false, 1 and null.
     */
    public final void refreshCards() {
        setSelectedCard(null, true);
        y.a.a.b.a.e(this.paginator, false, 1, null);
    }

    /**
     * Unlike the other sync methods, this one adds no ui observeOn. The gateway call gets the io
     * scheduler by n, and the disposable from j is registered directly.
     */
    public final void setCardOnBoardingShowed() {
        SetCardOnBoardingShowedUseCase setCardOnBoardingShowed = (SetCardOnBoardingShowedUseCase) setCardOnBoardingShowedUseCase.getValue();
        o.c.b completable = setCardOnBoardingShowed.cardGateway.setCardOnBoardingShowed().n(setCardOnBoardingShowed.schedulersProvider.io());
        j_2.d(completable, "cardGateway.setCardOnBoardingShowed()\n            .subscribeOn(schedulersProvider.io())");
        o.c.b0.b disposable = completable.j();
        j_2.d(disposable, "setCardOnBoardingShowedUseCase.execute()\n            .subscribe()");
        addDisposable(disposable);
    }

    /**
     * The previous card's selectionListener and selectionData are cleared only when clearPrevious
     * is true, a previous card exists, and it differs from card by j_2.a. For example, choosing B
     * while A is selected clears A, but choosing A again leaves A intact. Passing null with
     * clearPrevious true clears the old card and tells the view that nothing is selected.
     */
    public final void setSelectedCard(ActivityCardItem card, boolean clearPrevious) {
        ActivityCardItem previous;
        if (clearPrevious && !j_2.a(card, this.selectedCard) && (previous = this.selectedCard) != null) {
            previous.selectionListener = null;
            previous.selectionData = null;
        }
        this.selectedCard = card;
        ((MainView) getViewState()).setHasSelection(this.selectedCard != null);
    }

    /**
     * Called from the constructor and on SyncRequested. The gateway sync is wrapped by e.c.b.a.a.N
     * with the use case's scheduler provider, observed on ui, and its disposable is registered.
     */
    public final void syncKinship() {
        SyncKinshipUseCase syncKinship = (SyncKinshipUseCase) syncKinshipUseCase.getValue();
        o.c.b completable = syncKinship.celebrityKinshipGateway.syncKinship();
        o.c.b0.b disposable = e.c.b.a.a.N(syncKinship.schedulersProvider, completable,
                "celebrityKinshipGateway.syncKinship()\n            .subscribeOn(schedulersProvider.io())")
                .g(getSchedulers().ui()).j();
        j_2.d(disposable, "syncKinshipUseCase.execute()\n            .observeOn(schedulersProvider.ui())\n            .subscribe()");
        addDisposable(disposable);
    }

    /**
     * Called from onFirstViewAttach and on SyncRequested and NotificationsChanged events. Each
     * call builds a new subscription through e.c.b.a.a.N and registers it, observed on ui.
     */
    public final void syncNotifications() {
        SyncNotificationEventNumberUseCase syncNotificationEventNumber = (SyncNotificationEventNumberUseCase) syncNotificationEventNumberUseCase.getValue();
        o.c.b completable = syncNotificationEventNumber.notificationGateway.syncNotificationEventNumber();
        o.c.b0.b disposable = e.c.b.a.a.N(syncNotificationEventNumber.schedulersProvider, completable,
                "notificationGateway.syncNotificationEventNumber()\n            .subscribeOn(schedulersProvider.io())")
                .g(getSchedulers().ui()).j();
        j_2.d(disposable, "syncNotificationEventNumberUseCase.execute()\n            .observeOn(schedulersProvider.ui())\n            .subscribe()");
        addDisposable(disposable);
    }

    /**
     * Unsubscribes from the bus first, so that onEvent, which calls into the paginator, gets no
     * further events through this listener once the paginator's f has been called.
     */
    @Override
    public void onDestroy() {
        getEventBus().unsubscribe(this);
        this.paginator.f();
        this.compositeDisposable.d();
    }

    /**
     * Runs only for the first attached view. It loads the ads product with force true and no
     * callback, then syncs notifications, while attachView handles the task count sync on every
     * attach.
     */
    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadAdsProduct(true, null);
        syncNotifications();
    }

    /**
     * Adds claps to each loaded ActivityCardItem whose activity id equals activityId, then always
     * asks the view to refresh, even when nothing matched. Example: a card at 5 claps with claps 3
     * ends at 8, and two cards for the same activity both grow by 3.
     */
    public final void incrementCardCounter(long activityId, long claps) {
        Iterable iterable = this.paginator.a_4;
        ArrayList arrayList = new ArrayList();
        for (Object item : iterable) {
            if (item instanceof ActivityCardItem) {
                arrayList.add(item);
            }
        }
        ArrayList matchingCards = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ActivityCardItem) next).activity.id == activityId) {
                matchingCards.add(next);
            }
        }
        Iterator it2 = matchingCards.iterator();
        while (it2.hasNext()) {
            ((ActivityCardItem) it2.next()).activity.claps += claps;
        }
        ((MainView) getViewState()).refreshList();
    }

    /**
     * These typed getters cast the holder values. Dependencies without a getter are read with
     * getValue and cast at the point of use.
     */
    public final Router getRouter() {
        return (Router) router.getValue();
    }

    public final ErrorHandler getErrorHandler() {
        return (ErrorHandler) errorHandler.getValue();
    }

    public final EventBus getEventBus() {
        return (EventBus) eventBus.getValue();
    }

    public final Schedulers getSchedulers() {
        return (Schedulers) schedulers.getValue();
    }

}
