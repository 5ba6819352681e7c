package app.ads;

import java.util.Set;

/**
 * Hands events on to the TokenListener entries it is built from.
 */
public final class TokenDispatcher {
    public final Set<ListenerEntry<TokenListener>> listeners;

    public TokenDispatcher(Set<ListenerEntry<TokenListener>> listeners) {
        this.listeners = listeners;
    }
}
