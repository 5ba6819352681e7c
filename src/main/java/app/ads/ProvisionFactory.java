package app.ads;

/**
 * Marks a factory whose static methods provide a T.
 */
public interface ProvisionFactory<T> {
}
