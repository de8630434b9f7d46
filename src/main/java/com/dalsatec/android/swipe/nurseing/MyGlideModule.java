/*
 * Tunes Glide's caches: a 100 MiB disk cache in the app's internal cache directory, plus a memory
 * cache and bitmap pool sized 20% above what MemorySizeCalculator suggests for the device. No
 * extra components are registered.
 */
package com.dalsatec.android.swipe.nurseing;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.module.GlideModule;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

@Keep
public class MyGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 100 * 1024 * 1024));

        MemorySizeCalculator.Builder calculatorBuilder = new MemorySizeCalculator.Builder(context);
        int memoryCacheSize = calculatorBuilder.build()
            .getMemoryCacheSize();
        int bitmapPoolSize = calculatorBuilder.build()
            .getBitmapPoolSize();
        // The double result is truncated by the int cast; e.g. a suggested 25,000,000 bytes gives
        // 30,000,000.
        builder.setMemoryCache(new LruResourceCache((int) (1.2 * memoryCacheSize)));
        builder.setBitmapPool(new LruBitmapPool((int) (1.2 * bitmapPoolSize)));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
        @NonNull Registry registry) {
    }

}
