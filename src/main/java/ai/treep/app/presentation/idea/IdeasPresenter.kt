/*
 * Runs a swipeable idea-card feed with three sources: actual, best and search. Each source has its
 * own loader and its own short history list, and ideaType picks which pair is in use.
 * setupPaginator releases every existing loader, builds a loader for the chosen type and restarts
 * it. That loader asks loadIdeasPage for pages, and its callback pushes each page to the view.
 * Cards that leave the stack go into the history through saveIdeas, and restoreLastItem puts the
 * newest one back on top. Favorite, like, comment and hide changes come from view calls or
 * AppEvents; they edit the active loader's current cards in place, and then the view redraws its
 * top cards.
 */
package ai.treep.app.presentation.idea

import ai.treep.R
import ai.treep.app.core.presentation.BasePresenter
import ai.treep.app.core.presentation.DefaultPaginatorCallback
import ai.treep.app.core.presentation.LocationHandler
import ai.treep.app.core.presentation.OffsetCardPaginator
import ai.treep.app.core.presentation.RemoteConfigDispatcher
import ai.treep.domain.global.model.Pref
import ai.treep.domain.model.AdvertisingStatus
import ai.treep.domain.model.Favorite
import ai.treep.domain.model.Idea
import ai.treep.domain.model.PageParams
import ai.treep.domain.model.Position
import ai.treep.domain.model.Profile
import ai.treep.domain.model.type.IdeaType
import ai.treep.domain.model.type.ProductStatusType
import app.ads.AdsSelector
import app.metrics.AnalyticsEvent
import app.cards.AdsCardItem
import app.cards.IdeaCardItem
import database.StatsUseCase
import database.UpdateIdeaToDatabaseUseCase
import app.events.AppEvent
import favorites.AddFavoriteUseCase
import favorites.DeleteFavoriteUseCase
import app.ideas.loader.IdeaRepository
import app.idea.callbacks.AddFavoriteCallback
import ideas.AdsStatusErrorHandler
import app.idea.callbacks.AdvertisingStatusHandler
import app.idea.callbacks.CardsToIdeasMapper
import app.idea.callbacks.FavoriteRemoveTask
import app.idea.callbacks.IdeasErrorDisplay
import app.idea.callbacks.IdeasView
import ideas.LoadNextBestFunction
import app.idea.callbacks.LoadNextFunction
import app.idea.callbacks.LoadNextSearchFunction
import app.idea.callbacks.LocationPermissionCallback
import app.idea.callbacks.NoOpErrorCallback
import app.idea.callbacks.NoOpErrorHandler
import app.idea.callbacks.PositionFactory
import app.idea.callbacks.ProfileViewCallback
import app.idea.callbacks.RemoteConfigHandler
import app.idea.callbacks.RevertFavoriteCallback
import app.idea.callbacks.ToggleFailureCallback
import io.reactivex.Single
import com.mikepenz.fastadapter.IItem as l_2
import app.cardmap.CardItemMapper
import moxy.InjectViewState
import org.koin.core.component.inject
import app.paging.PagedRequestLoader
import app.paging.Paginator
import storage.RxAction
import usecases.IdeaStatsHelper
import app.usecase.ComplaintUseCase
import app.usecase.IdeaUseCase
import usecases.SearchUseCase
import java.util.UUID
import navigation.Navigation
import permissions.LocationPermissionHandler
import com.squareup.picasso.Picasso
import search.SearchRoute
import kotlin.reflect.KClass

@InjectViewState
class IdeasPresenter : BasePresenter<IdeasView>() {

    /**
     * Each injected dependency is resolved lazily by Koin on first access, not when the presenter
     * is constructed.
     */
    val remoteConfigDispatcher: RemoteConfigDispatcher by inject()
    val prefsProvider: CardItemMapper by inject()
    val ideaPagingUseCase: IdeaRepository by inject()
    val ideaUseCase: IdeaUseCase by inject()
    val complaintUseCase: ComplaintUseCase by inject()
    val adsManager: AdsSelector by inject()
    val ideaStatsHelper: IdeaStatsHelper by inject()
    val statsUseCase: StatsUseCase by inject()
    val updateIdeaToDatabaseUseCase: UpdateIdeaToDatabaseUseCase by inject()

