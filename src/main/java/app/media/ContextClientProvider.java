/*
 * Supplies a new ContextClient on each get() call, built from the stored Context, the module's key
 * and the ClientSettings entry looked up in the module's components map.
 */
package app.media;

import android.content.Context;

import client.ContextClient;

import inject.InstanceSource;

import options.ClientSettings;

public final class ContextClientProvider implements InstanceSource {
    public final AppModule module;
    public final Context context;

    public ContextClientProvider(AppModule module, Context context) {
        this.module = module;
        this.context = context;
    }

    @Override
    public final Object get() {
        AppModule module = this.module;
        Context context = this.context;
        return new ContextClient(context, module.getKey(), (ClientSettings) module.components.get(ClientSettings.class));
    }
}
