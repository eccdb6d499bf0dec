/*
 * Declares account operations as RxJava streams: one-shot actions return Completable, while the
 * email, sign-in provider type and verification state come as Observables that can emit more than
 * once.
 */
package app.data.api;

import ai.treep.domain.model.type.ProviderType;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface AccountRepository {
   Completable changePassword(String password);

   Completable deleteAccount();

   Observable<String> observeEmail();

   Observable<ProviderType> observeProviderType();

   Observable<Boolean> observeVerified();

   Completable refreshToken();

   Completable sendVerificationEmail();

   Completable signOut();
}
