/*
 * Gives a type access to Koin. KoinHelper.getKoinFrom returns the global instance and throws
 * IllegalStateException if the Koin application has not been started yet.
 */
package koin;

import di.Koin;

import global.GlobalKoin;

import intrinsics.Intrinsics;

public interface KoinHolder {
    Koin getKoin();

    public static final class
    KoinHelper {
        public static Koin getKoinFrom(KoinHolder helper) {
            Intrinsics.k(helper, "this");
            // The holder passed in is not consulted for the instance, so every holder receives the
            // same global Koin.
            Koin koin = GlobalKoin.instance;
            if (koin == null) throw new IllegalStateException("KoinApplication has not been started".toString());
            else {
                return koin;
            }
        }
    }
}
