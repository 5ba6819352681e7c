/*
 * A one-constant enum that serves as a stateless provider of an inline Executor: each task
 * finishes before execute() returns, with no thread switch.
 */
package app.ads;

import java.util.concurrent.Executor;

/**
 * DEFAULT gives an executor that runs each task at once on the calling thread.
 */
public enum ExecutorSuppliers implements InstanceProvider<Executor> {
    DEFAULT;

    @Override
    public Executor get() {
        return Runnable::run;
    }
}
