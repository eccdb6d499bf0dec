package app.di

import app.di.interactors.CardLinkInteractor
import app.profile.ProfileUseCase
import app.usecase.GetPreferenceUseCase
import app.usecase.ObservePreferenceUseCase
import app.usecase.PreferenceAccess
import app.usecase.SetPreferenceUseCase
import favorites.FavoritesStatusUseCase
import ideacache.IdeaCacheInteractor
import org.koin.core.module.Module
import org.koin.dsl.module
import session.SessionStore
import usecase.AuthUseCase
import usecases.CommentsLoader
import usecases.CommentsStore
import usecases.CommentsTracker
import usecases.CommentsUseCase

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
        factory { GetPreferenceUseCase(PreferenceAccess(get()), get()) }
        factory { SetPreferenceUseCase(PreferenceAccess(get()), get()) }
        factory { ObservePreferenceUseCase(PreferenceAccess(get()), get()) }
        factory { IdeaFeatureFactory.INSTANCE.invoke(this, it) }
        factory { IdeaCacheInteractor(get(), get()) }
        factory { CommentsUseCase(get(), get()) }
        factory { CommentsLoader(get(), get()) }
        factory { CommentsStore(get(), get()) }
        factory { CommentsTracker(get(), get()) }
    }
}
