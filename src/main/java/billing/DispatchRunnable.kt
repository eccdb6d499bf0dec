/*
 * Holds one of eleven deferred actions behind a single run() method. Each constructor records a
 * kind number, a receiver and one value, and run() casts both back by kind. The actions are:
 * consuming Play Billing purchases by token; tracking colour changes from the theme presenter;
 * storing auth credentials, country code, notification hash, product statuses or profile; sending
 * in-app-messaging clicks and dismissals to the registered listeners; and setting an item holder's
 * field from an item. The fields are written only by the constructors, so each call to run()
 * repeats the same work.
 */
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
import app.action.DismissActionDispatcher
import app.idea.AuthRepositoryImpl
import app.idea.NotificationsRepositoryImpl
import app.idea.PurchaseRepository
import app.idea.UserProfileRepository
import app.idea.WhoIsRepository
import app.metrics.AnalyticsEvent
import app.task.DismissTask
import app.util.ModelMappers
import com.android.billingclient.api.Purchase
import java.util.Objects
import kotlin.reflect.KClass

class DispatchRunnable : ik.a_2 {

    /**
     * Set from 0 to 10 by the constructors in declaration order. The last when branch is else, so
     * kind 10 lands there.
     */
    private val kind: Int
    /**
     * Nullable and stored as Any. Every branch casts it to the type its constructor took.
     */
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

    constructor(handler: yg.r_2, action: ch.a_2) {
        this.kind = 8
        this.target = handler
        this.value = action
    }

    constructor(handler: yg.r_2, dismissType: com.google.firebase.inappmessaging.e_2.a_2) {
        this.kind = 9
        this.target = handler
        this.value = dismissType
    }

    constructor(itemHolder: yg.k1_2, item: yg.i1_2) {
        this.kind = 10
        this.target = itemHolder
        this.value = item
    }

