package app.data.api;

import ai.treep.domain.global.model.Pref;

import rx.Completable;
import rx.Observable;
import rx.RxSingle;

/**
 * Each value type has a get, an observe and a set method, keyed by a Pref of the matching type.
 */
public interface PreferenceStore {
   RxSingle<Boolean> getBooleanPref(Pref<Boolean> pref);

   RxSingle<Float> getFloatPref(Pref<Float> pref);

   RxSingle<Integer> getIntPref(Pref<Integer> pref);

   RxSingle<Long> getLongPref(Pref<Long> pref);

   RxSingle<Object> getObjectPref(Pref<Object> pref);

   RxSingle<String> getStringPref(Pref<String> pref);

   Observable<Boolean> observeBooleanPref(Pref<Boolean> pref);

   Observable<Float> observeFloatPref(Pref<Float> pref);

   Observable<Integer> observeIntPref(Pref<Integer> pref);

   Observable<Long> observeLongPref(Pref<Long> pref);

   /**
    * Object prefs break the naming pattern: they use observePref and setPref, not
    * observeObjectPref or setObjectPref.
    */
   Observable<Object> observePref(Pref<Object> pref);

   Observable<String> observeStringPref(Pref<String> pref);

   Completable setBooleanPref(Pref<Boolean> pref, boolean value);

   Completable setFloatPref(Pref<Float> pref, float value);

   Completable setIntPref(Pref<Integer> pref, int value);

   Completable setLongPref(Pref<Long> pref, long value);

   Completable setPref(Pref<Object> pref, Object value);

   Completable setStringPref(Pref<String> pref, String value);
}
