package app.ads;

/**
 * Makes the views of an ad scope; the caller hands it in through AdDependencies.
 */
public class ViewFactory {
}
