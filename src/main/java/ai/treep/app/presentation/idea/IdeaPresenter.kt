/*
 * Drives the screen that shows one idea. It uses an idea passed in and then refreshes it, or loads
 * it by id, along with its first comments, the next cached idea, a visit timer and the saved
 * position. Results reach the screen through viewState. The mutable idea field and ideaId are the
 * shared state: every load resolves its id as idea?.id ?: ideaId!!, so one of them must be
 * non-null. Like, favourite and share actions change the idea object in place, redraw it at once,
 * then call the server. Like and removeFavorite put the old values back if the call fails.
 */
package ai.treep.app.presentation.idea

import ai.treep.R
import ai.treep.app.core.presentation.BasePresenter
import ai.treep.app.core.presentation.RemoteConfigDispatcher
import ai.treep.domain.global.model.Pref
import ai.treep.domain.model.AdvertisingStatus
import ai.treep.domain.model.CommentList
import ai.treep.domain.model.CommentsParams
import ai.treep.domain.model.ConfigLocale
import ai.treep.domain.model.Favorite
import ai.treep.domain.model.Idea
import ai.treep.domain.model.Position
import ai.treep.domain.model.Profile
import ai.treep.domain.model.type.ProductStatusType
import app.comments.CommentListUseCase
import app.events.AppEvent
import app.data.api.FavoriteRepository
import app.data.api.CommentRepository
import app.data.api.IdeaCacheRepository
import favorites.DeleteFavoriteUseCase as FavoriteService
import app.idea.callbacks.IdeaErrorDisplay
import app.idea.callbacks.IdeaView
import app.idea.callbacks.CompletableSchedulersKt.applySchedulers as applyCompletableSchedulers
import app.metrics.AnalyticsEvent
import app.usecase.ComplaintUseCase
import app.usecase.IdeaUseCase
import app.usecase.ViewCounterUseCase
import android.content.Intent
import android.net.Uri
import app.idea.callbacks.FavoriteAddAction
import app.idea.callbacks.FavoriteCheckedCallback
import app.idea.callbacks.FavoriteErrorHandler
import app.idea.callbacks.FavoriteFailureCallback
import app.idea.callbacks.LikeActionRunnable
import app.idea.callbacks.LikeErrorHandler
import app.idea.callbacks.NextIdeaCallback
import app.idea.callbacks.ShowNotificationAction
import com.github.terrakok.cicerone.androidx.ActivityScreen
import io.reactivex.Observable
import java.util.Date
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import kotlin.reflect.KClass
import moxy.InjectViewState
import org.koin.core.component.inject
import java.util.concurrent.TimeUnit

/**
 * The presenter is built with either an idea, which is shown at once, or only an ideaId, which is
 * fetched. from is used only as an analytics parameter.
 */
