package app.ads;

/**
 * Listens to the request events of an ad scope.
 */
public interface RequestEventListener {
}