    @JvmField var visibleCount = 0
    var actualPaginator: PagedRequestLoader<l_2<*>>? = null
    var bestPaginator: PagedRequestLoader<l_2<*>>? = null
    var searchPaginator: OffsetCardPaginator<l_2<*>>? = null
    /**
     * insertAds sets this to startOffset plus the size of the list it last processed, and adds it
     * to every index when choosing ad slots.
     */
    var shownCount = 0
    /**
     * Starts from the stored ads status: the first page is built off the main thread before the
     * status stream's first value reaches AdvertisingStatusHandler there.
     */
    @JvmField var adsPaused =
        getPreferenceUseCase.prefs.getValue(Pref.AdsStatusObj).blockingGet().type != ProductStatusType.NOT_BOUGHT
    /**
     * Goes up by one each time restoreLastItem brings an idea card back.
     */
    var returnCount = 0
    /**
     * One history list per feed type, chosen by getIdeasList; it holds only cards that left the
     * stack, not the loaded page.
     */
    var actualIdeas: MutableList<l_2<*>> = ArrayList()
    var bestIdeas: MutableList<l_2<*>> = ArrayList()
    var searchIdeas: MutableList<l_2<*>> = ArrayList()
    /**
     * Spacing of ad slots in insertAds; the loaders built in setupPaginator use a literal page
     * size of 10 instead.
     */
    @JvmField var pageSize = 10
    @JvmField var startOffset = 1
    /**
     * In the shown code this is the cap on each history list in saveIdeas; ad spacing uses
     * pageSize.
     */
    @JvmField var adsInterval = 3
    @JvmField var adsEnabled = true

    @JvmField var ideaType = IdeaType.ACTUAL
    val favoritesUseCase: AddFavoriteUseCase by inject()
    val deleteFavoriteUseCase: DeleteFavoriteUseCase by inject()
    /**
     * An AppEvent.NameChanged with a non-empty name sets this and also switches ideaType to
     * SEARCH.
     */
    @JvmField var searchQuery = ""
    val searchUseCase: SearchUseCase by inject()
    val locationHandler: LocationHandler by inject()
    val permissionHandler: LocationPermissionHandler by inject()
    val saveIdeasUseCase: RxAction by inject()
    /**
     * The list last passed to updateIdeaList, which also hands it to saveIdeasUseCase.
     */
    var ideas: List<Idea> = ArrayList()
    /**
     * Null until a stored or live location is known; every page request carries it in PageParams.
     */
    var position: Position? = null

    init {
        var savedPosition: Position? = null
        // Combines the stored latitude and longitude into one Position through PositionFactory; a
        // read failure is ignored.
        Single.zip(
            getPreferenceUseCase.invoke<Float>(Pref.PositionLat),
            getPreferenceUseCase.invoke<Float>(Pref.PositionLong),
            PositionFactory.INSTANCE::invoke
        )
            .observeOn(schedulersProvider.io())
            .subscribe({ savedPosition = it }, NoOpErrorHandler.INSTANCE::invoke)
            .unsubscribeOnDestroy()
        // The stored position is used only when both coordinates are set
        position = if (savedPosition != null && savedPosition?.lon != 0.0 && savedPosition?.lat != 0.0) {
            // A coordinate equal to 0.0 counts as unset, so a stored point with either coordinate
            // at zero is not used.
            savedPosition
        } else {
            // Otherwise the field keeps its current value, which is still null because the
            // initializer above ran before this block.
            position
        }
        // Logs the screen opening with "main" as its source.
        analytics.logEvent(AnalyticsEvent.ACTIVITIES_SCREEN, "from" to "main")
        // The stored launch count goes to LocationPermissionCallback on the UI thread; errors go
        // to a callback that does nothing.
        getPreferenceUseCase.invoke<Int>(Pref.LoadAppCount)
            .observeOn(schedulersProvider.ui())
            .subscribe(LocationPermissionCallback(this)::invoke, NoOpErrorCallback.INSTANCE::invoke)
            .unsubscribeOnDestroy()
        // Remote config values keep reaching RemoteConfigHandler on the UI thread until the
        // presenter is destroyed.
        remoteConfigDispatcher.asObservable()
            .observeOn(schedulersProvider.ui())
            .subscribe(RemoteConfigHandler(this)::invoke)
            .unsubscribeOnDestroy()
        // Observes every later change of the stored ads status, not just the first value; stream
        // errors go to AdsStatusErrorHandler.
        observePreferenceUseCase.invoke<AdvertisingStatus>(Pref.AdsStatusObj)
            .observeOn(schedulersProvider.ui())
            .subscribe(AdvertisingStatusHandler(this)::invoke, AdsStatusErrorHandler(this))
            .unsubscribeOnDestroy()

        // ideaType still has its default ACTUAL here, so the first feed loaded is the actual one.
        setupPaginator(ideaType)
        // The result comes back through onLocation, which stores it and updates position.
        locationHandler.getLocation(::onLocation)

        // The stored profile is handed to ProfileViewCallback on the UI thread.
        getPreferenceUseCase.invoke<Profile>(Pref.ProfileObj)
            .observeOn(schedulersProvider.ui())
            .subscribe(ProfileViewCallback(this)::invoke)
            .unsubscribeOnDestroy()
    }

