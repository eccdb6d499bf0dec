package app.ads3;

import android.content.Context;

import java.util.LinkedList;

import util.EventChannel;

/**
 * Keeps no fields and does not store the Context it receives.
 */
public final class RewardedAdsManager {
    public RewardedAdsManager(Context context) {
        new LinkedList();
        new LinkedList();
        new EventChannel();
    }
}
