/*
 * Lets many callers share one instance from any InstanceProvider.
 */
package app.ads;

/**
 * Computes its delegate's instance once, on the first get(), and gives that instance ever after.
 */
public final class CachingProvider<T> implements InstanceProvider<T> {
    /** Marks an instance that is not computed yet. */
    public static final Object UNINITIALIZED = new Object();

    public final InstanceProvider<T> delegate;
    /**
     * Compared by identity with the sentinel, so a delegate that returns null caches null too and
     * is not asked again.
     */
    public Object instance = UNINITIALIZED;

    public CachingProvider(InstanceProvider<T> delegate) {
        this.delegate = delegate;
    }

    /**
     * Being synchronized, concurrent first calls compute the instance only once; if delegate.get()
     * throws, instance stays UNINITIALIZED and the next call tries again.
     */
    @SuppressWarnings("unchecked")
    @Override
    public synchronized T get() {
        if (instance == UNINITIALIZED) {
            instance = delegate.get();
        }
        return (T) instance;
    }
}
