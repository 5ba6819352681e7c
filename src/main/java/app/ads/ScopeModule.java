/*
 * Carries the root view in a final field; ModuleProvider returns it for scope modules.
 */
package app.ads;

import android.view.View;

/**
 * What an ad scope takes from its caller's screen: its root view.
 */
public final class ScopeModule {
    public final View rootView;

    public ScopeModule(View rootView) {
        this.rootView = rootView;
    }
}