    // Places an ad card after every pageSize-th item, counting from the current offset
    fun insertAds(list: List<l_2<*>>): List<l_2<*>> {

        // Example with pageSize 10 and shownCount 0: index 9 gives (9+1+0)%10 == 0, so an ad
        // follows the tenth item. With shownCount 11, index 8 gives 20 and the ad follows the
        // ninth item. An ad needs a loaded native ad, ads enabled and not paused. Otherwise the
        // null slot is dropped by listOfNotNull. The pageSize > 0 check keeps the modulo from
        // dividing by zero.
        val result = list.flatMapIndexed { index, item ->
            listOfNotNull(
                item,
                if (adsManager.getActiveAdsManager().repository.isLoaded
                        && pageSize > 0
                        && (index + 1 + shownCount) % pageSize == 0
                        && adsEnabled
                        && !adsPaused
                ) adsManager.getActiveAdsManager().repository.nativeAd?.let {
                    // A random UUID identifier keeps each ad card distinct from every other card
                    // in identity checks.
                    AdsCardItem(
                        UUID.randomUUID().toString(),
                        it,
                        adsManager,
                        analytics
                    )
                } else null
            )
        }
        shownCount = startOffset + list.size
        return result
    }

    /**
     * Fills in a location name only when the idea has a location whose name is null or empty;
     * existing names are left alone.
     */
    fun updateLocationName(idea: Idea, geoPosition: Position?, minDistance: Int) {
        idea.location?.let {
            // distanceBetween writes the distance in meters into the first element, which is the
            // only one read.
            val results = FloatArray(1)
            if (it.name.isNullOrEmpty()) {
                it.name =
                    if (geoPosition != null) {
                        android.location.Location.distanceBetween(
                            it.latitude,
                            it.longitude,
                            geoPosition.lat,
                            geoPosition.lon,
                            results
                        )
                        // Example: with minDistance 500, a distance of 320.7 m truncates to 320
                        // and the card reads "near you"; 500.9 m also truncates to 500 and passes.
                        if (results[0].toInt() <= minDistance) {
                            resources.getString(R.string.near_you)
                        } else resources.getString(R.string.on_map)
                    } else {
                        // Without a device position the distance cannot be measured, so the name
                        // always falls back to "on map".
                        resources.getString(R.string.on_map)
                    }
            }
        }
    }

    /**
     * The loader's offset and limit go into PageParams in the order limit, offset, together with
     * the current position and ideaType. CardsToIdeasMapper turns the result into cards, which are
     * delivered on the UI thread.
     */
    fun loadIdeasPage(offset: Int, limit: Int): Single<List<l_2<*>>> {
        return ideaPagingUseCase.execute(
            IdeaRepository.Params(PageParams(limit, offset, position), ideaType)
        )
            .map(CardsToIdeasMapper(this))
            .observeOn(schedulersProvider.ui())
    }

    /**
     * Runs the stats use case and ignores its result; the subscription ends with the presenter.
     */
    fun refreshViewedIdeas() {
        statsUseCase.execute()
            .observeOn(schedulersProvider.ui())
            .subscribe()
            .unsubscribeOnDestroy()
    }

