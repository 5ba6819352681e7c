/*
 * Unlike the lambda-based factories, this is a class that keeps its two input providers in fields.
 * Each get() calls both of them again and builds a new a_2 from the context and the loader.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.a_2;

import tokens.TokenSinkModule;

/**
 * Makes the SDK's token store sink of an ad scope; nothing is read from the module.
 */
public final class TokenStoreSinkFactory implements InstanceProvider<a_2> {
    public final InstanceProvider<Context> context;
    public final InstanceProvider<TokenStoreLoader> loader;

    public TokenStoreSinkFactory(TokenSinkModule module, InstanceProvider<Context> context, InstanceProvider<TokenStoreLoader> loader) {
        this.context = context;
        this.loader = loader;
    }

    @Override
    public a_2 get() {
        return new a_2(context.get(), loader.get());
    }
}
