/*
 * A plain class with a one-int constructor and no state.
 */
package tokens;

/**
 * The module of an ad scope's token sink; nothing is read from it.
 */
public class TokenSinkModule {
    public TokenSinkModule(int kind) {
    }
}