    /**
     * The when covers all three feed types, so every type maps to exactly one history list.
     */
    fun getIdeasList(ideaType: IdeaType): MutableList<l_2<*>> = when (ideaType) {
        IdeaType.ACTUAL -> actualIdeas
        IdeaType.BEST -> bestIdeas
        IdeaType.SEARCH -> searchIdeas
    }

    /**
     * Returns null for a type whose loader has not been built yet by setupPaginator.
     */
    fun getPaginator(ideaType: IdeaType): Paginator<l_2<*>>? = when (ideaType) {
        IdeaType.ACTUAL -> actualPaginator
        IdeaType.BEST -> bestPaginator
        IdeaType.SEARCH -> searchPaginator
    }

    fun setupPaginator(ideaType: IdeaType) {
        // onPageReady reads this.ideaType when a page arrives, not the argument, to decide whether
        // the view's undo toggle is enabled.
        val cb = object : DefaultPaginatorCallback<l_2<*>>(
            presenter = this,
            errorHandler = errorHandler,
            notifier = notifier,
            onPageReady = { data ->
                viewState.populateItems(data)
                viewState.updateLastItemToggler(getIdeasList(this.ideaType).isNotEmpty())
            }) {
            // Load errors go to the shared error handler with an IdeasErrorDisplay flagged true.
            override fun showErrorMessage(error: Throwable) {
                this@IdeasPresenter.errorHandler.proceed(
                    error,
                    IdeasErrorDisplay(this@IdeasPresenter, error, true)
                )
            }

            // An empty result shows an error only when one was passed; a non-empty result clears
            // any shown error.
            override fun showEmptyError(isEmpty: Boolean, error: Throwable?) {
                if (isEmpty) {
                    error?.let {
                        this@IdeasPresenter.errorHandler.proceed(
                            it,
                            IdeasErrorDisplay(this@IdeasPresenter, it, false)
                        )
                    }
                } else {
                    this@IdeasPresenter.viewState.clearError()
                }
            }
        }
        // A page still on its way to the feed left behind would replace this feed's cards.
        listOfNotNull(actualPaginator, bestPaginator, searchPaginator).forEach { it.release() }
        // The page size 10 is a literal here, and only the branch for the given type builds a new
        // loader; the other fields keep their released loaders.
        when (ideaType) {
            IdeaType.ACTUAL -> {
                actualPaginator =
                    PagedRequestLoader(LoadNextFunction(this) as (Int, Int) -> Single<List<l_2<*>>>, cb, 10, true)
            }
            IdeaType.BEST -> {
                bestPaginator =
                    PagedRequestLoader(
                        LoadNextBestFunction(this),
                        cb,
                        10,
                        true
                    )
            }
            IdeaType.SEARCH -> {
                searchPaginator =
                    OffsetCardPaginator(LoadNextSearchFunction(this) as (Int, Int) -> Single<List<l_2<*>>>, cb, 10, true)
            }
            else -> {
            }
        }
        // Restarting loads from the first page, so the view receives a fresh feed.
        getPaginator(ideaType)?.restart()
    }

    fun updateIdeaList(ideas: List<Idea>) {
        this.ideas = ideas
        saveIdeasUseCase.save(ideas)
            .observeOn(schedulersProvider.ui())
            .subscribe()
            .unsubscribeOnDestroy()
    }

    /**
     * With a null item saveIdeas leaves the history unchanged and only refreshes the undo toggle.
     */
    fun reload() {
        saveIdeas(null, true)

        // A search loader is rebuilt so that a new searchQuery takes effect; the other feeds
        // reload in place.
        if (ideaType == IdeaType.SEARCH) {
            setupPaginator(ideaType)
        } else {
            getPaginator(ideaType)?.refresh()
        }
    }

    /**
     * Puts the newest history card back at position 0 of the active feed, then drops it from the
     * history.
     */
    fun restoreLastItem() {
        if (getIdeasList(ideaType).isNotEmpty()) {
            getIdeasList(ideaType).lastOrNull()?.let { item ->
                (item as? IdeaCardItem)?.let {
                    returnCount++
                    analytics.logEvent(
                        AnalyticsEvent.IDEA_RETURN_LAST,
                        "activityId" to it.idea.id
                    )
                }

                // The predicate compares identifiers, so it matches any card already there with
                // the same identifier as the one put back.
                getPaginator(ideaType)?.add(item, 0) { item.identifier == it.identifier }

                getIdeasList(ideaType).removeLast()
                saveIdeas(null, false)
            }
        }
    }

