package app.di

import ai.treep.R
import ai.treep.data.network.AchievementNetwork
import ai.treep.data.network.CommonNetwork
import ai.treep.data.network.KinshipNetwork
import app.core.main.screenshot.ScreenshotTaker
import core.common.domain.usecase.auth.GetAuthorizationTokenUseCase
import core.common.domain.usecase.card.CardGateway
import core.common.domain.usecase.card.GetActivitySwipeHistoryUseCase
import core.common.domain.usecase.kinship.CelebrityKinshipGateway
import core.common.domain.usecase.kinship.CheckUpdateKinshipUseCase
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
        single { service("kinship/").create(KinshipNetwork::class.java) }
        factory { CelebrityKinshipGateway(get(), get()) }
        factory { CheckUpdateKinshipUseCase(get(), get()) }
        factory { GetAuthorizationTokenUseCase(get()) }
        single { ScreenshotTaker(androidContext()) }
        single { service("common/").create(CommonNetwork::class.java) }
        factory { CardGateway(get()) }
        factory { GetActivitySwipeHistoryUseCase(get(), get()) }
        single { service("common/").create(AchievementNetwork::class.java) }
        factory { AchievementGateway(get()) }
        factory { GetCurrentAchievementsUseCase(get(), get()) }
        factory { GetAwaitingAchievementsUseCase(get(), get()) }
        factory { GetAchievementUseCase(get(), get()) }
    }

    private fun org.koin.core.scope.Scope.service(path: String): Retrofit =
        get<Retrofit.Builder>(named("AuthBuilder")).baseUrl(androidContext().getString(R.string.server_url) + path).build()
}
