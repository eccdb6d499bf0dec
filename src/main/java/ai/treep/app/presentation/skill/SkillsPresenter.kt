/*
 * Shows a paged list of skills and keeps it current. A PagedRequestLoader gets each page through
 * loadNext, which asks SkillUseCase for that page with the current query and hands the result back
 * on the UI scheduler. The inherited callback passes loaded skills to the view, and only its
 * empty-list error handling is replaced. Loading starts at construction, app events later patch or
 * restart the list, and onDestroy releases the loader.
 */
package ai.treep.app.presentation.skill

import ai.treep.app.core.presentation.BasePresenter
import ai.treep.app.core.presentation.DefaultPaginatorCallback
import ai.treep.domain.model.Skill
import app.events.AppEvent
import io.reactivex.Single
import moxy.InjectViewState
import org.koin.core.component.inject
import app.paging.PagedRequestLoader
import skill.SkillUseCase
import app.skill.presentation.SkillsErrorCallback
import app.skill.presentation.SkillsView
import kotlin.reflect.KClass

@InjectViewState
class SkillsPresenter : BasePresenter<SkillsView>() {

    /**
     * loadNext reads this on every page request, so a new value only takes effect on the next
     * refresh, restart or page load.
     */
    var query: String? = null

    private val skillsUseCase by inject<SkillUseCase>()
    @JvmField val paginator: PagedRequestLoader<Skill> = PagedRequestLoader(
        ::loadNext,
        object :
            DefaultPaginatorCallback<Skill>(this@SkillsPresenter, errorHandler, notifier, { viewState.showSkills(it) }) {

            // With show true and an error, the error is routed through errorHandler into
            // SkillsErrorCallback; show true with a null error does nothing; show false hides the
            // error view.
            override fun showEmptyError(show: Boolean, error: Throwable?) {
                if (show) {
                    error?.let {
                        this@SkillsPresenter.errorHandler.proceed(it) { m, h -> SkillsErrorCallback(this@SkillsPresenter, it).invoke(m, h) }
                    }
                } else {
                    viewState.hideErrorView()
                }
            }

        },
        20, false
    )

    /**
     * paginator is already built here because property initialisers run before this block in
     * declaration order.
     */
    init {
        paginator.restart()
    }

    /**
     * The loader supplies pageSize first, while getSkills takes pageNum first, so the two
     * arguments are swapped here on purpose.
     */
    private fun loadNext(pageSize: Int, pageNum: Int): Single<List<Skill>> {
        return skillsUseCase
            .getSkills(pageNum, pageSize, query)
            .observeOn(schedulersProvider.ui())
    }

    fun refreshSkills() {
        paginator.refresh()
    }

    /** After a failed first load: loads the first page again from scratch. */
    fun reload() = paginator.restart()

    override fun getEvents(): List<KClass<out AppEvent>> {
        return listOf(
            AppEvent.SkillSelected::class,
            AppEvent.Dismiss::class
        )
    }

    override fun onEvent(event: AppEvent) {
        super.onEvent(event)
        when (event) {
            is AppEvent.SkillSelected -> {
                // Every loaded item whose id matches the selected skill is updated in place
                // through merge, and no other item changes; invalidate is then called on the same
                // loaded data, with no new request made here.
                paginator.currentData
                    .filter { it.id == event.skill.id }
                    .onEach { it.merge(event.skill) }
                paginator.invalidate()
            }
            is AppEvent.Dismiss -> {
                // Dismiss drops the loaded pages and loads again from the first page with the
                // current query.
                paginator.restart()
            }
        }
    }

    override fun onDestroy() {
        // The loader is released before the base class tears down.
        paginator.release()
        super.onDestroy()
    }

}