    // Keeps at most adsInterval items; the oldest one is dropped
    fun saveIdeas(item: l_2<*>?, shouldClear: Boolean) {
        if (item is IdeaCardItem && shouldClear && item != getIdeasList(ideaType)) {
            (getIdeasList(ideaType) as? IdeaCardItem)?.rewound = false
        }
        // A null item leaves the history as it was. Example with adsInterval 3: [a, b, c] plus d
        // becomes [b, c, d].
        if (item != null) {
            if (getIdeasList(ideaType).size >= adsInterval) {
                getIdeasList(ideaType).add(item)
                getIdeasList(ideaType).removeFirst()
            } else {
                getIdeasList(ideaType).add(item)
            }
        }
        // The undo toggle is enabled exactly when the active feed's history has at least one card.
        viewState.updateLastItemToggler(getIdeasList(ideaType).isNotEmpty())
    }

    /**
     * An unknown code falls back to the default type through getByCodeOrDefault; the switch is
     * logged and the loader is rebuilt.
     */
    fun setAlgorithm(ideaTypeCode: Int) {
        ideaType = IdeaType.getByCodeOrDefault(ideaTypeCode)
        analytics.logEvent(AnalyticsEvent.ALGORITHM_SWICH, "alg" to ideaType.name)
        setupPaginator(ideaType)
    }

    /**
     * Persists the idea together with the active feed type; the result is ignored.
     */
    fun updateIdeaInDb(idea: Idea) {
        updateIdeaToDatabaseUseCase.execute(idea, ideaType)
            .subscribeOn(schedulersProvider.ui())
            .subscribe()
            .unsubscribeOnDestroy()
    }

    /**
     * With remove true, each matching card's favorite count goes up by one and takes
     * idea.favorite. With false, the count goes down by one and the favorite becomes an all-null
     * Favorite.
     */
    fun updateFavoriteState(idea: Idea, remove: Boolean) {
        getPaginator(ideaType)?.currentData?.filterIsInstance<IdeaCardItem>()
            ?.filter { it.idea.id == idea.id }?.forEach {
                it.idea.favoriteCount += if (remove) 1 else -1
                it.idea.favorite = if (remove) idea.favorite else Favorite(null, null, null)
            }
        viewState.updateTopCards()
    }

    fun setFavorite(idea: Idea, isFavorite: Boolean) {
        if (isFavorite) {
            // Нужно поднять флаг, что идеая в избранном для правильного отображения
            idea.favorite = Favorite("add", null, null)
            updateFavoriteState(idea, isFavorite)

            // Success and failure callbacks both run on the UI thread; the failure callback gets
            // the idea and the requested state.
            favoritesUseCase.execute(idea.id)
                .subscribeOn(schedulersProvider.ui())
                .observeOn(schedulersProvider.ui())
                .subscribe(
                    AddFavoriteCallback(this, idea)::invoke,
                    ToggleFailureCallback(this, idea, isFavorite)::invoke
                )
                .unsubscribeOnDestroy()
        } else {
            // The old favorite is read before the local change, so that its uuid is still there
            // for the delete call and RevertFavoriteCallback can restore it.
            val favorite = idea.favorite
            // Нужно убрать флаг перед отправкой запроса, чтобы изменения были видны немедленно
            updateFavoriteState(idea, isFavorite)

            // When there is no stored uuid, no delete request is sent and only the local change
            // stays.
            favorite?.uuid?.let {
                deleteFavoriteUseCase.execute(it)
                    .subscribeOn(schedulersProvider.ui())
                    .subscribe(
                        FavoriteRemoveTask(this, idea, 0),
                        RevertFavoriteCallback(this, idea, favorite, isFavorite)::invoke
                    )
                    .unsubscribeOnDestroy()
            }
        }
    }

