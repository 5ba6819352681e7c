// Stand-in for an internal class of the ad SDK (an ad service, not rebuilt here): an event emitter of one scope.
package com.google.android.gms.internal.ads;

import app.ads.CallbackListener;
import app.ads.LifecycleListener;
import app.ads.PingListener;
import app.ads.SignalListener;
import app.ads.TokenSinkListener;

import storage.StorageListener;

/**
 * An event emitter of one scope.
 */
public class w1_2 implements SignalListener, CallbackListener, LifecycleListener, v1_2, PingListener, StorageListener, TokenSinkListener {
    public w1_2() {
    }
}
