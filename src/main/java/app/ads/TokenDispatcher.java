/*
 * Stores the token listener entry set as passed, with no copy and no checks.
 */
package app.ads;

import java.util.Set;

/**
 * Holds the TokenListener entries of an ad scope that its events are for.
 */
public final class TokenDispatcher {
    public final Set<ListenerEntry<TokenListener>> listeners;

    public TokenDispatcher(Set<ListenerEntry<TokenListener>> listeners) {
        this.listeners = listeners;
    }
}