    /**
     * Example: a card with 4 likes becomes 5 when isLiked is true, or 3 when it is false; the
     * liked flag follows isLiked.
     */
    fun updateLikeState(ideaId: Long, isLiked: Boolean) {
        getPaginator(ideaType)?.currentData?.filterIsInstance<IdeaCardItem>()
            ?.filter { it.idea.id == ideaId }?.forEach {
                with(it.idea) {
                    likesCount += if (isLiked) 1 else -1
                    this.liked = isLiked
                }
            }
        viewState.updateTopCards()
    }

    /**
     * A hidden idea is removed from the feed. Cards that are not ideas map to id 0, so they match
     * only an idea whose id is 0.
     */
    fun updateIdeaInList(idea: Idea) {
        if (idea.hidden == true) {
            getPaginator(ideaType)?.removeAll { ((it as? IdeaCardItem)?.idea?.id ?: 0L) == idea.id }
        } else {
            getPaginator(ideaType)?.currentData?.filterIsInstance<IdeaCardItem>()
                ?.filter { it.idea.id == idea.id }?.forEach {
                    // Merges the new data into every matching card; invalidate then redraws the
                    // feed.
                    it.idea.merge(idea)
                }
            getPaginator(ideaType)?.invalidate()
        }
    }

    /**
     * Records the view on the io scheduler and ignores the result.
     */
    fun markIdeaViewed(ideaId: Long) {
        ideaStatsHelper.execute(ideaId, ideaType)
            .subscribeOn(schedulersProvider.io())
            .subscribe()
            .unsubscribeOnDestroy()
    }

    /**
     * The event classes this presenter asks the base class to deliver to onEvent.
     */
    override fun getEvents(): List<KClass<out AppEvent>> {
        return listOf(
            AppEvent.Reload::class,
            AppEvent.IdeaSelected::class,
            AppEvent.IdeaUpdated::class,
            AppEvent.IdeaDeleted::class,
            AppEvent.IdeaOpened::class,
            AppEvent.Back::class,
            AppEvent.CommentLiked::class,
            AppEvent.Logout::class,
            AppEvent.NameChanged::class,
            AppEvent.LocationChanged::class,
            AppEvent.IdeaBookmarked::class,
            AppEvent.IdeaHidden::class
        )
    }

    /**
     * All three loaders are restarted before the base class tears down the subscriptions.
     */
    override fun onDestroy() {
        actualPaginator?.restart()
        bestPaginator?.restart()
        searchPaginator?.restart()

        super.onDestroy()
    }

    override fun onEvent(event: AppEvent) {
        super.onEvent(event)
        when (event) {
            is AppEvent.Reload,
            is AppEvent.Back -> {
                // Refreshes the viewed-idea stats and restarts every loader, not just the active
                // one.
                refreshViewedIdeas()
                actualPaginator?.restart()
                bestPaginator?.restart()
                searchPaginator?.restart()
            }
            is AppEvent.IdeaSelected -> {
                // Updates the idea both in the feed cards and in the database.
                updateIdeaInList(event.idea)
                updateIdeaInDb(event.idea)
            }
            is AppEvent.IdeaDeleted -> updateFavoriteState(event.idea, true)
            is AppEvent.IdeaUpdated -> updateFavoriteState(event.idea, true)
            is AppEvent.IdeaOpened -> updateFavoriteState(event.idea, false)
            is AppEvent.CommentLiked -> run {
                // Each matching card gets one more comment, and its idea is saved to the database.
                getPaginator(ideaType)?.currentData?.filterIsInstance<IdeaCardItem>()
                    ?.filter { it.idea.id == event.id }?.forEach {
                        it.idea.commentsCount++
                        updateIdeaInDb(it.idea)
                    }
                viewState.updateTopCards()
            }
            is AppEvent.Logout -> {
                refreshViewedIdeas()
            }
            is AppEvent.NameChanged -> {
                // An empty name leaves the feed type and the loader as they were, but the name
                // still reaches the view through searchData.
                var search = false
                event.let {
                    if (it.name.isNotEmpty()) {
                        ideaType = IdeaType.SEARCH
                        searchQuery = it.name
                        search = true
                    }
                }
                if (search) {
                    setupPaginator(ideaType)
                }
                viewState.searchData(event.name)
            }
            is AppEvent.LocationChanged -> {
                locationHandler.getLocation(::onLocation)
            }
            is AppEvent.IdeaBookmarked -> {
                updateIdeaInList(event.idea)
            }
            is AppEvent.IdeaHidden -> {
                markIdeaViewed(event.idea.id)
                updateIdeaInList(event.idea)
                // Removes an ad card only when it is at the head of the feed.
                if (getPaginator(ideaType)?.currentData?.firstOrNull() is AdsCardItem) {
                    getPaginator(ideaType)?.removeFirst { it is AdsCardItem }
                }
                // Each card of the hidden idea is taken out of the feed and recorded in the
                // history with shouldClear true.
                getPaginator(ideaType)?.currentData?.filterIsInstance<IdeaCardItem>()
                    ?.filter { it.idea.id == event.idea.id }?.forEach { item ->
                        getPaginator(ideaType)?.removeFirst { it.identifier == item.identifier }
                        saveIdeas(item, true)
                    }
                getPaginator(ideaType)?.invalidate()
            }
            else -> {
            }
        }
    }

