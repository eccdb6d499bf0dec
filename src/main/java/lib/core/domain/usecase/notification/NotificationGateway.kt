package lib.core.domain.usecase.notification

import app.util.mapping.SchedulerProvider
import app.common.domain.interactor.notification.NotificationGateway as Gateway

/** The inbox's page of events: read from [notificationGateway] on [schedulersProvider]'s io thread. */
class NotificationGateway(@JvmField val notificationGateway: Gateway, @JvmField val schedulersProvider: SchedulerProvider)
