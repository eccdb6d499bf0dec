/*
 * An OkHttp interceptor that adds an Authorization header from the AuthToken preference read at
 * call time.
 */
package app.network

import ai.treep.domain.global.model.Pref
import okhttp3.Interceptor
import okhttp3.Response
import prefs.AppPreferences

/**
 * Signs each request with the stored token as `Authorization: JWT <token>`; without a token the
 * request goes out unsigned.
 */
class TokenInterceptor(private val prefs: AppPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is read for each request, so a token saved or deleted takes effect on the next
        // call.
        val token = prefs.get(Pref.AuthToken).get()
        if (token.isEmpty()) {
            return chain.proceed(chain.request())
        }
        return chain.proceed(
            chain.request().newBuilder()
                .header("Authorization", "JWT $token")
                .build()
        )
    }
}
