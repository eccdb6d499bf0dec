/*
 * Keeps one WebSocket session to socketUrl, opening it only when an auth token is set and retrying
 * the open with backoff. connect() creates the session, waits for its Opened event and then
 * forwards its Message events into socketMessageRelay. observe() turns those raw messages into
 * typed models chosen by event name and keeps only the requested class. The integer state (1 not
 * connected, 2 connecting, 3 opened) gates connect() and handleError(), and each change is
 * published on stateRelay.
 */
package app.socket2

import ai.treep.data.network.ConnectionStates
import ai.treep.data.network.model.socket.BaseSocketModel
import ai.treep.domain.global.model.Pref
import prefs.AppPreferences
import app.retry.RetryWithDelay
import app.socket.SocketEvent
import app.socket.WebSocketSession
import app.socketmodel.SocketMessageConverter
import app.socketmodel.WebSocketMapper
import app.util.mapping.SchedulerProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import java.io.EOFException
import java.net.SocketException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException

class SocketClient(
    private val prefs: AppPreferences,
    private val schedulersProvider: SchedulerProvider,
    private val okHttpClient: OkHttpClient,
    private val socketUrl: String
) : SocketApi {
    companion object {
        /**
         * Delays in seconds handed to RetryWithDelay together with a retry limit of 16.
         */
        private val BACKOFF_SECONDS = longArrayOf(1, 1, 1, 2, 4, 8, 16, 32, 64)
    }

    /**
     * Set as soon as the session is created, before it opens, so disconnect() can close a session
     * that is still connecting.
     */
    private var socket: WebSocketSession? = null
    private var connectDisposable: Disposable? = null
    private var reconnectDisposable: Disposable? = null

    // 1 = not connected, 2 = connecting, 3 = opened
    private var state = 1
    private val socketMessageRelay = PublishRelay.create<SocketEvent.Message<*>>()
    private val stateRelay = PublishRelay.create<Int>()

    /**
     * Disposing connectDisposable first stops an in-flight open or retry chain before the session
     * is closed.
     */
    override fun disconnect() {
        reconnectDisposable?.dispose()
        connectDisposable?.dispose()
        // With no session there is no Closed event to wait for, so the state is reset directly.
        if (socket == null) setState(1)
        socket?.let { session ->
            // Close the socket once subscribed and wait for the closed event
            session.events
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { session.close(1000, "Closed by client") }
                .ofType(SocketEvent.Closed::class.java)
                .firstOrError()
                .observeOn(schedulersProvider.getUiScheduler())
                .subscribeOn(schedulersProvider.getUiScheduler())
                .doOnSuccess { socket = null; setState(1) }
                .doOnError { socket = null; setState(1) }
                .subscribe()
        }
    }

    /**
     * With no session the message is dropped and the Completable completes at once instead of
     * failing.
     */
    override fun <T : Any> sendMessage(model: BaseSocketModel<T>): Completable {
        return socket?.let {
            return Completable.fromAction { it.sendMessage(model) }
                .subscribeOn(Schedulers.io())
                .observeOn(schedulersProvider.getUiScheduler())
                .doOnError { handleError(it) }
                .doOnComplete { model.toString() }
        } ?: Completable.complete()
    }

    /**
     * Acts only while opened (state 3): it drops to state 1 and, for socket, EOF or SSL
     * exceptions, calls connect(), which then passes its state == 1 check; other errors leave the
     * client at state 1.
     */
    private fun handleError(t: Throwable) {
        t.message
        if (state == 3) {
            setState(1)
            // Connection-level failures trigger a reconnect
            if (t is SocketException || t is EOFException || t is SSLException) {
                connect()
            }
        }
    }

    override fun connect() {
        // A call while connecting (2) or opened (3), or without a token, does nothing.
        if (prefs.get<String>(Pref.AuthToken).isSet && state == 1) {
            setState(2)
            connectDisposable?.dispose()
            reconnectDisposable?.dispose()
            connectDisposable = Single.fromCallable { WebSocketSession(okHttpClient, socketUrl).also { socket = it } }
                .doOnSuccess { it.toString() }
                .map { it.events.ofType(SocketEvent.Opened::class.java).doOnSubscribe { _ -> it.connect() }.blockingFirst() }
                .doOnSuccess {
                    // Messages reach socketMessageRelay, and so observe(), only after the Opened
                    // event has been seen.
                    socket?.events
                        ?.ofType(SocketEvent.Message::class.java)
                        ?.subscribe { message -> socketMessageRelay.accept(message) }
                }
                .retryWhen(RetryWithDelay(16, BACKOFF_SECONDS, TimeUnit.SECONDS))
                .doOnError { socket = null }
                .observeOn(schedulersProvider.getUiScheduler())
                .subscribeOn(schedulersProvider.getUiScheduler())
                .subscribe({
                    setState(3)
                }, {
                    // Reached once the retries give up; returning to state 1 lets a later
                    // connect() try again.
                    setState(1)
                })
        }
    }

    /**
     * Each call builds its own chain on the relay, so every message is parsed once per observer;
     * an event with no registered type stays a BaseSocketModel and passes only if c accepts that
     * class.
     */
    override fun <T : Any> observe(c: Class<T>): Observable<T> {
        return socketMessageRelay.hide()
            .share()
            .ofType(SocketEvent.Message::class.java)
            .filter { it.text != null }
            .map { msg ->
                val model = Gson().fromJson(msg.text, BaseSocketModel::class.java)
                var result: Any = model
                val event = model.event
                val eventType = WebSocketMapper.WebSocketEvent.values().find { it.eventName == event }
                if (eventType != null) {
                    // Re-parse the message with the concrete model type registered for its event
                    val type = WebSocketMapper.types[eventType]
                    if (type != null) {
                        val gson = Gson()
                        val adapter = gson.getAdapter(TypeToken.get(type))
                        // The non-null assertion relies on the filter above, which drops messages
                        // with null text.
                        result = SocketMessageConverter(gson, adapter).convert(msg.text!!)
                    }
                }
                result
            }
            .ofType(c)
            .doOnNext {
                it.toString()
            }
    }

    /**
     * Repeated states are ignored, so stateRelay subscribers see only real transitions.
     */
    private fun setState(newState: Int) {
        if (state == newState) {
            return
        }
        state = newState
        stateRelay.accept(ConnectionStates.valueOf(newState))
        ConnectionStates.nameOf(newState)
    }
}
