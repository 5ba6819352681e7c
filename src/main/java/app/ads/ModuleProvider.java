/*
 * Holds either an AdDependencies or a ScopeModule, whichever constructor was used, and get() reads
 * the matching field on each call.
 */
package app.ads;

/**
 * Provides what a module holds: the view factory of AdDependencies, or the root view of
 * ScopeModule.
 */
public final class ModuleProvider implements InstanceProvider<Object> {
    public final Object module;

    public ModuleProvider(AdDependencies module) {
        this.module = module;
    }

    public ModuleProvider(ScopeModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Anything that is not a ScopeModule is cast to AdDependencies, so a null module throws
        // NullPointerException on the field read.
        return module instanceof ScopeModule ? ((ScopeModule) module).rootView : ((AdDependencies) module).viewFactory;
    }
}
