/*
 * An OkHttp interceptor that deletes the stored AuthToken on any 401 response.
 */
package app.network

import ai.treep.domain.global.model.Pref
import okhttp3.Interceptor
import okhttp3.Response
import prefs.AppPreferences

/**
 * A 401 from the server means the stored session is no longer valid: the token is deleted, so the
 * splash that ErrorHandler opens signs in anew instead of reusing it.
 */
class AuthInterceptor(private val prefs: AppPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Only the stored token changes; the caller still gets the 401 response unchanged.
        if (response.code == 401) {
            prefs.delete(Pref.AuthToken)
        }
        return response
    }
}
