/*
 * Turns a Throwable either into navigation or into a localized title and message pair for the UI.
 * proceed logs every error, then handles HTTP 401 and 403 by navigating. Every other error goes
 * through getUserMessage, which reports it to Crashlytics and picks string resources by exception
 * type and, for HttpException, by status code. The is* helpers let callers classify an error
 * without showing anything. resources is a var, so strings come from whatever Resources is set
 * when the error is handled.
 */
package ai.treep.app.core.presentation

import ai.treep.R
import ai.treep.app.core.auth.GoogleApiAvailabilityException
import ai.treep.app.core.billing.BillingAvailabilityException
import ai.treep.app.core.exceptions.AdFailedException
import android.content.res.Resources
import androidx.annotation.StringRes
import app.ui.auth.AuthFragmentClassProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.slf4j.LoggerFactory
import login.LoginScreen
import app.metrics.AnalyticsEvent
import app.metrics.CompositeTracker
import navigation.Navigation
import com.github.terrakok.cicerone.Router
import java.io.IOException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class ErrorHandler(
    var resources: Resources,
    private val router: Router,
    private val analytics: CompositeTracker
) {
    private val logger = LoggerFactory.getLogger(javaClass)

    /**
     * The callback receives strings only in the fallback branch and is never invoked for 401 or
     * 403. Its default ignores both values.
     */
    fun proceed(error: Throwable, callback: ((title: String, message: String) -> Unit) = { _: String, _: String -> }) {
        logger.error(error.message, error)

        when {
            // newRootScreen replaces the whole back stack with the login screen, so no earlier
            // screen stays reachable. This branch sends nothing to Crashlytics or analytics.
            error is HttpException && error.code() == UNAUTHORIZED -> {
                router.newRootScreen(Navigation.rootScreen(LoginScreen::class))
            }
            // A 403 pushes the auth screen on top of the current stack rather than resetting it.
            error is HttpException && error.code() == FORBIDDEN -> {
                router.navigateTo(Navigation.screen(AuthFragmentClassProvider::class, false))
            }
            else -> {
                // getUserMessage also sends the Crashlytics report, so that happens even when the
                // default callback discards the strings.
                getUserMessage(error).also {
                    callback(it.first, it.second)
                }
            }
        }
    }

    fun isForbiddenError(throwable: Throwable): Boolean {
        return (throwable as? HttpException)?.code() == FORBIDDEN
    }

    /**
     * Every IOException subtype counts, including the timeout and no-route cases that
     * getIOErrorMessage shows as the server being unavailable.
     */
    fun isNetworkError(throwable: Throwable): Boolean {
        return throwable is IOException
    }

    /**
     * A throwable that is not an HttpException gives false, because the safe cast yields null and
     * null never equals 498.
     */
    fun isNotEnoughFunds(throwable: Throwable): Boolean {
        return (throwable as? HttpException)?.code() == NOT_ENOUGH_FUNDS
    }

    /**
     * Timeouts and unreachable hosts are reported as the server being down. Any other IOException
     * gets the generic network error pair.
     */
    private fun getIOErrorMessage(e: IOException): Pair<String, String> {
        return when (e) {
            is NoRouteToHostException,
            is SocketTimeoutException -> {
                getStrings(R.string.server_not_available_error, R.string.server_not_available_error_hint)
            }
            else -> {
                getStrings(R.string.network_error, R.string.network_error_hint)
            }
        }
    }

    private fun getServerErrorMessage(e: HttpException): Pair<String, String> {
        // A code of 0 is not sent to analytics, but it still gets the unknown_error strings below.
        if (e.code() != 0) analytics.logEvent(AnalyticsEvent.SERVER_ERROR, "code" to e.code())

        // For example, 502 maps to the server_unavailable pair, while an unlisted code such as 404
        // falls through to unknown_error.
        val (title, message) = when (e.code()) {
            FORBIDDEN -> R.string.forbidden_error to R.string.forbidden_error_hint
            SKILL_NOT_STARTED -> R.string.skill_not_started_error to R.string.skill_not_started_hint
            TOO_MANY_REQUESTS -> R.string.too_many_requests_error to R.string.too_many_requests_error_hint
            PAYMENT_REQUIRED -> R.string.payment_required_error to R.string.payment_required_error_hint
            SERVER_UNAVAILABLE_ERROR,
            BAD_GATEWAY_ERROR,
            INTERNAL_SERVER_ERROR -> {
                R.string.server_unavailable_error to R.string.server_unavailable_error_hint
            }
            else -> R.string.unknown_error to R.string.unknown_error_hint
        }

        return getStrings(title, message)
    }

    private fun getStrings(@StringRes title: Int, @StringRes message: Int) =
        resources.getString(title) to resources.getString(message)

    private fun sendCrashlyticsReport(e: Throwable) {
        FirebaseCrashlytics.getInstance()
            .run {
                // Non-HTTP errors are tagged with code -1, and a null message is replaced by an
                // empty string, so both keys are set before recordException runs.
                setCustomKey("ErrorCode", (e as? HttpException)?.code() ?: -1)
                setCustomKey("ErrorMessage", e.message ?: "")
            }

        FirebaseCrashlytics.getInstance()
            .recordException(e)
    }

    private fun getUserMessage(e: Throwable): Pair<String, String> {
        sendCrashlyticsReport(e)

        // AdFailedException shares the unknown_error strings with the else branch. Google API and
        // billing availability failures share one pair.
        return when {
            e is IOException -> getIOErrorMessage(e)
            e is HttpException -> getServerErrorMessage(e)
            e is SecurityException -> getStrings(R.string.security_error, R.string.security_error_hint)
            e is AdFailedException -> getStrings(R.string.unknown_error, R.string.unknown_error_hint)
            e is GoogleApiAvailabilityException || e is BillingAvailabilityException ->
                getStrings(R.string.google_unavailable_error, R.string.google_unavailable_error_hint)
            else -> getStrings(R.string.unknown_error, R.string.unknown_error_hint)
        }
    }

    /**
     * These are the status codes compared against HttpException.code(). 492 and 498 lie outside
     * the standard HTTP status set.
     */
    companion object {
        private const val SKILL_NOT_STARTED = 492
        private const val NOT_ENOUGH_FUNDS = 498
        private const val NOT_FOUND = 404
        private const val UNAUTHORIZED = 401
        private const val FORBIDDEN = 403
        private const val BAD_REQUEST = 400
        private const val PAYMENT_REQUIRED = 402
        private const val TOO_MANY_REQUESTS = 429
        private const val INTERNAL_SERVER_ERROR = 500
        private const val BAD_GATEWAY_ERROR = 502
        private const val SERVER_UNAVAILABLE_ERROR = 503
    }
}
