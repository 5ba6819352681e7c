// Stand-in for the ad SDK (an ad service, not rebuilt here): the banner view. A request loads at
// once and is kept; nothing is fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import m1.e_2;

/**
 * A plain View here; the SDK's AdView is a ViewGroup.
 */
public class AdView extends View {
    public e_2 request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(e_2 request) {
        this.request = request;
    }
}
