package ai.treep.app.presentation.favorites

import ai.treep.app.core.presentation.BasePresenter
import ai.treep.app.core.presentation.RemoteConfigDispatcher
import ai.treep.domain.global.model.Pref
import ai.treep.domain.model.Idea
import app.ads.AdsSelector
import app.metrics.AnalyticsEvent
import app.cardmap.IdeaCardMapper
import app.cards.FavoriteIdeaItem
import app.events.AppEvent
import app.data.api.FavoriteRepository
import favorites.FavoritesInteractor
import favorites.FavoritesSync
import items.ListItem
import moxy.InjectViewState
import org.koin.core.component.inject
import app.paging.PagedRequestLoader
import app.favorites.presenter.AdvertisingStatusHandler
import app.favorites.presenter.FavoriteOfIdeaFilter
import app.favorites.presenter.FavoritesErrorReporter
import app.favorites.presenter.FavoritesPageLoader
import app.favorites.presenter.FavoritesPaginatorCallback
import app.favorites.presenter.FavoritesView
import app.favorites.presenter.IdeaFavoriteCheckFilter
import app.favorites.presenter.PageNumberHandler
import app.favorites.presenter.RemoteConfigHandler
import app.favorites.presenter.ShowListAction
import usecase.FavoriteUseCase
import kotlin.reflect.KClass

@InjectViewState
class FavoritesPresenter : BasePresenter<FavoritesView>() {

    private lateinit var paginator: PagedRequestLoader<ListItem<*>>
    private val favoritesInteractor: FavoritesInteractor by inject()
    private val favoritesSync: FavoritesSync by inject()
    private val favoritesRepository: FavoriteRepository by inject()
    private val ideaCardMapper: IdeaCardMapper by inject()
    private val remoteConfig: RemoteConfigDispatcher by inject()

    val adsManager by inject<AdsSelector>()
    private val favoriteUseCase by inject<FavoriteUseCase>()

    /** 0 — все идеи, 1 — только без даты плана, 2 — только запланированные */
    var positionFilter = 0
    var textFilter: String? = null
    var showLoading = false

    var tasksCount: Int = 0
    var numberOfIdeas = 10

    var currentPage = 1
    var isMoreIdea = true

    var selectedIdeas = mutableSetOf<Idea>()

    init {
        analytics.track(AnalyticsEvent.FAVORITES_SCREEN, Pair("from", "main"))
        // Page size is 20. The loader and callbacks hold this presenter, so the paginator is
        // released in onDestroy.
        paginator = PagedRequestLoader(
            loader = FavoritesPageLoader(this),
            callback = FavoritesPaginatorCallback(
                presenter = this,
                errorHandler = errorHandler,
                notifier = notifier,
                action = ShowListAction(this)
            ),
            defaultPageSize = 20
        )

        // All preference and config results are observed on the main thread and disposed with the
        // presenter.
        remoteConfig.asObservable()
            .observeOn(schedulersProvider.main())
            .subscribe(RemoteConfigHandler(this))
            .unsubscribeOnDestroy()

        observePreferenceUseCase(Pref.PositionFilterFavorites)
            .observeOn(schedulersProvider.main())
            .subscribe(PageNumberHandler(this))
            .unsubscribeOnDestroy()

        observePreferenceUseCase(Pref.AdsStatusObj)
            .observeOn(schedulersProvider.main())
            .subscribe(
                AdvertisingStatusHandler(this),
                FavoritesErrorReporter(this)
            )
            .unsubscribeOnDestroy()
    }

    /**
     * Only stores the value. The Pref.PositionFilterFavorites subscription in init is what reacts
     * to the change.
     */
    fun savePositionFilter(position: Int) {
        setPreferenceUseCase(Pref.PositionFilterFavorites, position)
            .observeOn(schedulersProvider.main())
            .subscribe()
            .unsubscribeOnDestroy()
    }

    /**
     * Event types this presenter handles in onEvent.
     */
    override fun getEvents(): List<KClass<out AppEvent>> {
        return listOf(
            AppEvent.IdeaUpdated::class,
            AppEvent.IdeaShareRequested::class,
            AppEvent.IdeaDeleted::class,
            AppEvent.Dismiss::class,
            AppEvent.IdeaOpened::class,
            AppEvent.Back::class
        )
    }

    override fun onDestroy() {
        // Released before super.onDestroy, so its callbacks stop while the presenter is still
        // intact.
        paginator.release()
        super.onDestroy()
    }

    fun reloadPaginator() {
        paginator.refresh()
    }

    fun removeFavorites(ideas: List<Idea>) {
        favoriteUseCase.remove(ideas)
            .observeOn(schedulersProvider.main())
            .subscribe()
            .unsubscribeOnDestroy()
    }

    override fun onEvent(event: AppEvent) {
        super.onEvent(event)
        when (event) {
            is AppEvent.IdeaUpdated -> {
                val idea = event.idea
                // An updated idea that is not yet loaded may now match the filter. Reload the
                // whole list, and return so the rest of onEvent is skipped.
                val itemIdea = paginator.currentData
                    .filterIsInstance<FavoriteIdeaItem>()
                    .find { it.idea.id == idea.id }
                    ?: run {
                        reloadPaginator()
                        return
                    }
                val favorite = idea.favorite
                // The edit may move the idea out of the active filter. Filter 1 drops an idea once
                // it is planned; filter 2 drops it once its plan is removed.
                val skipIdea =
                    (positionFilter == 1 && favorite?.planned != null) ||
                            (
                                    positionFilter == 2
                                            && favorite?.planned == null
                                    )

                if (skipIdea) {
                    paginator.removeFirst(IdeaFavoriteCheckFilter(idea))
                } else {
                    // Otherwise the loaded item is updated in place and the same list is pushed
                    // again, keeping the scroll position and loaded pages.
                    itemIdea.idea.merge(idea)
                    viewState.populateData(paginator.currentData)
                }
            }
            is AppEvent.IdeaShareRequested -> reloadPaginator()
            is AppEvent.IdeaDeleted -> paginator.removeFirst(FavoriteOfIdeaFilter(event.idea))
            is AppEvent.Dismiss, is AppEvent.Back -> paginator.restart()
            is AppEvent.IdeaOpened -> paginator.removeFirst(FavoriteOfIdeaFilter(event.idea))
            else -> {}
        }
    }
}
