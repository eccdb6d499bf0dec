/*
 * Holds one of four deferred actions and performs it when run() is called. The constructor chosen
 * sets kind and stores a receiver plus two arguments, and run() casts them back by kind. Kind 0
 * passes a purchase to every billing listener and then reports true to an optional callback. Kind
 * 1 reloads cached ideas by id on the io scheduler. Kinds 2 and 3 write a value into a preference
 * entry built from the Pref's key, default and converter.
 */
package billing

import ai.treep.domain.global.model.Pref
import ai.treep.domain.model.Idea
import ai.treep.domain.model.type.IdeaType
import app.idea.IdeaRepositoryImpl
import app.idea.RxPrefStore
import com.android.billingclient.api.Purchase
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import java.util.ArrayList

class ActionRunnable : ik.a_2 {

    /**
     * Selects the branch in run(). Values 0 to 3 match the constructors in declaration order; no
     * branch handles any other value.
     */
    private val kind: Int
    /**
     * Holds the action's receiver as Any. run() casts it back, so the cast has to agree with kind
     * or a ClassCastException is thrown.
     */
    private val target: Any
    private val first: Any?
    private val second: Any?

    constructor(
        billingManager: BillingManager,
        callback: ((Boolean) -> Unit)?,
        purchaseGlobal: Ref.ObjectRef<*>
    ) {
        this.kind = 0
        this.target = billingManager
        this.first = callback
        this.second = purchaseGlobal
    }

    constructor(ideaRepository: IdeaRepositoryImpl, ideas: List<*>, type: IdeaType) {
        this.kind = 1
        this.target = ideaRepository
        this.first = ideas
        this.second = type
    }

    /**
     * This overload and the String one below take the same receiver and Pref. A value whose static
     * type is String picks the more specific String overload and kind 3; any other value gets kind
     * 2.
     */
    constructor(prefStore: RxPrefStore, pref: Pref, value: Any) {
        this.kind = 2
        this.target = prefStore
        this.first = pref
        this.second = value
    }

    constructor(prefStore: RxPrefStore, pref: Pref, value: String) {
        this.kind = 3
        this.target = prefStore
        this.first = pref
        this.second = value
    }

    /**
     * The casts to a nullable function type and to List<Idea> are unchecked because of erasure,
     * which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val billingManager = target as BillingManager
                val callback1 = first as ((Boolean) -> Unit)?
                val purchaseGlobal = second as Ref.ObjectRef<*>
                // Listeners are told before the callback runs. A null element is passed on as a
                // null Purchase rather than skipped.
                for (purchasesUpdatedListener in billingManager.listeners) {
                    purchasesUpdatedListener.onPurchaseUpdated(
                        purchaseGlobal.element as Purchase?
                    )
                }
                // The callback always receives true when present, whatever the listeners did.
                if (callback1 != null) {
                    callback1.invoke(true)
                }
            }
            1 -> {
                val ideaRepository = target as IdeaRepositoryImpl
                val ideaList = first as List<Idea>
                val type = second as IdeaType
                // Pre-sized to the idea count. For example, three ideas give a list of their three
                // ids, in the list's order.
                val `arrayList` = ArrayList<Long>(ideaList.size)
                for (idea in ideaList) {
                    arrayList.add(idea.id)
                }
                // A null cache or a null loadByIds result ends the action quietly, and nothing is
                // reloaded.
                val ideaIdCache = ideaRepository.getIdeaIdCache(type)
                if (ideaIdCache != null) {
                    val loadByIds = ideaIdCache.loadByIds(arrayList)
                    if (loadByIds != null) {
                        // The chain gets the repository's io() scheduler through l(), then h() is
                        // called on it. No result is read back here.
                        loadByIds.l(ideaRepository.schedulersProvider.io())
                            .h()
                    }
                }
            }
            2 -> {
                val repoPrefStore = target as RxPrefStore
                val pref = first as Pref
                var obj: Any? = second
                val prefEntry2 = repoPrefStore.prefs
                // clazz is fixed to Any::class, so the when below always takes the else branch.
                // That branch builds the entry through e() with the Pref's converter, and the
                // typed branches are never reached in kind 2.
                val clazz: KClass<*> = Any::class
                val prefEntry: b9.f_2<*> = when (clazz) {
                    Long::class -> prefEntry2.prefs.d(
                        pref.key,
                        pref.default as Long
                    ).also { obj = obj as Long }
                    String::class -> prefEntry2.prefs.f(
                        pref.key,
                        pref.default as String
                    ).also { obj = obj as String }
                    Int::class -> prefEntry2.prefs.c(pref.key, pref.default as Int)
                        .also { obj = obj as Int }
                    Boolean::class -> prefEntry2.prefs.a(
                        pref.key,
                        pref.default as Boolean
                    ).also { obj = obj as Boolean }
                    Float::class -> prefEntry2.prefs.b(pref.key, pref.default as Float)
                        .also { obj = obj as Float }
                    else -> {
                        prefEntry2.prefs.e(
                            pref.key,
                            pref.default,
                            prefEntry2.toPrefConverter(pref.converter)
                        )
                    }
                }
                (prefEntry as b9.f_2<Any?>).d(obj)
            }
            3 -> {
                val repoPrefStore2 = target as RxPrefStore
                val type2 = first as Pref
                // The String cast happens before any preference lookup, so a non-String value
                // fails here.
                var str: Any = second as String
                val prefEntry3 = repoPrefStore2.prefs
                // clazz is fixed to String::class, so only the f() branch runs. It needs the
                // Pref's default to be a String, or the cast throws.
                val clazz2: KClass<*> = String::class
                val prefEntry: b9.f_2<*> = when (clazz2) {
                    Long::class -> prefEntry3.prefs.d(
                        type2.key,
                        type2.default as Long
                    ).also { str = str as Long }
                    String::class -> prefEntry3.prefs.f(
                        type2.key,
                        type2.default as String
                    )
                    Int::class -> prefEntry3.prefs.c(type2.key, type2.default as Int)
                        .also { str = str as Int }
                    Boolean::class -> prefEntry3.prefs.a(
                        type2.key,
                        type2.default as Boolean
                    ).also { str = str as Boolean }
                    Float::class -> prefEntry3.prefs.b(type2.key, type2.default as Float)
                        .also { str = str as Float }
                    else -> {
                        prefEntry3.prefs.e(
                            type2.key,
                            type2.default,
                            prefEntry3.toPrefConverter(type2.converter)
                        )
                    }
                }
                (prefEntry as b9.f_2<Any?>).d(str)
            }
        }
    }
}
