package com.telvavan.yindui.base.glide;

import android.content.Context;

import com.bumptech.glide.Registry;

import f.j0_2;

import j6.a_2;

import java.io.InputStream;

import k5.f_2;

import l5.c_2;

import network.HttpClientProvider;

import okhttp3.OkHttpClient;

import z5.g_2;

@c_2
public class MyGlideModule extends a_2 {

    @Override
    public boolean a() {
        return false;
    }


    @Override
    public void a(Context context, k5.g_2 builder) {
    }


    @Override
    public void a(@j0_2 Context context, @j0_2 f_2 glide, @j0_2 Registry registry) {
        OkHttpClient okHttpClient = HttpClientProvider.getOkHttpClient();
        // Glide loads g_2 models to InputStream through the app's shared OkHttpClient, so image
        // requests use the same client as other network calls.
        registry.c(g_2.class, InputStream.class,new q5.c_2.a_2(okHttpClient));
    }
}
