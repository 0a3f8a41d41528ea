package com.ellelor.chronos.patient.control.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import d4.g_2;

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

/**
 * Glide's annotation processor discovers this module. Its last step registers an
 * OkHttpUrlLoader.Factory for g_2 models, so those images are fetched with the client configured
 * here.
 */
@GlideModule
public class OkhttpGlideModule extends j4.a_2 {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);
        OkHttpClient.Builder builder = new OkHttpClient()
                .r();
        // 连接允许的TLS版本
        builder.e(Arrays.asList(
                new ConnectionSpec.Builder(ConnectionSpec.i)
                        .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                        .a(),
                ConnectionSpec.j));
        builder.d(10L, TimeUnit.SECONDS);
        builder.j().add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Every image request passes through here and is logged before chain.proceed sends
                // it on.
                Request request = chain.T().g().b();
                LogUtils.logQuaternary("OkhttpGlideModule   registerComponents   intercept   ", request.i());
                return chain.proceed(request);
            }
        });
        LogUtils.logQuaternary("OkhttpGlideModule   registerComponents ");

        // builder.c() runs only after every builder setting above, so the factory sees all of
        // them.
        registry.r(g_2.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.c()));
    }
}
