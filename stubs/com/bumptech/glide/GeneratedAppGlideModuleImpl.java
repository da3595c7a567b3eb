package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.calrizo.core.util.CalrizoGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Stands for what Glide's annotation processor (com.github.bumptech.glide:compiler, which the registry does
 * not serve) writes for the app's @GlideModule: the class Glide looks up by name when it starts, which hands
 * the app's module (CalrizoGlideModule) its options and registrations.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    private final CalrizoGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new CalrizoGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
