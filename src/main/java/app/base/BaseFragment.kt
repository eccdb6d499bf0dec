package app.base

import ai.treep.app.core.presentation.flowRouter
import ai.treep.R
import ai.treep.app.ui.AppActivity
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.DrawableBackgroundType
import ai.treep.domain.model.type.ThemeType
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.google.android.material.button.MaterialButton
import app.events.EventBus
import org.koin.android.ext.android.getKoin
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import app.metrics.CompositeTracker
import moxy.MvpAppCompatFragment
import io.reactivex.disposables.CompositeDisposable
import app.logging.Logger2

abstract class BaseFragment @JvmOverloads constructor(@LayoutRes layout: Int, val contentView: View? = null) : MvpAppCompatFragment(layout),
	AppActivity.ColorListener, AppActivity.DrawableBackgroundListener,
	AppActivity.ThemeListener {

	val logger: Logger = LoggerFactory.getLogger(javaClass)
	open var lightTheme: Boolean? = null
	val disposables: CompositeDisposable = CompositeDisposable()
	/**
	 * SYNCHRONIZED makes the tracker get built once, on the first getAnalytics call, even if
	 * several threads ask at the same moment.
	 */
	val analyticsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<CompositeTracker>() }

	/**
	 * Whether the navigation bar should be drawn light (API 26+).
	 * Return null to leave the navigation bar unchanged.
	 */
	open fun getNavigationBarLight() = null as Boolean?

	/**
	 * Light theme value passed up to the parent fragment on resume.
	 * Return null to pass nothing.
	 */
	open fun getPropagatedLightTheme(): Boolean? = null

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		backCallback.isEnabled = true
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
		(activity as? AppActivity)?.let {
			// The none check keeps this fragment in the list only once. The call after adding
			// gives the fragment the activity's current value straight away, without waiting for
			// the next change.
			if (it.colorListeners.none { it == this }) {
				it.colorListeners += this
				onColorChanged(it.colorType)
			}
		}
		(activity as? AppActivity)?.let {
			if (it.themeListeners.none { it == this }) {
				it.themeListeners += this
				onThemeChanged(it.themeType)
			}
		}
		(activity as? AppActivity)?.let {
			if (it.drawableListeners.none { it == this }) {
				it.drawableListeners += this
				onDrawableBackgroundChanged(it.drawableBackgroundType)
			}
		}
	}

	/**
	 * Every resume reapplies these values because the window flags are shared by the whole
	 * activity and another screen may have changed them.
	 */
	override fun onResume() {
		super.onResume()

		// Pass the propagated light theme up to the parent fragment.
		getPropagatedLightTheme()?.let {
			propagateLightTheme(it)
		}

		// Apply the light navigation bar flag.
		getNavigationBarLight()?.let { light ->
			if (Build.VERSION.SDK_INT >= 26) {
				activity?.apply {
					// OR sets only the light navigation bit and AND with its inverse clears only
					// that bit, so the other window flags stay as they were.
					window.decorView.systemUiVisibility =
						if (light) window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
						else window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
				}
			}
		}

		// Apply the light status bar flag.
		updateStatusBarAppearance()
	}

	/**
	 * Sets or clears the light status bar flag from [lightTheme] on API 23+.
	 * Does nothing while [lightTheme] is null.
	 */
	fun updateStatusBarAppearance() {
		activity?.let { activity ->
			lightTheme?.let { light ->
				if (Build.VERSION.SDK_INT >= 23) {
					activity.window.decorView.systemUiVisibility =
						if (light) activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
						else activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
				}
			}
		}
	}

	override fun onColorChanged(color: ColorType) {
		// Nothing to do by default
		applyColor(color)
		applyAccentColor(color)
	}

	/** Screens colour their views here; called with each accent colour the app takes. */
	open fun applyColor(color: ColorType) {}

	open fun applyAccentColor(color: ColorType) {}

	/** Screens theme their views here; called with each theme the app takes. */
	open fun applyTheme(theme: ThemeType) {}

	/** Back on this screen; a screen that handles it itself (a sheet that collapses first) overrides it. */
	open fun onBackPressed() {
		backCallback.isEnabled = false
		activity?.onBackPressedDispatcher?.onBackPressed()
		backCallback.isEnabled = true
	}

	/** A screen with unsaved changes says so, and back asks through [confirmExit] instead of leaving. */
	open fun getExitWarningEnabled(): Boolean? = false

	open fun confirmExit() {}

	/** The screen left the foreground. */
	open fun onStopFragment() {}

	private val backCallback = object : androidx.activity.OnBackPressedCallback(false) {
		override fun handleOnBackPressed() = if (getExitWarningEnabled() == true) confirmExit() else onBackPressed()
	}

	override fun onStop() {
		super.onStop()
		onStopFragment()
	}

	override fun onThemeChanged(theme: ThemeType) {
		// force is true, so the status bar is reapplied even when lightTheme already matches the
		// new theme.
		updateLightTheme(theme == ThemeType.LIGHT, true)
		applyTheme(theme)
	}

	val colorType: ColorType
		@JvmName("colorType") get() = getColorType()

	val themeType: ThemeType
		@JvmName("themeType") get() = getThemeType()

	fun getColorType(): ColorType {
		// This falls back to the default type when the host is not an AppActivity.
		return (activity as? AppActivity)?.colorType ?: ColorType.getByCodeOrDefault()
	}

	fun getThemeType(): ThemeType {
		return (activity as? AppActivity)?.themeType ?: ThemeType.getByCodeOrDefault()
	}

	override fun onDrawableBackgroundChanged(drawableBackground: DrawableBackgroundType) {
		// Nothing to do by default
	}

	/**
	 * Listeners are removed before super.onDestroyView, so the activity stops calling into this
	 * fragment once its view is gone.
	 */
	override fun onDestroyView() {
		(activity as? AppActivity)?.apply {
			colorListeners.removeIf { it == this@BaseFragment }
		}
		(activity as? AppActivity)?.apply {
			themeListeners.removeIf { it == this@BaseFragment }
		}
		(activity as? AppActivity)?.run {
			drawableListeners.removeIf { it == this@BaseFragment }
		}
		EventBus.unregister(this)
		disposables.clear()
		super.onDestroyView()
	}

	fun updateLightTheme(light: Boolean, force: Boolean = false) {
		// An unchanged value is skipped unless force is set. A first call always applies, because
		// lightTheme starts out null and never equals a Boolean.
		if (light == lightTheme && !force) {
			return
		} else {
			lightTheme = light

			// Apply the new value to the status bar.
			updateStatusBarAppearance()
		}
	}

	/**
	 * Hook for subclasses; does nothing by default.
	 */
	open fun onInitialized() {
		// Override
	}

	/**
	 * Each BaseFragment parent forwards the value to its own parent. The value stops at the first
	 * ancestor that is not a BaseFragment, unless a subclass overrides this.
	 */
	open fun propagateLightTheme(light: Boolean) {
		(parentFragment as? BaseFragment)?.propagateLightTheme(light)
	}

	/** The theme the screen shows now (the older screens' name for [themeType]). */
	fun getCurrentTheme(): ThemeType = themeType

	/** Closes this screen on the router it was opened on. */
	fun navigateBack() = flowRouter(this).exit()

	fun getAnalytics(): CompositeTracker {
		return analyticsLazy.value
	}

	val analytics: CompositeTracker
		@JvmName("analytics") get() = analyticsLazy.value

	/**
	 * Sets up a button that closes this screen.
	 *
	 * @param withIcon whether to set a back icon when the back stack is not empty, else a close icon
	 * @param hide     if button should be hidden entirely
	 */
	@JvmOverloads
	fun setupCloseButton(button: MaterialButton, withIcon: Boolean = false, hide: Boolean = false) {
		button.setOnClickListener(DismissClickListener(this))

		if (withIcon) {
			button.setIconResource(
				if (parentFragmentManager.backStackEntryCount > 0) R.drawable.ic_back
				else R.drawable.ic_close
			)
		}

		button.visibility = if (hide) View.GONE else View.VISIBLE
	}
}
