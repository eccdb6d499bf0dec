/*
 * A Koin module for these screens. get() resolves every constructor argument by type when the
 * definition is first used. A single builds one instance per container, and a factory builds a new
 * one for each injection. Two network services are built by the private service helper from the
 * builder qualified "AuthBuilder". The two types named NotificationGateway are kept apart by an
 * import alias.
 */
package app.di

import ai.treep.R
import ai.treep.data.network.CommonNetwork
import ai.treep.data.network.KinshipNetwork
import ai.treep.domain.usecase.notification.PushNotificationUseCase
import ai.treep.domain.usecase.notification.RegisterTokenUseCase
import ai.treep.domain.usecase.notification.UpdateEventCountUpdaterUseCase
import app.common.device.notification.CancelNotificationHandler
import app.common.domain.interactor.notification.CancelNotificationGateway
import app.common.domain.interactor.notification.NotificationGateway
import app.core.main.screenshot.ScreenshotTaker
import client.core.domain.usecase.tasks.TaskGateway
import common.core.domain.usecase.tasks.GetTasksUseCase
import common.core.domain.usecase.tasks.TaskStatusUseCase
import core.common.domain.usecase.auth.GetAuthorizationTokenUseCase
import core.common.domain.usecase.card.CardGateway
import core.common.domain.usecase.card.GetActivitySwipeHistoryUseCase
import core.common.domain.usecase.kinship.CelebrityKinshipGateway
import core.common.domain.usecase.kinship.CheckUpdateKinshipUseCase
import lib.core.domain.usecase.notification.NotificationGateway as GetNotificationEventsUseCase
import lib.core.domain.usecase.news.WhatNewsGateway
import core.main.domain.usecase.achievement.AchievementGateway
import core.main.domain.usecase.achievement.GetAchievementUseCase
import core.main.domain.usecase.achievement.GetAwaitingAchievementsUseCase
import core.main.domain.usecase.achievement.GetCurrentAchievementsUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The older generation's screens' pieces: the backend services that only they call (each at
 * server_url + "<service>/", signed in like the skills service), their gateways and use cases.
 */
object OlderModule {

    @JvmField
    val module: Module = module {
        // The Retrofit client and the KinshipNetwork proxy made from it are built once and kept.
        single { service("kinship/").create(KinshipNetwork::class.java) }
        factory { CelebrityKinshipGateway(get(), get()) }
        factory { CheckUpdateKinshipUseCase(get(), get()) }
        factory { GetAuthorizationTokenUseCase(get()) }
        // ScreenshotTaker holds the application context given to Koin.
        single { ScreenshotTaker(androidContext()) }
        single { service("common/").create(CommonNetwork::class.java) }
        factory { CardGateway(get()) }
        factory { GetActivitySwipeHistoryUseCase(get(), get()) }
        // This is the app.common NotificationGateway, which takes three dependencies.
        single { NotificationGateway(get(), get(), get()) }
        // The aliased name is lib.core's NotificationGateway, which is a different type from the
        // one above.
        factory { GetNotificationEventsUseCase(get(), get()) }
        factory { PushNotificationUseCase(get(), get()) }
        factory { UpdateEventCountUpdaterUseCase(get(), get()) }
        factory { RegisterTokenUseCase(get(), get()) }
        // A single with no dependencies, so every injection shares one CancelNotificationGateway.
        single { CancelNotificationGateway() }
        factory { CancelNotificationHandler(androidContext()) }
        factory { WhatNewsGateway(get()) }
        factory { AchievementGateway(get()) }
        factory { GetCurrentAchievementsUseCase(get(), get()) }
        factory { GetAwaitingAchievementsUseCase(get(), get()) }
        factory { GetAchievementUseCase(get(), get()) }
        factory { TaskGateway(get()) }
        factory { GetTasksUseCase(get(), get()) }
        factory { TaskStatusUseCase(get(), get()) }
    }

    /**
     * Resolves the Retrofit.Builder qualified "AuthBuilder" and builds a client whose base URL is
     * server_url plus path. The path needs Retrofit's trailing "/", as "kinship/" and "common/"
     * have.
     */
    private fun org.koin.core.scope.Scope.service(path: String): Retrofit =
        get<Retrofit.Builder>(named("AuthBuilder")).baseUrl(androidContext().getString(R.string.server_url) + path).build()
}
