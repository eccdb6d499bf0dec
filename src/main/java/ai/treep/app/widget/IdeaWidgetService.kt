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
import data.DataSource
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

    private var updating = false

    private val dataSource: DataSource by inject()

    private val repository: IdeaUseCaseC by inject()

    private val widgetData: WidgetData by inject()

    private val widgetStorage: SchedulerProvider by inject()

    private val compositeDisposable = CompositeDisposable()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val channelId = "IdeaWidgetId"
            // The channel is created only once. Later service starts reuse the existing one.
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
        val notification = NotificationCompat.Builder(
            this,
            "IdeaWidgetId"
        )
            .setSmallIcon(R.drawable.ic_logo_notification)
            .c(getString(R.string.notification_desctiption))
            .a()

        // The notification id must stay non-zero, because startForeground rejects zero.
        startForeground(42, notification)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The match is case-sensitive. A null intent, as after a restart by the system, or any
        // other action starts no load.
        if (intent != null && intent.action.equals("UPDATE_IDEA", false)) {
            val ideas = with(widgetData) {
                ideaRepository.loadIdeas()
                    .q(
                        schedulerProvider.getUiScheduler()
                    )
                    .q(widgetStorage.getIoScheduler())
            }
            val disposableHere: Disposable = ideas.subscribe(
                FetchIdeasAction(this@IdeaWidgetService),
                IgnoreLoadError
            )
            // The subscription is kept so onDestroy can dispose of a load that is still running
            // when the service stops.
            disposableHere.addTo(compositeDisposable)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        // This runs before super so no result reaches FetchIdeasAction after the service is torn
        // down.
        compositeDisposable.d()
        super.onDestroy()
    }

}
