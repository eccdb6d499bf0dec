/*
 * Loads a user's own ideas, page by page, into a PagerScreen. A PagedRequestLoader pulls pages
 * through loadNext, which fetches from the user-ideas use case and passes each page through
 * AppendIdeasAction. Its callback sends ideas to populateData and errors to errorHandler. Events
 * rebuild or restart the loader or prune it, and onDestroy releases it.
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
import app.profile.view.AppendIdeasAction
import app.profile.view.MatchIdeaAction
import app.profile.view.PagerScreen
import app.profile.view.ShowErrorAction
import ideacache.IdeaCacheInteractor
import usecase.UserIdeasUseCase

@InjectViewState
class UserIdeaPresenter(private val userId: Long? = 0L): BasePresenter<PagerScreen>() {

    @JvmField var paginator: PagedRequestLoader<Idea>? = null
    private val repository: Lazy<UserIdeasUseCase> = inject()
    private val likeService: Lazy<IdeaCacheInteractor> = inject()
    @JvmField val ideaSet = mutableSetOf<Idea>()

    /**
     * This runs after the property initializers, so repository and likeService are set before
     * loadNext can be reached.
     */
    init {
        initPaginator()
    }

    fun likeIdeas(ideas: List<Idea>) {
        // The save's subscription is disposed with the presenter and has no success or error
        // handlers.
        unsubscribeOnDestroy(
            likeService.value.saveIdeas(ideas)
                .observeOn(schedulersProvider.main())
                .subscribe()
        )
    }

    override fun onEvent(event: AppEvent) {
        when (event) {
            is AppEvent.IdeaBookmarked -> {
                // Entries matched by a MatchIdeaAction built from the bookmarked idea are passed
                // to removeAll on the current loader, and nothing is reloaded.
                paginator?.removeAll(MatchIdeaAction(event.idea))
            }
            is AppEvent.Dismiss -> initPaginator()
            is AppEvent.Done -> paginator?.restart()
        }
    }

    private fun loadNext(page: Int, limit: Int): Single<List<Idea>> {
        // A null userId becomes 0L. The result of AppendIdeasAction is cast to List, and any other
        // type fails the Single.
        return repository.value.getIdeas(userId ?: 0L, limit, page)
            .map { AppendIdeasAction(this).invoke(it) as List<Idea> }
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
                        // If show is true and error is null, nothing is reported. ShowErrorAction
                        // gets false here and true from showErrorMessage.
                        error?.let { this@UserIdeaPresenter.errorHandler.proceed(error, ShowErrorAction(this@UserIdeaPresenter, error, false)) }
                    } else {
                        viewState.hideError()
                    }
                }
                override fun showErrorMessage(error: Throwable) {
                    this@UserIdeaPresenter.errorHandler.proceed(error, ShowErrorAction(this@UserIdeaPresenter, error, true))
                }
            },
            20, false)
        paginator?.restart()
    }

    fun refresh() {
        paginator?.refresh()
    }

    override fun getEvents(): List<KClass<out AppEvent>> {
        // These are the same three event types that onEvent handles.
        return listOf(
            AppEvent.Done::class,
            AppEvent.Dismiss::class,
            AppEvent.IdeaBookmarked::class
        )
    }

    override fun onDestroy() {
        paginator?.release()
        super.onDestroy()
    }
}
