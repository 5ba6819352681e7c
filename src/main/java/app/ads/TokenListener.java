package app.ads;

/**
 * Listens to the tokens of an ad scope.
 */
public interface TokenListener {
}
