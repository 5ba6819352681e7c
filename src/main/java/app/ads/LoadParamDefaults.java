/*
 * Because every get() builds its own Bundle, a caller that adds extras changes no other load's
 * defaults.
 */
package app.ads;

import android.os.Bundle;

/**
 * DEFAULT gives the default extra parameters of a load: a new, empty bundle.
 */
public enum LoadParamDefaults implements InstanceProvider<Bundle> {
    DEFAULT;

    @Override
    public Bundle get() {
        return new Bundle();
    }
}
