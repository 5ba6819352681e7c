/*
 * The returned provider builds a new l1_2 on each get(), fetching the five inputs afresh and
 * passing them in the order they are declared.
 */
package app.ads;

import com.google.android.gms.internal.ads.l1_2;

import java.util.concurrent.Executor;

/**
 * Makes an ad scope's ad request.
 */
public final class RequestFactory {
    public static InstanceProvider<l1_2> createAdRequest(InstanceProvider<AdContext> context, InstanceProvider<AdLoader> loader, InstanceProvider<Executor> executor, InstanceProvider<AdLoadParams> params, InstanceProvider<?> requestSettings) {
        return () -> new l1_2(context.get(), loader.get(), executor.get(), params.get(), requestSettings.get());
    }
}
