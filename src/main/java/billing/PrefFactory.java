/*
 * Builds an rx-preferences object preference under key str with default obj, converting stored
 * values through the converter AppPreferences makes from pref's own converter.
 */
package billing;

import ai.treep.domain.global.model.Pref;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.f2prateek.rx.preferences2.Preference;
import prefs.AppPreferences;

public final class PrefFactory {
    public static Preference createPref(Pref pref, AppPreferences appPreferences, RxSharedPreferences prefStore, String str, 
    Object obj) {
        return prefStore.getObject(str, obj, appPreferences.toConverter(pref.getConverter()));
    }
}
