/*
 * Keeps the token sink listener entries in the given set; TokenStore holds one of these.
 */
package app.ads;

import java.util.Set;

/**
 * Holds the TokenSinkListener entries of an ad scope that its events are for.
 */
public final class TokenSinkDispatcher {
    public final Set<ListenerEntry<TokenSinkListener>> listeners;

    public TokenSinkDispatcher(Set<ListenerEntry<TokenSinkListener>> listeners) {
        this.listeners = listeners;
    }
}
