// Stand-in for the ad SDK (an ad service, not rebuilt here): an interstitial ad. Nothing goes over
// a network: a request loads at once, and a shown ad is closed at once, so its listener hears e().
package m1;

import android.content.Context;

public class l_2 {
    public String adUnitId;
    public e_2 request;
    public b_2 listener;

    public l_2(Context context) {
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(e_2 request) {
        this.request = request;
    }

    public boolean a() {
        return request != null;
    }

    public void c(b_2 listener) {
        this.listener = listener;
    }

    /** Shows the loaded ad, which is used up; nothing happens when none is loaded. */
    public void f() {
        if (request == null) {
            return;
        }
        request = null;
        if (listener != null) {
            listener.e();
        }
    }
}
