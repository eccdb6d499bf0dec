/*
 * Runs a background job that, each time it is created or started, subscribes to two push streams:
 * one it turns into system notifications, and one it passes to the injected cancel handler. Both
 * streams deliver on the computation scheduler. scheduleJob registers job id 777 with any network
 * required. onStopJob disposes both subscriptions. onDestroy and onTaskRemoved cancel job 777. The
 * subscribe guard keeps repeated onCreate and onStartJob calls from stacking a second live
 * subscription on either stream.
 */
package ai.treep.device.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

import app.common.device.notification.CancelNotificationHandler
import app.common.domain.interactor.notification.CancelNotificationGateway
import app.common.domain.interactor.notification.NotificationGateway
import app.common.domain.model.CancelNotification
import ai.treep.domain.model.Notification
import app.util.mapping.SchedulerProvider

import io.reactivex.disposables.Disposable

import org.koin.android.ext.android.inject
import org.slf4j.LoggerFactory

class NotificationService : JobService() {

    private val logger = LoggerFactory.getLogger(NotificationService::class.java)

    private val schedulersProvider by inject<SchedulerProvider>()

    private val notificationGateway by inject<NotificationGateway>()
    private val cancelGateway by inject<CancelNotificationGateway>()
    private val cancelHandler by inject<CancelNotificationHandler>()

    private var showSubscription: Disposable? = null
    private var cancelSubscription: Disposable? = null

    companion object {

        const val DEFAULT_FLAGS = 0

        @JvmStatic
        fun scheduleJob(context: Context) {
            val serviceComponent = ComponentName(context, NotificationService::class.java)
            // Id 777 has to match the id cancelled in onDestroy and onTaskRemoved; scheduling
            // again under the same id replaces the pending job.
            val builder = JobInfo.Builder(777, serviceComponent)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)

            val jobScheduler = context.getSystemService(
                Context.JOB_SCHEDULER_SERVICE
            ) as JobScheduler
            jobScheduler.schedule(builder.build())
        }
    }

    override fun onCreate() {
        super.onCreate()
        subscribe()
    }

    override fun onStartJob(parameters: JobParameters?): Boolean {
        subscribe()
        // Returning true keeps the job running after this method returns, since the subscriptions
        // do their work asynchronously.
        return true
    }

    override fun onStopJob(parameters: JobParameters?): Boolean {
        showSubscription?.dispose()
        cancelSubscription?.dispose()
        // Returning true asks the scheduler to reschedule the job instead of dropping it.
        return true
    }

    override fun onDestroy() {
        val jobScheduler = baseContext.getSystemService(
            Context.JOB_SCHEDULER_SERVICE
        ) as JobScheduler
        // Cancelling by the same id keeps the system from starting this job again once the service
        // is gone.
        jobScheduler.cancel(777)

        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        val jobScheduler = baseContext.getSystemService(
            Context.JOB_SCHEDULER_SERVICE
        ) as JobScheduler
        jobScheduler.cancel(777)

        super.onTaskRemoved(rootIntent)
    }

    private fun subscribe() {

        // Subscribe again unless a subscription is known to be still active
        if (showSubscription?.isDisposed != false) {
            showSubscription = notificationGateway.observeShowNotificationPush()
                .observeOn(schedulersProvider.computation())
                .subscribe({

                    showNotificationFrom(it)
                    logger.debug("Schedule notification $it from")
                }, {
                    // An error ends the stream and marks the subscription disposed, so the next
                    // subscribe call builds a fresh one.
                    logger.warn("observeShowNotificationPush from error $it")
                })
        }

        if (cancelSubscription?.isDisposed != false) {
            cancelSubscription = cancelGateway.observeCancelNotificationPush()
                .observeOn(schedulersProvider.computation())
                .subscribe(cancelHandler::invoke,
                    {
                        logger.warn("observeCancelNotificationPush from error $it")
                    })
        }
    }

    private fun showNotificationFrom(notification: Notification) {
        logger.info("Start notification $notification from")
        // Without a notification manager nothing can be shown, so this fails at once instead of
        // returning quietly.
        val notificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                ?: throw IllegalStateException()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O every notification needs an existing channel; there is one per type
            // name, created with default importance on first use and reused afterwards.
            val channelId = notification.type.name

            if (notificationManager.getNotificationChannel(channelId) == null) {
                val name = notification.type.name
                val descriptionText = notification.type.name
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val mChannel = NotificationChannel(channelId, name, importance)
                mChannel.description = descriptionText

                notificationManager.createNotificationChannel(mChannel)
            }
        }

        // The id is the type's hash, so a new notification of a type replaces the one already
        // shown for that type, while two different types appear side by side.
        notificationManager.notify(
            notification.type.hashCode(),
            notification.getNotification(this@NotificationService)
        )
    }
}
