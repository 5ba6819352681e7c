/*
 * Supplies the current time in milliseconds to the parts of an ad scope that are given it.
 */
package app.ads;

/**
 * The clock of an ad scope; the caller hands it in through AdDependencies.
 */
public interface AdClock {
    long currentTimeMillis();
}
