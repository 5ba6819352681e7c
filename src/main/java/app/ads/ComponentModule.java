package app.ads;

/**
 * A module that the caller of AdsComponent hands in; nothing is read from it.
 */
public class ComponentModule {
}
