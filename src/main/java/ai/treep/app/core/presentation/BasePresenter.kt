/*
 * Common plumbing for Moxy presenters. Koin resolves each dependency lazily on its first read.
 * Event subscriptions start at the first view attach and end in onDestroy, where every Rx
 * subscription registered here is also disposed together.
 */
package ai.treep.app.core.presentation

import android.content.res.Resources
import app.events.AppEvent
import app.events.EventBus
import app.message.Notifier
import app.metrics.CompositeTracker
import app.usecase.GetPreferenceUseCase
import app.usecase.ObservePreferenceUseCase
import app.usecase.SetPreferenceUseCase
import app.util.mapping.SchedulerProvider
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpPresenter
import moxy.MvpView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.reflect.KClass

/**
 * Base of the app's presenters: the shared collaborators from Koin, subscriptions that end with the
 * presenter (optionally under a tag, so a repeated request can see whether one is still running),
 * and the app events named by [getEvents], delivered to [onEvent].
 */
abstract class BasePresenter<V : MvpView> : MvpPresenter<V>(), KoinComponent, EventBus.EventListener {

    /**
     * The inject delegates resolve on first access, so Koin must be started before a presenter
     * reads any of these, even in its init block.
     */
    val schedulersProvider: SchedulerProvider by inject()
    val errorHandler: ErrorHandler by inject()
    val notifier: Notifier by inject()
    val analytics: CompositeTracker by inject()
    val resources: Resources by inject()
    val eventDispatcher: EventBus by inject()
    val getPreferenceUseCase: GetPreferenceUseCase by inject()
    val observePreferenceUseCase: ObservePreferenceUseCase by inject()
    val setPreferenceUseCase: SetPreferenceUseCase by inject()

    private val disposables = CompositeDisposable()
    /**
     * Holds at most one disposable per tag, the latest; each tagged one is also in disposables, so
     * onDestroy disposes it with the rest.
     */
    private val taggedDisposables = HashMap<String, Disposable>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Subscribed once per presenter, since Moxy calls onFirstViewAttach only for the first
        // view, not on every reattach.
        getEvents().forEach { eventDispatcher.subscribe(it, this) }
    }

    open fun getEvents(): List<KClass<out AppEvent>> = emptyList()

    override fun onEvent(event: AppEvent) {}

    fun unsubscribeOnDestroy(disposable: Disposable, tag: String? = null) {
        // put returns the disposable already under the tag, which is disposed; for example, two
        // syncProfile calls in a row leave only the second subscription running.
        if (tag != null) taggedDisposables.put(tag, disposable)?.dispose()
        disposables.add(disposable)
    }

    /** The older presenters' name for [unsubscribeOnDestroy] without a tag. */
    fun addDisposable(disposable: Disposable) = unsubscribeOnDestroy(disposable)

    /**
     * JvmName keeps this extension's JVM signature apart from the member above, which also takes a
     * Disposable and a String.
     */
    @JvmName("unsubscribeDisposableOnDestroy")
    fun Disposable.unsubscribeOnDestroy(tag: String? = null) = unsubscribeOnDestroy(this, tag)

    fun getDisposable(tag: String): Disposable? = taggedDisposables[tag]

    fun <T> applySchedulers(single: Single<T>): Single<T> =
        single.subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.ui())

    override fun onDestroy() {
        // Listeners are removed first, so no event reaches a presenter whose subscriptions are
        // already disposed.
        eventDispatcher.unsubscribe(this)
        disposables.dispose()
        super.onDestroy()
    }
}
