/*
 * The single-method type that the factories, sets and lambdas here implement in order to hand out
 * values.
 */
package app.ads;

/**
 * Provides an instance of T.
 */
public interface InstanceProvider<T> {
    T get();
}
