// Stand-in for the ad SDK (an ad service, not rebuilt here): its initialiser, which has nothing to
// set up here.
package m1;

import android.content.Context;

public class o_2 {
    public static void a(Context context, String appId) {
    }
}
