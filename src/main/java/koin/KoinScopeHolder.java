/*
 * Koin holder that also exposes a Scope alongside getKoin.
 */
package koin;

import di.errors.Scope;

public interface KoinScopeHolder extends KoinHolder {
    Scope getScope();
}
