/*
 * Glide application module that turns off manifest module lookup, keeps the default builder
 * options and sends GlideUrl image loads through an OkHttp-backed loader. The annotation lets
 * Glide's processor find this class at build time.
 */
package com.telvavan.yindui.base.glide;

import android.content.Context;

import com.bumptech.glide.Registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import com.bumptech.glide.Glide;

import com.bumptech.glide.annotation.GlideModule;

import network.HttpClientProvider;

import okhttp3.OkHttpClient;

import com.bumptech.glide.load.model.GlideUrl;

@GlideModule
public class MyGlideModule extends AppGlideModule {

    /**
     * Returning false stops Glide from also reading modules declared in the manifest.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }


    /**
     * Empty, so Glide's default options stay in effect.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
    }


    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        OkHttpClient okHttpClient = HttpClientProvider.getOkHttpClient();
        // Glide loads GlideUrl models to InputStream through the app's shared OkHttpClient, so image
        // requests use the same client as other network calls.
        registry.append(GlideUrl.class, InputStream.class,new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(okHttpClient));
    }
}
