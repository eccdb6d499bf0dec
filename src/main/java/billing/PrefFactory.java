package billing;

import ai.treep.domain.global.model.Pref;

import prefs.PrefStore;
import prefs.PrefValue;
import settings.AppPreferences;

public final class PrefFactory {
    /**
     * pref and appPreferences only provide the converter; str and obj go to prefStore.get
     * unchanged.
     */
    public static PrefValue createPref(Pref pref, AppPreferences appPreferences, PrefStore prefStore, String str, 
    Object obj) {
        return prefStore.get(str, obj, appPreferences.toConverter(pref.getConverter()));
    }
}
