/*
 * Offers only a constructor taking a Context; YandexAdsNetwork receives an instance as a
 * constructor argument.
 */
package app.ads3;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedList;

public final class RewardedAdsManager {
    public RewardedAdsManager(Context context) {
        new LinkedList();
        new LinkedList();
        new ArrayList();
    }
}
