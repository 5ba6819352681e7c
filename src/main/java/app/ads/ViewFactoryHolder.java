package app.ads;

/**
 * Holds what an ad scope's web views are made with; the caller hands it in through AdDependencies.
 */
public class ViewFactoryHolder {
}
