/*
 * Declares one Koin module that first pulls in OlderModule's definitions, then registers the app's
 * use cases, interactors and repositories. Most are factories whose constructor arguments are all
 * resolved with get() by parameter type, so each argument needs exactly one matching binding in
 * the container. A few delegate to Java definition objects and cast the result, and that cast type
 * is the type the definition is looked up by.
 */
package app.di

import app.activity.ActivityUseCase
import app.di.interactors.CardLinkInteractor
import app.profile.ProfileUseCase
import app.usecase.GetPreferenceUseCase
import app.usecase.ObservePreferenceUseCase
import app.usecase.PreferenceAccess
import app.usecase.SetPreferenceUseCase
import app.usecase.IdeaUseCase
import favorites.FavoritesStatusUseCase
import app.comments.CommentListUseCase
import app.usecase.ViewCounterUseCase
import database.StatsUseCase
import database.UpdateIdeaToDatabaseUseCase
import favorites.AddFavoriteUseCase
import favorites.DeleteFavoriteUseCase
import permissions.LocationPermissionHandler
import storage.RxAction
import tags.SearchTagsSource
import usecases.IdeaStatsHelper
import usecases.SearchUseCase
import location.LocationRequester
import ideacache.IdeaCacheInteractor
import org.koin.core.module.Module
import org.koin.dsl.module
import purchases.PurchasesCache
import purchases.PurchasesDataSource
import purchases.PurchasesRepository
import repository.MySkillsRepository
import session.SessionStore
import skill.SkillRateUseCase
import usecase.AuthUseCase
import usecases.CommentsLoader
import usecases.CommentsStore
import usecases.CommentsTracker
import usecases.CommentsUseCase
import usecase.ConnectSocketUseCase
import usecase.DisconnectSocketUseCase
import storage.AdsStorage
import app.usecase.IdeaUseCaseC
import data.WidgetData
import ai.treep.app.widget.usecase.SaveIdeaWidgetsUseCase
import ai.treep.app.widget.usecase.UpdateIdeaWidgetUseCase
import ai.treep.app.widget.usecase.DeleteIdeaWidgetUseCase
import app.di.interactors.UserDetailInteractor
import app.di.interactors.UserListInteractor
import app.di.interactors.UserSearchInteractor
import app.di.interactors.UserUpdateInteractor
import app.ideas.loader.IdeaRepository
import app.purchase.di.PurchaseComponent
import app.usecase.ComplaintUseCase
import usecase.LikedIdeasUseCase
import usecase.SettingsCache
import usecase.SettingsUserService
import usecase.UserIdeasUseCase

/**
 * The use cases and interactors that the presenters inject, each built anew per injection; the
 * session store is one per container.
 */
object CoreModule {

    /**
     * Exposed as a static field so that Java code can read CoreModule.module directly.
     */
    @JvmField
    val module: Module = module {
        // The included module's definitions load with this one, so the get() calls below can
        // resolve against them.
        includes(OlderModule.module)
        // The six get() calls resolve in the constructor's parameter order, each by its declared
        // type.
        factory { AuthUseCase(get(), get(), get(), get(), get(), get()) }
        // The injection parameters are passed to the Java definition unchanged, and the cast
        // registers the result as ProfileUseCase.
        factory { ProfileViewModelDefinition.INSTANCE.invoke(this, it) as ProfileUseCase }
        // Being a single, it is created on first request and the same store is returned
        // afterwards.
        single { SessionProvider.INSTANCE.invoke(this, it) as SessionStore }
        factory { CardLinkInteractor(get(), get(), get()) }
        factory { FavoritesStatusUseCase(get(), get(), get(), get()) }
        // Each preference use case gets a new PreferenceAccess of its own; none is shared between
        // the get, set and observe cases.
        factory { GetPreferenceUseCase(PreferenceAccess(get()), get()) }
        factory { SetPreferenceUseCase(PreferenceAccess(get()), get()) }
        factory { ObservePreferenceUseCase(PreferenceAccess(get()), get()) }
        factory { AddFavoriteUseCase(get(), get()) }
        factory { DeleteFavoriteUseCase(get(), get()) }
        factory { CommentListUseCase(get(), get()) }
        factory { ViewCounterUseCase(get(), get()) }
        factory { IdeaStatsHelper(get(), get(), get()) }
        factory { StatsUseCase(get(), get()) }
        factory { UpdateIdeaToDatabaseUseCase(get(), get()) }
        factory { RxAction(get(), get()) }
        factory { SearchUseCase(get(), get()) }
        factory { SearchTagsSource(get()) }
        factory { LocationPermissionHandler(get()) }
        // Two SkillUseCase classes from different packages are told apart by their full names;
        // Koin keys definitions by class, so both can be bound.
        factory { app.skill.SkillUseCase(get(), get()) }
        factory { skill.SkillUseCase(get(), get()) }
        factory { SkillRateUseCase(get(), get()) }
        // A factory, so each injection builds a new repository through the Java definition object
        // rather than reusing one.
        factory { PurchasesRepositoryFactory.INSTANCE.invoke(this, it) as PurchasesRepository }
        factory { PurchasesCacheFactory.INSTANCE.invoke(this, it) as PurchasesCache }
        factory { PurchasesDataSourceFactory.INSTANCE.invoke(this, it) as PurchasesDataSource }
        factory { MySkillsRepository(get(), get()) }
        factory { ActivityUseCase(get(), get()) }
        factory { IdeaUseCase(get(), get()) }
        // Built with no dependencies, so it resolves nothing from the container.
        factory { LocationRequester() }
        // Written with its package name, which fixes which FavoritesInteractor class is
        // registered.
        factory { favorites.FavoritesInteractor(get(), get()) }
        factory { IdeaCacheInteractor(get(), get()) }
        factory { CommentsUseCase(get(), get()) }
        factory { CommentsLoader(get(), get()) }
        factory { CommentsStore(get(), get()) }
        factory { CommentsTracker(get(), get()) }
        factory { ConnectSocketUseCase(get(), get()) }
        factory { DisconnectSocketUseCase(get(), get()) }
        factory { AdsStorage(get(), get()) }
        factory { IdeaUseCaseC(get(), get()) }
        factory { WidgetData(get(), get()) }
        factory { SaveIdeaWidgetsUseCase(get(), get()) }
        factory { UpdateIdeaWidgetUseCase(get(), get()) }
        factory { DeleteIdeaWidgetUseCase(get(), get()) }
        // Three dependencies, resolved by the constructor's parameter types like the factories
        // above.
        factory { IdeaRepository(get(), get(), get()) }
        factory { ComplaintUseCase(get(), get()) }
        factory { PurchaseComponent(get(), get()) }
        factory { UserListInteractor(get(), get()) }
        factory { UserDetailInteractor(get(), get()) }
        factory { UserIdeasUseCase(get(), get(), get()) }
        factory { LikedIdeasUseCase(get(), get(), get()) }
        factory { UserSearchInteractor(get(), get()) }
        factory { UserUpdateInteractor(get(), get()) }
        factory { SettingsCache(get(), get(), get()) }
        // The only factory here with a single dependency besides the search tags source,
        // permission handler and location requester.
        factory { SettingsUserService(get()) }
    }
}
