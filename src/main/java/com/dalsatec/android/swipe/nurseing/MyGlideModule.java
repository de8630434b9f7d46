package com.dalsatec.android.swipe.nurseing;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.bitmap_recycle.j_2;
import com.bumptech.glide.module.GlideModule;

import l0.f_2;
import l0.g_2;
import l0.i_2;

@Keep
public class MyGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.c(new f_2(context, 100 * 1024 * 1024));

        i_2.a_2 calculatorBuilder = new i_2.a_2(context);
        int memoryCacheSize = calculatorBuilder.a()
            .d();
        int bitmapPoolSize = calculatorBuilder.a()
            .b();
        // Both caches get 20% headroom over the calculator's sizes, e.g. 50,000,000 bytes becomes
        // 60,000,000. The int cast drops any fraction.
        builder.d(new g_2((int) (1.2 * memoryCacheSize)));
        builder.b(new j_2((int) (1.2 * bitmapPoolSize)));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
        @NonNull Registry registry) {
    }

}
