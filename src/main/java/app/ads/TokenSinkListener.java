package app.ads;

/**
 * Listens to the tokens that an ad scope hands on.
 */
public interface TokenSinkListener {
}