    // What the feed screen calls: the position found gives geo-scoped recommendations. It is
    // kept too, for the next start and the idea screen's "near you".
    private fun onLocation(lat: Double?, lon: Double?) {
        // A missing coordinate leaves position and the stored values unchanged.
        if (lat == null || lon == null) return
        position = Position(lat, lon)
        // Stores latitude and then longitude as floats, one after the other; a write failure is
        // ignored.
        setPreferenceUseCase(Pref.PositionLat, lat.toFloat())
            .andThen(setPreferenceUseCase(Pref.PositionLong, lon.toFloat()))
            .subscribe({}, NoOpErrorHandler.INSTANCE::invoke)
            .unsubscribeOnDestroy()
    }

    /** Loads since the last successful swipe; the screen resets it on a swipe. */
    var retryCount = 0

    /**
     * Read-only view of the active feed type.
     */
    val currentIdeaType: IdeaType get() = ideaType

    fun markIdeaSeen(ideaId: Long) = markIdeaViewed(ideaId)

    /** A card left the stack: it goes into the history that undo walks back. */
    fun onCardChanged(item: IdeaCardItem?, swiped: Boolean) {
        saveIdeas(item, swiped)
    }

    /**
     * The widget onboarding is shown only when its stored flag is false; a read error is ignored.
     */
    fun tryShowWidgetDialog() {
        getPreferenceUseCase.invoke<Boolean>(Pref.OnboardingWidgetShowed)
            .observeOn(schedulersProvider.ui())
            .subscribe({ if (!it) viewState.loadWidgetOnboarding() }, NoOpErrorHandler.INSTANCE::invoke)
            .unsubscribeOnDestroy()
    }

    /**
     * Counts the attempt in retryCount and asks the active loader, if any, for its next page.
     */
    fun loadMore() {
        retryCount++
        getPaginator(ideaType)?.loadNext()
    }

    /**
     * Sharing needs no feed change; only the database copy of the idea is updated.
     */
    fun onIdeaShared(idea: Idea) {
        updateIdeaInDb(idea)
    }

    fun selectIdeaType(ideaTypeCode: Int) = setAlgorithm(ideaTypeCode)

    /**
     * The query, which may be null, is passed to the search flow under the key "param_data".
     */
    fun openSearch(query: String?) {
        viewState.routerStartFlow(Navigation.createFlow(SearchRoute::class, false, "param_data" to query))
    }

    fun refresh() = reload()

    /** Shows the cards of the idea liked or not while the request runs; the count follows it. */
    fun setLiked(ideaId: Long, liked: Boolean) {
        // Only the liked flag of matching cards changes here; the likes count is left as it is.
        getPaginator(ideaType)?.currentData?.filterIsInstance<IdeaCardItem>()
            ?.filter { it.idea.id == ideaId }?.forEach { it.idea.liked = liked }
        viewState.updateTopCards()
    }

    /** Starts loading each card's image, so the card shows it without waiting once on top. */
    fun loadImage(items: List<l_2<*>>, image: (l_2<*>) -> String?): List<l_2<*>> {
        // fetch loads each image into Picasso's cache without a target, and items without a URL
        // are skipped. The same list is returned, so the call can sit inside a chain.
        items.forEach { item -> image(item)?.let { Picasso.get().load(it).fetch() } }
        return items
    }
}
