package app.ads;

/**
 * Listens to the pings that an ad scope sends on.
 */
public interface PingSinkListener {
}
