/*
 * Loads the ideas a user has liked, page by page, into a UserIdeaView. A PagedRequestLoader pulls
 * pages through loadNext, and its callback object sends loaded ideas to populateData and errors to
 * errorHandler. The loader is built in init, rebuilt on Dismiss, restarted on Submit and released
 * in onDestroy.
 */
package ai.treep.app.presentation.profile

import ai.treep.app.core.presentation.BasePresenter
import ai.treep.app.core.presentation.DefaultPaginatorCallback
import ai.treep.app.core.presentation.MapFunction
import ai.treep.domain.model.Idea
import app.events.AppEvent
import io.reactivex.Single
import kotlin.reflect.KClass
import moxy.InjectViewState
import org.koin.core.component.inject
import app.paging.PagedRequestLoader
import app.profile.view.LikedAppendAction
import app.profile.view.LikedShowErrorAction
import app.profile.view.UserIdeaView
import ideacache.IdeaCacheInteractor
import usecase.LikedIdeasUseCase

@InjectViewState
class UserIdeaLikedPresenter(private val userId: Long? = 0L): BasePresenter<UserIdeaView>() {

    @JvmField var paginator: PagedRequestLoader<Idea>? = null
    private val likedRepository: Lazy<LikedIdeasUseCase> = inject()
    private val likeService: Lazy<IdeaCacheInteractor> = inject()
    @JvmField val ideaSet = mutableSetOf<Idea>()

    /**
     * This runs after the property initializers above, so both injected Lazy fields are set before
     * the loader can call loadNext.
     */
    init {
        initPaginator()
    }

    fun likeIdeas(ideas: List<Idea>) {
        // The save is tied to the presenter through unsubscribeOnDestroy and is subscribed with no
        // result or error handlers.
        unsubscribeOnDestroy(
            likeService.value.saveIdeas(ideas)
                .observeOn(schedulersProvider.main())
                .subscribe()
        )
    }

    private fun loadNext(page: Int, limit: Int): Single<List<Idea>> {
        // A null userId falls back to 0, so UserIdeaLikedPresenter(null) asks for the same user as
        // the default. The page goes through LikedAppendAction and is cast to List, and any other
        // type fails the Single with ClassCastException.
        return likedRepository.value.getLikedIdeas(userId ?: 0L, limit, page)
            .map { LikedAppendAction(this).invoke(it) as List<Idea> }
            .observeOn(schedulersProvider.main())
    }

    private fun initPaginator() {
        paginator = PagedRequestLoader(
            ::loadNext,
            object : DefaultPaginatorCallback<Idea>(
                this,
                errorHandler,
                notifier,
                { ideas -> viewState.populateData(ideas) }) {
                override fun showEmptyError(show: Boolean, error: Throwable?) {
                    if (show) {
                        // When show is true but error is null, nothing is reported. The flag
                        // passed to LikedShowErrorAction is false here and true in
                        // showErrorMessage.
                        error?.let { this@UserIdeaLikedPresenter.errorHandler.proceed(error, LikedShowErrorAction(this@UserIdeaLikedPresenter, error, false)) }
                    } else {
                        viewState.hideError()
                    }
                }
                override fun showErrorMessage(error: Throwable) {
                    this@UserIdeaLikedPresenter.errorHandler.proceed(error, LikedShowErrorAction(this@UserIdeaLikedPresenter, error, true))
                }
            },
            20, false)
        paginator?.restart()
    }

    fun refresh() {
        paginator?.refresh()
    }

    override fun getEvents(): List<KClass<out AppEvent>> {
        return listOf(
            AppEvent.Dismiss::class,
            AppEvent.Submit::class
        )
    }

    override fun onDestroy() {
        paginator?.release()
        super.onDestroy()
    }

    override fun onEvent(event: AppEvent) {
        // Dismiss puts a newly built loader in place of the current one, while Submit restarts the
        // loader that is already there.
        when (event) {
            is AppEvent.Dismiss -> initPaginator()
            is AppEvent.Submit -> paginator?.restart()
        }
    }
}
