/*
 * Routes Glide's image downloads through a customized OkHttp client. Glide calls
 * registerComponents while it sets itself up. The method builds the client with its TLS, timeout
 * and logging settings, then swaps Glide's URL loader for one backed by that client, so later
 * GlideUrl fetches go through it.
 */
package com.ellelor.chronos.patient.control.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.util2.LogUtils;

import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;

@GlideModule
public class OkhttpGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);
        OkHttpClient.Builder builder = new OkHttpClient()
                .newBuilder();
        // 连接允许的TLS版本
        builder.connectionSpecs(Arrays.asList(
                new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                        .build(),
                ConnectionSpec.CLEARTEXT));
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.interceptors().add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The request is rebuilt unchanged; the interceptor only logs the URL before
                // passing the request on.
                Request request = chain.request().newBuilder().build();
                LogUtils.logQuaternary("OkhttpGlideModule   registerComponents   intercept   ", request.url());
                return chain.proceed(request);
            }
        });
        LogUtils.logQuaternary("OkhttpGlideModule   registerComponents ");

        // replace drops Glide's registered GlideUrl-to-InputStream loaders, so the OkHttp-backed
        // factory serves those loads instead.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.build()));
    }
}
