/*
 * Typed access to preferences named by Pref keys, with one get, observe and set method per value
 * type: get gives one read as a Single, observe gives an Observable that can emit again on later
 * values, and set returns a Completable.
 */
package app.data.api;

import ai.treep.domain.global.model.Pref;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface PreferenceStore {
   Single<Boolean> getBooleanPref(Pref<Boolean> pref);

   Single<Float> getFloatPref(Pref<Float> pref);

   Single<Integer> getIntPref(Pref<Integer> pref);

   Single<Long> getLongPref(Pref<Long> pref);

   /**
    * The Object variants are typed only as Object, so callers must cast what they receive
    * themselves.
    */
   Single<Object> getObjectPref(Pref<Object> pref);

   Single<String> getStringPref(Pref<String> pref);

   Observable<Boolean> observeBooleanPref(Pref<Boolean> pref);

   Observable<Float> observeFloatPref(Pref<Float> pref);

   Observable<Integer> observeIntPref(Pref<Integer> pref);

   Observable<Long> observeLongPref(Pref<Long> pref);

   Observable<Object> observePref(Pref<Object> pref);

   Observable<String> observeStringPref(Pref<String> pref);

   /**
    * The Boolean, Float, Int and Long setters take primitives, so null cannot be passed; only
    * setPref and setStringPref accept reference values.
    */
   Completable setBooleanPref(Pref<Boolean> pref, boolean value);

   Completable setFloatPref(Pref<Float> pref, float value);

   Completable setIntPref(Pref<Integer> pref, int value);

   Completable setLongPref(Pref<Long> pref, long value);

   Completable setPref(Pref<Object> pref, Object value);

   Completable setStringPref(Pref<String> pref, String value);
}