    /**
     * The cast to List<Purchase> is unchecked because of erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Read on every run, but only kinds 1 and 2 use this event.
        val purchaseEvent = AnalyticsEvent.CHANGE_COLOR
        when (kind) {
            0 -> {
                val purchases = target as List<Purchase>
                val billingManager = value as BillingManager
                // Each purchase is handled on its own, and an empty list does nothing.
                for (purchase in purchases) {
                    val purchaseToken = purchase.getPurchaseToken()
                    // Fresh consume params are built for each purchase, carrying that purchase's
                    // token in field a.
                    val consumeParams = com.android.billingclient.api.h_2()
                    consumeParams.a = purchaseToken
                    val billingClient = billingManager.billingClient
                    // A new ActionDispatcher is made for each purchase, built with the manager and
                    // null. It receives the billing result together with the token.
                    val queryPurchaseHistoryAsyncResponseListener =
                        ActionDispatcher(billingManager, null)
                    val clientImpl = billingClient as com.android.billingclient.api.d_2
                    // When clientImpl.b() returns false, nothing is sent to k(). Instead the
                    // result held in t_2.j is logged through f.s and passed straight to the
                    // listener.
                    if (!clientImpl.b()) {
                        val resultFailedNotInitializedBilling = com.android.billingclient.api.t_2.j
                        clientImpl.f.s(
                            ModelMappers.buildPurchaseInfo(
                                2,
                                4,
                                resultFailedNotInitializedBilling
                            )
                        )
                        queryPurchaseHistoryAsyncResponseListener.onBillingResponse(
                            resultFailedNotInitializedBilling,
                            consumeParams.a
                        )
                    } else if (clientImpl.k(
                            com.android.billingclient.api.f0_2(
                                clientImpl,
                                consumeParams,
                                queryPurchaseHistoryAsyncResponseListener
                            ),
                            30000L,
                            com.android.billingclient.api.b0_2(
                                clientImpl,
                                queryPurchaseHistoryAsyncResponseListener,
                                consumeParams
                            ),
                            clientImpl.g()
                        ) == null
                    ) {
                        // Reached only when k(), given the two request objects, 30000L and g(),
                        // returns null. The result from i() is then logged and passed to the
                        // listener. A non-null return sends nothing to the listener from here.
                        val resultFailedUnknownTimeout = clientImpl.i()
                        clientImpl.f.s(
                            ModelMappers.buildPurchaseInfo(25, 4, resultFailedUnknownTimeout)
                        )
                        queryPurchaseHistoryAsyncResponseListener.onBillingResponse(
                            resultFailedUnknownTimeout,
                            consumeParams.a
                        )
                    }
                }
            }
            // Kinds 1 and 2 both track CHANGE_COLOR under the key "color". Kind 1 sends the
            // theme's nameTheme, and kind 2 sends the background's name.
            1 -> (target as ThemePresenter).analytics.track(
                purchaseEvent,
                Pair("color", (value as ThemeType).nameTheme)
            )
            2 -> (target as ThemePresenter).analytics.track(
                purchaseEvent,
                Pair("color", (value as DrawableBackgroundType).name)
            )
            3 -> {
                val authRepository = target as AuthRepositoryImpl
                val authCredentials = value as AuthTokenModel
                // The active favorites number is cleared before the new credentials are saved, in
                // that order.
                authRepository.clearActiveFavoritesNumber()
                authRepository.saveAuthCredentials(authCredentials)
            }
            4 -> {
                val whoIsRepository = target as WhoIsRepository
                val whoIsModel = value as WhoIsModel
                val prefEntry = whoIsRepository.loadWhoIs
                val type = Pref.CountryCode
                // clazz is fixed to String::class, so only the f() branch runs. Pref.CountryCode's
                // default must be a String for that cast.
                val clazz: KClass<*> = String::class
                // A null country code is replaced by "", so the value written is never null. For
                // example, a model without a code stores "".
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
                // clazz is fixed to String::class, so only the f() branch runs. There the hash is
                // cast to non-null String, so a null hash throws instead of being stored.
                val clazz2: KClass<*> = String::class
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
            // The network model is turned into a domain profile with toProfile() before it is
            // saved.
            7 -> (target as UserProfileRepository).saveProfile(
                (value as ProfileModel).toProfile()
            )
            8 -> {
                val messageHandler = target as yg.r_2
                val event = value as ch.a_2
                val inAppMessagingManager = messageHandler.f
                val inAppMessage = messageHandler.h
                // When inAppMessage.b.c is false, an ActionDispatcher is handed to i() on
                // c.getId(), and c() is called with "fiam_action" and true. When it is true, this
                // step is skipped, but the listeners below still run.
                if (!inAppMessage.b.c) {
                    val metricsAction = ActionDispatcher(inAppMessagingManager, inAppMessage)
                    inAppMessagingManager.c.getId().i(metricsAction)
                    inAppMessagingManager.c(inAppMessage, "fiam_action", true)
                }
                // Each value in f.f.a gets its own TaskRunnable, holding the message and event,
                // which is given to the executor yg.j_2.f.
                for (clickListener in messageHandler.f.f.a.values) {
                    yg.j_2.f.execute(TaskRunnable(clickListener, inAppMessage, event))
                }
            }
            // Follows kind 8, but builds a DismissActionDispatcher that also carries the event,
            // and calls c() with "fiam_dismiss" and false.
            9 -> {
                val handler4 = target as yg.r_2
                val event2 = value as com.google.firebase.inappmessaging.e_2.a_2
                val inAppMessagingManager2 = handler4.f
                val inAppMessage2 = handler4.h
                if (!inAppMessage2.b.c) {
                    val metricsAction2 =
                        DismissActionDispatcher(inAppMessagingManager2, inAppMessage2, event2)
                    inAppMessagingManager2.c.getId().i(metricsAction2)
                    inAppMessagingManager2.c(inAppMessage2, "fiam_dismiss", false)
                }
                // Dismiss listeners come from f.f.b, and their DismissTask carries only the
                // message, not the event.
                for (dismissListener in handler4.f.f.b.values) {
                    yg.j_2.f.execute(
                        DismissTask(
                            dismissListener,
                            inAppMessage2
                        )
                    )
                }
            }
            else -> {
                // Handles kind 10, the only kind the constructors set that no earlier branch
                // matches.
                val itemHolder2 = target as yg.k1_2
                // The item is cast as nullable, so a null item fails in requireNonNull with the
                // message "item is null" and c is left unchanged. Otherwise c is set to a new
                // pk.m_2 built from the item.
                val item = value as yg.i1_2?
                itemHolder2.c = pk.m_2(Objects.requireNonNull(item, "item is null"))
            }
        }
    }
}
