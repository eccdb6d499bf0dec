/*
 * Drives the favorites list screen. A PagedRequestLoader built in init holds the loaded items, and
 * helper objects constructed with this presenter read and write its public fields. Remote config
 * and two preferences are observed on the main scheduler, each for the presenter's lifetime. App
 * events named in getEvents then update, remove or reload entries in the loader's current data.
 */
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
import com.mikepenz.fastadapter.IItem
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
import app.favorites.presenter.FavoriteCheckAnalyticsLambda
import app.favorites.presenter.FavoritesErrorHandlerLambda
import ai.treep.domain.model.Favorite
import navigation.MainMenu
import ideacache.IdeaCacheInteractor
import kotlin.reflect.KClass

@InjectViewState
class FavoritesPresenter : BasePresenter<FavoritesView>() {

    /**
     * Assigned in init before any subscription is made; onEvent, onDestroy and the other list
     * methods assume it is set.
     */
    lateinit var paginator: PagedRequestLoader<IItem<*>>
    /**
     * Koin's inject returns a Lazy here rather than the interactor itself, so callers have to read
     * .value.
     */
    @JvmField val favoritesInteractor = inject<FavoritesInteractor>()
    val favoritesRepository: FavoriteRepository by inject()
    val ideaCardMapper: IdeaCardMapper by inject()
    private val remoteConfig: RemoteConfigDispatcher by inject()

    val adsManager by inject<AdsSelector>()
    private val favoriteUseCase by inject<IdeaCacheInteractor>()

    /** 0 — все идеи, 1 — только без даты плана, 2 — только запланированные */
    @JvmField var filterMode = 0
    @JvmField var searchQuery: String? = null
    @JvmField var isLoading = false

    @JvmField var pageCount: Int = 0
    @JvmField var pageSize = 10

    @JvmField var firstPage = 1
    @JvmField var hasMorePages = true

    /**
     * A mutable set that this presenter never reads or writes itself; other code may change it
     * through the field.
     */
    @JvmField var selectedIdeas = mutableSetOf<Idea>()

    init {
        // Tracked once per presenter instance, always with "from" set to "main", whatever screen
        // opened it.
        analytics.track(AnalyticsEvent.FAVORITES_SCREEN, Pair("from", "main"))
        paginator = PagedRequestLoader(
            FavoritesPageLoader(this),
            FavoritesPaginatorCallback(
                this,
                errorHandler,
                notifier,
                ShowListAction(this)
            ),
            20, false
        )

        // Every subscription below is disposed when the presenter is destroyed, and its handler
        // runs on the main scheduler.
        remoteConfig.asObservable()
            .observeOn(schedulersProvider.main())
            .subscribe(RemoteConfigHandler(this)::invoke)
            .unsubscribeOnDestroy()

        observePreferenceUseCase(Pref.PositionFilterFavorites)
            .observeOn(schedulersProvider.main())
            .subscribe(PageNumberHandler(this)::invoke)
            .unsubscribeOnDestroy()

        // This is the only subscription here with an error consumer; an error from the other
        // streams is not handled by this class.
        observePreferenceUseCase(Pref.AdsStatusObj)
            .observeOn(schedulersProvider.main())
            .subscribe(
                AdvertisingStatusHandler(this)::invoke,
                FavoritesErrorReporter(this)::invoke
            )
            .unsubscribeOnDestroy()
    }

    /**
     * Writes the same preference that the PositionFilterFavorites observer in init watches; the
     * write's own result is ignored.
     */
    fun savePositionFilter(position: Int) {
        setPreferenceUseCase(Pref.PositionFilterFavorites, position)
            .observeOn(schedulersProvider.main())
            .subscribe()
            .unsubscribeOnDestroy()
    }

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
        // The loader is released before the base teardown runs.
        paginator.release()
        super.onDestroy()
    }

    fun reloadPaginator() {
        paginator.refresh()
    }

    fun removeFavorites(ideas: List<Idea>) {
        // Passes the list to the cache interactor's saveIdeas; nothing is done with the result
        // besides tying the subscription to the presenter's lifetime.
        favoriteUseCase.saveIdeas(ideas)
            .observeOn(schedulersProvider.main())
            .subscribe()
            .unsubscribeOnDestroy()
    }

    /** Opens a tab of the main screen; the main flow selects [menu] when it gets this event. */
    fun navigate(menu: MainMenu) = eventDispatcher.dispatch(AppEvent.MenuSelected(menu))

    /** Puts an item taken out for a request that failed back at [index]. */
    fun restoreItem(index: Int, item: Any?, idea: Idea) {
        // Items that are not IItem are dropped without notice.
        if (item is IItem<*>) paginator.add(item, index, IdeaFavoriteCheckFilter(idea))
    }

    fun onFavoriteUpdated(idea: Idea, favorite: Favorite) = FavoriteCheckAnalyticsLambda(this, idea).invoke(favorite)

    fun onFavoriteRemoved(idea: Idea) {
        // This presenter also listens for IdeaOpened, so dispatching it removes the idea's row
        // through onEvent as well as notifying other listeners.
        eventDispatcher.dispatch(AppEvent.IdeaOpened(idea))
        analytics.track(
            AnalyticsEvent.FAVORITES_DELETE,
            "activityId" to idea.id,
            "from" to "favorites"
        )
    }

    fun handleError(error: Throwable) = FavoritesErrorHandlerLambda(this).invoke(error)

    override fun onEvent(event: AppEvent) {
        // The base handling runs first for every event, then the screen-specific cases.
        super.onEvent(event)
        when (event) {
            is AppEvent.IdeaUpdated -> {
                val idea = event.idea
                // If no loaded FavoriteIdeaItem has the updated idea's id, the whole list is
                // refreshed and the return skips the rest of this branch.
                val itemIdea = paginator.currentData
                    .filterIsInstance<FavoriteIdeaItem>()
                    .find { it.idea.id == idea.id }
                    ?: run {
                        reloadPaginator()
                        return
                    }
                val favorite = idea.favorite
                // With filterMode 1, an idea that now has a planned value is dropped; with mode 2,
                // one whose planned is null is dropped; with mode 0, skipIdea is always false and
                // the idea stays.
                val skipIdea =
                    (filterMode == 1 && favorite?.planned != null) ||
                            (
                                    filterMode == 2
                                            && favorite?.planned == null
                                    )

                if (skipIdea) {
                    paginator.removeFirst(IdeaFavoriteCheckFilter(idea))
                } else {
                    // Merges into the object already in the list and then pushes the full current
                    // data to the view again.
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
