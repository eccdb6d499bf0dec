package generated.support.tools.outline

import app.util.mapping.SchedulerProvider
import io.reactivex.Single

/** Steps that several presenters share, written once. */
object OutlineSupport {

    /** [single] subscribed on the io scheduler; [expression] names it in the error if that gives none. */
    @JvmStatic
    fun <T> subscribeOnIo(schedulersProvider: SchedulerProvider, single: Single<T>, expression: String): Single<T> =
        requireNotNull(single.subscribeOn(schedulersProvider.io())) { expression }
}