@InjectViewState
class IdeaPresenter(
        private var ideaId: Long?,
        private var idea: Idea?,
        private var from: String?
) : BasePresenter<IdeaView>() {

    constructor() : this(null, null, null)

    /**
     * Each dependency is resolved through Koin the first time it is read, not when the presenter
     * is constructed.
     */
    private val config: RemoteConfigDispatcher.Config by inject()
    private val ideaHolder: IdeaUseCase by inject()
    private val favoriteService: FavoriteService by inject()
    private val favoriteRepository: FavoriteRepository by inject()
    private val commentsUseCase: CommentListUseCase by inject()
    private val viewCounter: ViewCounterUseCase by inject()
    private val configLocaleHolder: ConfigLocale by inject()
    val complaintUseCase: ComplaintUseCase by inject()
    val commentRepository: CommentRepository by inject()
    private val ideaCache: IdeaCacheRepository by inject()

    @JvmField var ideas: List<Idea> = listOf()

    /**
     * This is the distance threshold, compared in metres by updateLocationName. It keeps 0 until
     * init reads commonConfig, which happens before any idea load starts.
     */
    private var nearYouDistance = 0

    init {

        // The counter lives on the shared ConfigLocale instance, so it grows by one for each
        // presenter created, for example 4 becomes 5, and the ads check below reads the new value.
        with(getConfigLocale()) {
            loadIdeaCount += 1
        }



        with(config) {
            // Ads need three things: an activity ads config that is enabled, isDue true for the
            // current count, and a stored purchase status of NOT_BOUGHT. Errors reading that
            // status are ignored.
            adsConfig.activity?.let { adsConfig ->
                if (adsConfig.enabled) {
                    val loadAdsStatus = adsConfig.isDue(getConfigLocale().loadIdeaCount)
                    if (loadAdsStatus) {
                        unsubscribeOnDestroy(applySchedulers(getPreferenceUseCase.getObjUseCase<AdvertisingStatus>(Pref.AdsStatusObj))
                                .subscribe({
                                    if (it.type == ProductStatusType.NOT_BOUGHT) viewState.initAds()

                                }, {

                                }))
                    }
                }
            }
            // The common config sets the near-you threshold before loadIdea or refreshIdea run
            // below, and it passes the share delay straight to the screen.
            commonConfig.also {
                nearYouDistance = it.nearYouDistance
                viewState.getShareDelay(it.shareDelay)
            }
        }

        unsubscribeOnDestroy(
                applySchedulers(getPreferenceUseCase.getObjUseCase<Profile>(Pref.ProfileObj))
                        .subscribe {
                            viewState.populateData(it)
                        }
        )

        // idea is copied to a local val so it can be smart-cast, because the field is a var that
        // callbacks reassign.
        val ideaLocal = idea
        if (ideaLocal != null) {
            registerView(ideaLocal.id)
            viewState.hideProgress()
            viewState.populateIdea(ideaLocal)
            // The passed idea is shown without a progress indicator, and a silent fetch then
            // replaces it with the server copy.
            refreshIdea()
        } else {
            loadIdea()
        }

        // These start regardless of which branch ran. readSavedPosition blocks here and its result
        // is discarded. When only an ideaId was given, the logged ideaId parameter is null.
        loadComments()
        loadNextIdea()
        startTimer()
        readSavedPosition()
        analytics.logEvent(AnalyticsEvent.IDEA_SCREEN, Pair("ideaId", idea?.id), Pair("from", from))
    }

    /**
     * The id comes from the current idea first, so after complete() swaps ideas this loads the new
     * idea's comments.
     */
    fun loadComments() {
        val id = idea?.id ?: ideaId!!
        val params = CommentsParams(id, 3)

        // Any earlier comments request under the same tag is disposed, so an older response cannot
        // overwrite a newer one.
        getDisposable("GET_IDEA_COMMENTS_TAG")?.dispose()
        unsubscribeOnDestroy(
                applySchedulers(commentsUseCase(params))
                        .subscribe(
                                { comments ->
                                    viewState.populateComments(comments)
                                },
                                { it ->
                                    errorHandler.proceed(it)
                                    // On failure the screen still gets an empty list after the
                                    // error is reported.
                                    viewState.populateComments(CommentList())
                                }),
                "GET_IDEA_COMMENTS_TAG"
        )
    }

    /**
     * Both stored floats are zipped into one Position. blockingGet holds the calling thread until
     * both reads finish, and an error from either read is thrown from here.
     */
    private fun readSavedPosition(): Position {
        return Single.zip(
                getPreferenceUseCase.getObjUseCase<Float>(Pref.PositionLat),
                getPreferenceUseCase.getObjUseCase<Float>(Pref.PositionLong),
                BiFunction { lat: Float, long: Float ->
                    Position(lat.toDouble(), long.toDouble())
                }
        ).observeOn(schedulersProvider.io())
                .blockingGet()
    }


    /**
     * Unlike refreshIdea, this shows progress and hides the error state on success. It also
     * cancels any earlier load under its tag and routes failures to IdeaErrorDisplay.
     */
    private fun loadIdea() {
        viewState.showProgress()
        getDisposable("LOAD_IDEA_TAG")?.dispose()
        unsubscribeOnDestroy(
                applySchedulers(ideaHolder.getIdea(idea?.id ?: ideaId!!))
                        .subscribe({ rawIdea ->
                            updateLocationName(rawIdea, readSavedPosition(), nearYouDistance)
                            // The field now holds a new object. Callbacks still holding the
                            // previous instance keep changing that old copy.
                            idea = rawIdea
                            viewState.hideError()
                            viewState.hideProgress()
                            viewState.populateIdea(rawIdea)
                            registerView(rawIdea.id)
                        }, { it ->
                            errorHandler.proceed(it,
                                    IdeaErrorDisplay(this, it)
                            )
                        })
                , "LOAD_IDEA_TAG"
        )
    }

    /**
     * value is +1 or -1 and is added to the stored count. The new count is then dispatched so
     * other listeners can update. Nothing happens while idea is null.
     */
    private fun updateCommentsCount(value: Long) {
        idea?.let { ideaLocal ->
            ideaLocal.commentsCount += value

            viewState.loadCommentsCount(ideaLocal.commentsCount)

            eventDispatcher.dispatch(AppEvent.IdeaSelected(ideaLocal))
        }
    }

    /**
     * Counts a view on the server as a fire-and-forget call on the io scheduler. It runs for a
     * passed idea, each successful loadIdea and each idea swapped in by complete.
     */
    private fun registerView(id: Long) {
        unsubscribeOnDestroy(
                viewCounter(id)
                        .subscribeOn(schedulersProvider.io())
                        .subscribe()
        )
    }

    /**
     * The favourite is cleared on screen first: the count drops, for example 5 to 4, and an empty
     * Favorite replaces the old one. The server delete runs only if the old favourite had a uuid.
     * On failure the old favourite and the count (back to 5) are restored and a notification is
     * shown.
     */
    fun removeFavorite() {
        val oldIdea = idea

        if (oldIdea != null) {
            val oldFavorite = oldIdea.favorite
            oldIdea.favoriteCount = oldIdea.favoriteCount - 1
            oldIdea.favorite = Favorite(null, null, null)
            viewState.populateIdea(oldIdea)
            viewState.showFavorites()
            if (oldFavorite != null) {
                oldFavorite.uuid?.let { uuid ->
                    unsubscribeOnDestroy(
                            applyCompletableSchedulers(this, favoriteService.execute(uuid))
                                    .subscribe({
                                        // do nothing
                                    }, {
                                        oldIdea.favorite = oldFavorite
                                        oldIdea.favoriteCount = oldIdea.favoriteCount + 1
                                        viewState.populateIdea(oldIdea)

                                        errorHandler.proceed(it, IdeaNotifyAction(this))
                                    }))
                }
            }
        }
    }

    /**
     * This quiet reload has no progress, no tag and no view registration. Errors go only to the
     * error handler.
     */
    private fun refreshIdea() {
        unsubscribeOnDestroy(
                applySchedulers(ideaHolder.getIdea(idea?.id ?: ideaId!!))
                        .subscribe({ rawIdea ->
                            updateLocationName(rawIdea, readSavedPosition(), nearYouDistance)
                            idea = rawIdea
                            idea?.let { viewState.populateIdea(it) }
                        }, { it ->
                            errorHandler.proceed(it)
                        })
        )
    }


    /**
     * super runs first. CommentLiked is matched against the current id, while CommentDeleted
     * lowers the count with no id check. IdeaSelected only redraws and does not replace the idea
     * field.
     */
    override fun onEvent(event: AppEvent) {
        super.onEvent(event)
        if (event is AppEvent.Dismiss) {
            loadIdea()
        } else if (event is AppEvent.CommentLiked && event.id == (idea?.id ?: ideaId)) {
            updateCommentsCount(+1)
            loadComments()
        } else if (event is AppEvent.CommentDeleted) {
            updateCommentsCount(-1)
            loadComments()
        } else if (event is AppEvent.IdeaSelected) {
            if (event.idea.id == (idea?.id ?: ideaId)) viewState.populateIdea(event.idea)
        }
    }

    /**
     * A name is set only when the location exists and has no name. distanceBetween writes metres
     * into result[0]. With a threshold of 500, a distance of 320.7 truncates to 320 and gives
     * near_you, while 612 gives on_map. Without a position, on_map is used.
     */
    private fun updateLocationName(rawIdea: Idea, position: Position?, nearYouDistance: Int) {
        rawIdea.location?.let { location ->
            val result = FloatArray(1)

            if (location.name.isNullOrEmpty()) {
                if (position != null) {
                    android.location.Location.distanceBetween(
                            location.latitude,
                            location.longitude,
                            position.lat.toDouble(),
                            position.lon.toDouble(),
                            result)

                    location.name = if (result[0].toInt() <= nearYouDistance) {
                        resources.getString(R.string.near_you)
                    } else {
                        resources.getString(R.string.on_map)
                    }
                } else {
                    location.name = resources.getString(R.string.on_map)
                }
            }
        }
    }

    private fun getConfigLocale(): ConfigLocale = configLocaleHolder


    /**
     * These are the four event classes that onEvent branches on. A new branch there needs its
     * class listed here.
     */
    override fun getEvents(): List<KClass<out AppEvent>> {
        return listOf(
                AppEvent.Dismiss::class,
                AppEvent.CommentLiked::class,
                AppEvent.CommentDeleted::class,
                AppEvent.IdeaSelected::class
        )
    }

    /**
     * The interval emits 0, 1, 2 and so on each second on io, and the result is delivered on ui.
     * Each value is rounded down to a multiple of ten, so 37 sends 30. An error sends 0.
     */
    private fun startTimer() {
        unsubscribeOnDestroy(Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ timer ->
                    viewState.getTimeVisit(timer - (timer % 10))
                }, {
                    viewState.getTimeVisit(0)
                }, {}))
    }

    // What the idea screen calls

    /** The idea shown now; the next idea is the one after it in the feed. */
    val content: Idea? get() = idea

    /**
     * This public entry reloads with progress, using the same path as init.
     */
    fun getIdea() = loadIdea()

    /** The idea after this one in the feed's cached page, for the "next idea" pull. */
    private fun loadNextIdea() {
        unsubscribeOnDestroy(
                applySchedulers(ideaCache.get())
                        .subscribe({ NextIdeaCallback(this).invoke(it) }, { errorHandler.proceed(it) })
        )
    }

    /** The next idea was pulled in: it becomes the idea of this screen. */
    fun complete(next: Idea) {
        // idea and ideaId are set before loadComments, so the comments fetched belong to the new
        // idea. loadNextIdea then prefetches the one after it.
        analytics.logEvent(AnalyticsEvent.IDEA_SWIPE_NEXT, Pair("ideaId", next.id))
        idea = next
        ideaId = next.id
        registerView(next.id)
        viewState.populateIdea(next)
        loadComments()
        loadNextIdea()
    }

    fun openLink(target: Idea) {
        // Without a link, nothing is logged or opened.
        val link = target.link ?: return
        analytics.logEvent(AnalyticsEvent.IDEA_OPEN_LINK, Pair("ideaId", target.id))
        viewState.routerNavigateTo(ActivityScreen("actionOpenCustomTab", null) {
            Intent(Intent.ACTION_VIEW, Uri.parse(link))
        })
    }

    fun like() {
        // The change is optimistic: liked is set and the count goes up, for example 7 to 8. A
        // failure shows a notification and returns it to 7 on the same captured object.
        val target = idea ?: return
        target.liked = true
        target.likesCount += 1
        viewState.populateIdea(target)
        unsubscribeOnDestroy(applyCompletableSchedulers(this, ideaHolder.ideaGateway.likeIdea(target.id).subscribeOn(schedulersProvider.io()))
                .subscribe(LikeActionRunnable(this, target, 1), {
                    errorHandler.proceed(it, ShowNotificationAction(this))
                    target.likesCount -= 1
                    target.liked = false
                    viewState.populateIdea(target)
                }))
    }

    /** The author removes the idea: the lists that hold it drop it and its flow closes. */
    fun removeIdea(target: Idea) {
        // Nothing changes locally before the call. Only success sends IdeaDeleted and closes the
        // flow.
        unsubscribeOnDestroy(applyCompletableSchedulers(this, ideaHolder.ideaGateway.removeIdea(target.id).subscribeOn(schedulersProvider.io()))
                .subscribe({
                    eventDispatcher.dispatch(AppEvent.IdeaDeleted(target))
                    viewState.routerFinishFlow()
                }, { errorHandler.proceed(it, ShowNotificationAction(this)) }))
    }

    fun unlike() {
        // This mirrors like with the opposite change. On failure, LikeErrorHandler receives the
        // same target to undo it.
        val target = idea ?: return
        target.liked = false
        target.likesCount -= 1
        viewState.populateIdea(target)
        unsubscribeOnDestroy(applyCompletableSchedulers(this, ideaHolder.ideaGateway.unlikeIdea(target.id).subscribeOn(schedulersProvider.io()))
                .subscribe(LikeActionRunnable(this, target, 0), LikeErrorHandler(this, target)::invoke))
    }

    fun addFavorite() {
        // The count rises and a placeholder Favorite is shown before the server replies. If
        // complete() has moved to a different id in the meantime, shown is null and the original
        // target receives the result.
        val target = idea ?: return
        target.favoriteCount += 1
        target.favorite = Favorite("add", null, null)
        viewState.populateIdea(target)
        unsubscribeOnDestroy(applySchedulers(favoriteRepository.addFavorite(target.id))
                .subscribe({ favorite ->
                    // The screen's reload may have put a fresh copy of the idea in place meanwhile: the
                    // favourite goes to the idea shown now, which the next tap removes.
                    val shown = idea?.takeIf { it !== target && it.id == target.id }?.also { it.favoriteCount = target.favoriteCount }
                    FavoriteAddAction(shown ?: target, this).invoke(favorite)
                }, FavoriteErrorHandler(target, this)::invoke))
    }

    /** Marks the favourite of the idea done. */
    fun completeFavorite(target: Idea) {
        // The favourite needs both an existing favourite and a uuid. It is stamped as checked now
        // and redrawn, then its planned and checked times are sent as epoch milliseconds.
        val favorite = target.favorite ?: return
        val uuid = favorite.uuid ?: return
        favorite.checked = Date()
        viewState.populateIdea(target)
        unsubscribeOnDestroy(applySchedulers(favoriteRepository.findFavorite(uuid, favorite.planned?.time, favorite.checked?.time))
                .subscribe(FavoriteCheckedCallback(this, target, favorite, target)::invoke, FavoriteFailureCallback(this, target)::invoke))
    }

    /** The idea was shared: its counter goes up here and on the server. */
    fun increaseSharingCount() {
        // The count rises locally, is dispatched to other listeners and is logged before the
        // server call. A failure is only reported and the count is not lowered.
        val target = idea ?: return
        target.sharingCount += 1
        viewState.populateIdea(target)
        eventDispatcher.dispatch(AppEvent.IdeaSelected(target))
        analytics.logEvent(AnalyticsEvent.IDEA_SHARE, Pair("ideaId", target.id))
        unsubscribeOnDestroy(ideaHolder.shareIdea(target.id).subscribe({}, { errorHandler.proceed(it) }))
    }
}
