/*
 * Runs as a foreground service that, on an "UPDATE_IDEA" start command, loads idea widget data
 * through Koin-injected dependencies and hands the result to FetchIdeasAction. onCreate posts the
 * foreground notification first, creating its channel on Android O and later. Each update
 * subscription is kept in compositeDisposable, and onDestroy disposes it so pending loads stop
 * with the service.
 */
package ai.treep.app.widget

import ai.treep.R
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import ai.treep.app.widget.usecase.SaveIdeaWidgetsUseCase
import data.WidgetData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.util.mapping.SchedulerProvider
import widget.update.FetchIdeasAction
import widget.update.IgnoreLoadError
import app.usecase.IdeaUseCaseC

class IdeaWidgetService : Service(), KoinComponent {

    companion object {

        private const val DEFAULT_SERVICE_FLAGS: Int = 0
    }

    @JvmField var updateScheduled = false

    val dataSource: SaveIdeaWidgetsUseCase by inject()

    val repository: IdeaUseCaseC by inject()

    private val widgetData: WidgetData by inject()

    val widgetStorage: SchedulerProvider by inject()

    @JvmField val compositeDisposable = CompositeDisposable()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val channelId = "IdeaWidgetId"
            // The check makes later onCreate calls reuse the existing channel instead of building
            // a new one.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                val channel = NotificationChannel(
                    channelId,
                    "IdeaWidgetIdName",
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

                notificationManager.createNotificationChannel(channel)
            }
        }
        // The builder repeats the channel id literal from above; if the two strings differ, the
        // notification has no valid channel on Android O and later.
        val notification = NotificationCompat.Builder(
            this,
            "IdeaWidgetId"
        )
            .setSmallIcon(R.drawable.ic_logo_notification)
            .setContentText(getString(R.string.notification_desctiption))
            .build()

        // Calling startForeground in onCreate makes the service foreground as soon as it is
        // created, before any command is handled.
        startForeground(42, notification)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The action match is case-sensitive, and a null intent or null action skips the load.
        if (intent != null && intent.action.equals("UPDATE_IDEA", false)) {
            // The source is subscribed on the UI scheduler from widgetData, and results are
            // delivered on the IO scheduler from widgetStorage, so FetchIdeasAction runs on that
            // IO scheduler.
            val ideas = with(widgetData) {
                ideaRepository.getWidgets()
                    .subscribeOn(
                        schedulerProvider.getUiScheduler()
                    )
                    .observeOn(widgetStorage.getIoScheduler())
            }
            // Load errors go to IgnoreLoadError instead of reaching RxJava's global error handler.
            val disposableHere: Disposable = ideas.subscribe(
                FetchIdeasAction(this@IdeaWidgetService),
                IgnoreLoadError.INSTANCE
            )
            disposableHere.addTo(compositeDisposable)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        // Disposing ends the subscriptions added by onStartCommand; a disposed CompositeDisposable
        // also disposes anything added to it later.
        compositeDisposable.dispose()
        super.onDestroy()
    }

}
