/*
 * Implements every AuthCallback method with an empty body, so any result, success or error handed
 * to it is dropped.
 */
package app.auth;

/**
 * Пустая реализация AuthCallback.
 */
public final class EmptyAuthCallback implements AuthProvider.AuthCallback {
    @Override
    public void onAuthResult(AuthProvider.AuthResult2 result) { }

    @Override
    public void onSuccess() { }

    @Override
    public void onError(Throwable throwable) { }
}
