/*
 * The provider reads the field on each get(), so it returns whatever
 * dependencies.viewFactoryHolder holds at that moment.
 */
package app.ads;

/**
 * Provides the view factory holder that the caller handed in.
 */
public final class ViewHolderProvider {
    public static InstanceProvider<ViewFactoryHolder> create(AdDependencies dependencies) {
        return () -> dependencies.viewFactoryHolder;
    }
}
