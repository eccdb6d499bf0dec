package app.auth;

import android.content.Intent;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Интерфейс для провайдеров аутентификации.
 *
 * Реализации этого интерфейса должны предоставлять методы для входа и выхода,
 * а также для обработки результатов процесса аутентификации.
 */
public interface AuthProvider {

    /**
     * Проверяет доступность провайдера аутентификации на текущем устройстве.
     *
     * @return true, если провайдер доступен и может быть использован, иначе false.
     */
    boolean isAvailable();

    /**
     * Начинает процесс аутентификации.
     * @param params параметры аутентификации.
     */
    void signIn(Map<String, ? extends Object> params);

    /**
     * Завершает процесс аутентификации (выходит из системы).
     */
    void signOut();

    /**
     * Уничтожает провайдер аутентификации и освобождает связанные с ним ресурсы.
     */
    void destroy();

    /**
     * Метод, вызываемый при получении результата активности.
     * @param requestCode код запроса активности.
     * @param resultCode код результата активности.
     * @param data данные, возвращаемые активностью.
     * @return true, если результат активности обработан провайдером аутентификации, иначе false.
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Receives a provider's outcome instead of a return value. In GoogleAuthProvider, onError also
     * reports availability failures and sign-in failures.
     */
    interface AuthCallback {
        void onAuthResult(AuthResult2 result);
        void onSuccess();
        void onError(Throwable throwable);
    }

    /**
     * Value pair of token and user id. equals compares both fields with Intrinsics.areEqual, so
     * equal pairs always hash equal.
     */
    final class AuthResult2 {

        public final String token;
        public final String userId;

        @Override
        public String toString() {
            // Renders as "AuthResult(token=..., userId=...)", although the class is AuthResult2.
            return StringConcat.concat("AuthResult(token=", this.token, ", userId=", this.userId, ")");
        }

        public AuthResult2(String token, String userId) {
            this.token = token;
            this.userId = userId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AuthResult2)) {
                return false;
            }
            AuthResult2 other = (AuthResult2) o;
            if (!Intrinsics.areEqual(this.token, other.token)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userId, other.userId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The token hash times 31 plus the userId hash; for example, hashes 2 and 5 give 67.
            int result = this.token.hashCode() * 31;
            return this.userId.hashCode() + result;
        }

    }
}
