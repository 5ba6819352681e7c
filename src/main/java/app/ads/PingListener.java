package app.ads;

/**
 * Listens to the pings of an ad scope.
 */
public interface PingListener {
}
