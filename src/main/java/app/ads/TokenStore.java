/*
 * Ties a token sink dispatcher to the store's own listener entries and an executor, all final and
 * stored as passed; no logic runs here.
 */
package app.ads;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Stores the tokens of an ad scope.
 */
public final class TokenStore {
    public final TokenSinkDispatcher tokenSinkDispatcher;
    public final Set<ListenerEntry<TokenStoreListener>> listeners;
    public final Executor executor;

    public TokenStore(TokenSinkDispatcher tokenSinkDispatcher, Set<ListenerEntry<TokenStoreListener>> listeners, Executor executor) {
        this.tokenSinkDispatcher = tokenSinkDispatcher;
        this.listeners = listeners;
        this.executor = executor;
    }
}
