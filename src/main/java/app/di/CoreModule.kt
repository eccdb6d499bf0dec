package app.di

import app.di.interactors.CardLinkInteractor
import app.profile.ProfileUseCase
import app.usecase.GetPreferenceUseCase
import app.usecase.ObservePreferenceUseCase
import app.usecase.SetPreferenceUseCase
import favorites.FavoritesStatusUseCase
import org.koin.core.module.Module
import org.koin.dsl.module
import session.SessionStore
import usecase.AuthUseCase

/**
 * The use cases and interactors that the presenters inject, each built anew per injection; the
 * session store is one per container.
 */
object CoreModule {

    @JvmField
    val module: Module = module {
        factory { TwoDepsFactoryJ2.INSTANCE.invoke(this, it) as AuthUseCase }
        factory { ProfileViewModelDefinition.INSTANCE.invoke(this, it) as ProfileUseCase }
        single { SessionProvider.INSTANCE.invoke(this, it) as SessionStore }
        factory { CardLinkInteractor(get(), get(), get()) }
        factory { FavoritesStatusUseCase(get(), get(), get(), get()) }
        factory { GetPreferenceUseCase(get(), get()) }
        factory { SetPreferenceUseCase(get(), get()) }
        factory { ObservePreferenceUseCase(get(), get()) }
    }
}
