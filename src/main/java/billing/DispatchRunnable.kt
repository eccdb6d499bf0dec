package billing

import ai.treep.app.presentation.theme.ThemePresenter
import ai.treep.data.network.model.AuthTokenModel
import ai.treep.data.network.model.OneSignalHashModel
import ai.treep.data.network.model.ProductsStatusModel
import ai.treep.data.network.model.ProfileModel
import ai.treep.data.network.model.WhoIsModel
import ai.treep.domain.global.model.Pref
import ai.treep.domain.model.type.DrawableBackgroundType
import ai.treep.domain.model.type.ThemeType
import app.action.ActionDispatcher
import app.idea.AuthRepositoryImpl
import app.idea.NotificationsRepositoryImpl
import app.idea.PurchaseRepository
import app.idea.UserProfileRepository
import app.idea.WhoIsRepository
import app.metrics.AnalyticsEvent
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import kotlin.reflect.KClass

/**
 * Tagged runnable. Each constructor sets a fixed kind, and run() switches on it to cast target and
 * value back to the types that constructor took. Changing a constructor's kind means changing its
 * branch in run() to match.
 */
class DispatchRunnable : io.reactivex.functions.Action {

    /**
     * Selects the branch in run(). Kinds 0 to 7 have their own branches.
     */
    private val kind: Int
    private val target: Any?
    private val value: Any?

    constructor(purchases: List<Purchase>, billingManager: BillingManager) {
        this.kind = 0
        this.target = purchases
        this.value = billingManager
    }

    constructor(presenter: ThemePresenter, theme: ThemeType) {
        this.kind = 1
        this.target = presenter
        this.value = theme
    }

    constructor(presenter: ThemePresenter, drawableBackground: DrawableBackgroundType) {
        this.kind = 2
        this.target = presenter
        this.value = drawableBackground
    }

    constructor(authRepository: AuthRepositoryImpl, authCredentials: AuthTokenModel) {
        this.kind = 3
        this.target = authRepository
        this.value = authCredentials
    }

    constructor(whoIsRepository: WhoIsRepository, whoIsModel: WhoIsModel) {
        this.kind = 4
        this.target = whoIsRepository
        this.value = whoIsModel
    }

    constructor(notificationsRepository: NotificationsRepositoryImpl, hashModel: OneSignalHashModel) {
        this.kind = 5
        this.target = notificationsRepository
        this.value = hashModel
    }

    constructor(purchaseRepository: PurchaseRepository, statuses: ProductsStatusModel) {
        this.kind = 6
        this.target = purchaseRepository
        this.value = statuses
    }

    constructor(profileRepository: UserProfileRepository, profile: ProfileModel) {
        this.kind = 7
        this.target = profileRepository
        this.value = profile
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Only kinds 1 and 2 use this value. Both send CHANGE_COLOR with a single "color"
        // attribute.
        val purchaseEvent = AnalyticsEvent.CHANGE_COLOR
        when (kind) {
            0 -> {
                // Each purchase is handled on its own. A result sent for one token does not stop
                // the loop, so the next purchase is still tried.
                val purchases = target as List<Purchase>
                val billingManager = value as BillingManager
                for (purchase in purchases) {
                    val purchaseToken = purchase.getPurchaseToken()
                    val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
                    val billingClient = billingManager.billingClient
                    val queryPurchaseHistoryAsyncResponseListener =
                        ActionDispatcher(billingManager, null)
                    // The listener hears the store's answer for this token.
                    billingClient.consumeAsync(consumeParams, queryPurchaseHistoryAsyncResponseListener)
                }
            }
            // Theme changes report the theme's nameTheme, not its enum name.
            1 -> (target as ThemePresenter).analytics.track(
                purchaseEvent,
                Pair("color", (value as ThemeType).nameTheme)
            )
            // Background changes report the enum constant's name.
            2 -> (target as ThemePresenter).analytics.track(
                purchaseEvent,
                Pair("color", (value as DrawableBackgroundType).name)
            )
            3 -> {
                val authRepository = target as AuthRepositoryImpl
                val authCredentials = value as AuthTokenModel
                // The favorites count is cleared before the new credentials are saved, so the
                // saved credentials never sit next to the old count.
                authRepository.clearActiveFavoritesNumber()
                authRepository.saveAuthCredentials(authCredentials)
            }
            4 -> {
                val whoIsRepository = target as WhoIsRepository
                val whoIsModel = value as WhoIsModel
                val prefEntry = whoIsRepository.loadWhoIs
                val type = Pref.CountryCode
                // The class is fixed to String, so only the String branch of this when ever runs.
                // The other branches only keep the same shape as the generic pref write.
                val clazz: KClass<*> = String::class
                // A missing country code is stored as an empty string rather than leaving the old
                // value in place.
                var obj: Any = whoIsModel.countryCode ?: ""
                val obj2: b9.f_2<*> = when (clazz) {
                    Long::class -> prefEntry.prefs.d(type.key, type.default as Long)
                        .also { obj = obj as Long }
                    String::class -> prefEntry.prefs.f(
                        type.key,
                        type.default as String
                    )
                    Int::class -> prefEntry.prefs.c(type.key, type.default as Int)
                        .also { obj = obj as Int }
                    Boolean::class -> prefEntry.prefs.a(
                        type.key,
                        type.default as Boolean
                    ).also { obj = obj as Boolean }
                    Float::class -> prefEntry.prefs.b(type.key, type.default as Float)
                        .also { obj = obj as Float }
                    else -> {
                        prefEntry.prefs.e(
                            type.key,
                            type.default,
                            prefEntry.toPrefConverter(type.converter)
                        )
                    }
                }
                (obj2 as b9.f_2<Any?>).d(obj)
            }
            5 -> {
                val oneSignalRepository = target as NotificationsRepositoryImpl
                val oneSignalHashModel = value as OneSignalHashModel
                val prefEntry2 = oneSignalRepository.prefs
                val type2 = Pref.OneSignalUserIdHash
                // Fixed to String, so the String branch always runs.
                val clazz2: KClass<*> = String::class
                // The String branch casts this with as String, so a null hash fails at that cast
                // and no write happens.
                var obj3: Any? = oneSignalHashModel.hash
                val obj4: b9.f_2<*> = when (clazz2) {
                    Long::class -> prefEntry2.prefs.d(
                        type2.key,
                        type2.default as Long
                    ).also { obj3 = obj3 as Long }
                    String::class -> prefEntry2.prefs.f(
                        type2.key,
                        type2.default as String
                    ).also { obj3 = obj3 as String }
                    Int::class -> prefEntry2.prefs.c(type2.key, type2.default as Int)
                        .also { obj3 = obj3 as Int }
                    Boolean::class -> prefEntry2.prefs.a(
                        type2.key,
                        type2.default as Boolean
                    ).also { obj3 = obj3 as Boolean }
                    Float::class -> prefEntry2.prefs.b(
                        type2.key,
                        type2.default as Float
                    ).also { obj3 = obj3 as Float }
                    else -> {
                        prefEntry2.prefs.e(
                            type2.key,
                            type2.default,
                            prefEntry2.toPrefConverter(type2.converter)
                        )
                    }
                }
                (obj4 as b9.f_2<Any?>).d(obj3)
            }
            6 -> (target as PurchaseRepository).saveStatuses(value as ProductsStatusModel)
            7 -> (target as UserProfileRepository).saveProfile(
                (value as ProfileModel).toProfile()
            )
        }
    }
}
