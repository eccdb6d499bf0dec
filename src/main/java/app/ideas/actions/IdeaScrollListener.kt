/*
 * Watches the idea screen's scroll view and passes the distance to the content's end to the swipe
 * view on every change. When the end is reached, it reads whether the next-element onboarding was
 * shown, hands the result to the presenter and then runs the presenter's step that marks it shown.
 */
package app.ideas.actions

import ai.treep.app.ui.fragment.idea.IdeaFragment
import ai.treep.domain.global.model.Pref
import android.view.View
import app.idea.callbacks.OnBooleanResultAction
import app.idea.callbacks.SetOnboardingShownAction
import app.idea.callbacks.ConsumerAdapter
import app.idea.callbacks.SingleSchedulersKt.applySchedulers
import io.reactivex.Completable
import kotlin.reflect.KClass
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleFlatMapCompletable

class IdeaScrollListener(private val ideaFragment: IdeaFragment) : View.OnScrollChangeListener {

  override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
    val listBottom = ideaFragment.binding.nestedScrollView.getChildAt(ideaFragment.binding.nestedScrollView.childCount - 1).bottom
    val scrollViewHeight = ideaFragment.binding.nestedScrollView.height
    val scrollPosition = ideaFragment.binding.nestedScrollView.scrollY + scrollViewHeight
    // This is the content left below the visible area: with the last child ending at 2000, a
    // height of 800 and scrollY 1200, 2000 − (1200 + 800) = 0, which means the bottom is reached.
    val navigationTop = listBottom - scrollPosition
    ideaFragment.binding.swipeNextElementView.setScrollListener(navigationTop)
    // Each scroll event that lands exactly on the bottom starts the chain again.
    if (navigationTop == 0) {
      val presenter = ideaFragment.presenter
      val getPreferenceUseCase = presenter.getPreferenceUseCase
      val pref = Pref.OnboardingNextElementShowed
      // The preference is read through the accessor matching its value type
      val type: KClass<*> = Boolean::class
      // type is fixed to Boolean, so only the getBoolean branch runs.
      @Suppress("UNCHECKED_CAST")
      val nextElementShowed = when (type) {
        String::class -> getPreferenceUseCase.repository.getString(pref as Pref<String>)
        Int::class -> getPreferenceUseCase.repository.getInt(pref as Pref<Int>)
        Long::class -> getPreferenceUseCase.repository.getLong(pref as Pref<Long>)
        Boolean::class -> getPreferenceUseCase.repository.getBoolean(pref)
        Float::class -> getPreferenceUseCase.repository.getFloat(pref as Pref<Float>)
        else -> getPreferenceUseCase.repository.get(pref as Pref<Any>)
      }
      val single = applySchedulers(presenter, nextElementShowed.subscribeOn(getPreferenceUseCase.schedulers.io()))
      val onResult = OnBooleanResultAction(presenter)
      val consumer = ConsumerAdapter(onResult, 8)
      // The success consumer runs before observeOn moves the flatMap step to the I/O scheduler.
      val observed = SingleDoOnSuccess(single, consumer).observeOn(presenter.schedulersProvider.io())
      val setShown = SetOnboardingShownAction(presenter)
      val mapFunction = io.reactivex.functions.Function<Any, Completable> { setShown.invoke(it) as Completable }
      // Each emitted value becomes the Completable from SetOnboardingShownAction; subscribe takes
      // no callbacks, and the disposable goes to the presenter.
      presenter.unsubscribeOnDestroy(SingleFlatMapCompletable(observed, mapFunction).subscribe())
    }
  }
}
