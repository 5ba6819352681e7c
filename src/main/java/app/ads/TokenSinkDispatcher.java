package app.ads;

import java.util.Set;

/**
 * Hands events on to the TokenSinkListener entries it is built from.
 */
public final class TokenSinkDispatcher {
    public final Set<ListenerEntry<TokenSinkListener>> listeners;

    public TokenSinkDispatcher(Set<ListenerEntry<TokenSinkListener>> listeners) {
        this.listeners = listeners;
    }
}
