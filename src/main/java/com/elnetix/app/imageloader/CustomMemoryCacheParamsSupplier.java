/*
 * Supplies Fresco's bitmap memory cache limits, sized from the app's per-process memory class. get
 * first works out a byte budget with getMaxCacheSize, then builds MemoryCacheParams from it. The
 * entry limit and eviction-queue share differ before API 21 and from API 21 on.
 */
package com.elnetix.app.imageloader;

import android.app.ActivityManager;
import android.os.Build;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class CustomMemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {


    private ActivityManager mActivityManager;

    public CustomMemoryCacheParamsSupplier(ActivityManager activityManager) {
        this.mActivityManager = activityManager;
    }

    @Override
    public MemoryCacheParams get() {

        int maxCacheSize = getMaxCacheSize();

        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and up, the cache gets the whole budget, at most 128 entries and an
            // eviction queue of one twelfth of the budget; queue entries and single entry size are
            // unlimited. For example, a 64 MB budget of 67108864 bytes gives a queue of 5592405
            // bytes.
            return new MemoryCacheParams(maxCacheSize,
                    128,
                    maxCacheSize / 12,
                    Integer.MAX_VALUE,
                    Integer.MAX_VALUE);
        } else {
            // Below API 21, the cache allows 256 entries and an eviction queue of one eighth of
            // the budget; for example, a 64 MB budget gives 8 MB.
            return new MemoryCacheParams(maxCacheSize,
                    256,
                    maxCacheSize / 8,
                    Integer.MAX_VALUE,
                    Integer.MAX_VALUE);
        }
    }

    /**
     * Turns the memory class, in MB, into bytes, then picks a budget: under 32 MB gives 4 MB,
     * under 64 MB gives 6 MB, and anything else gives a quarter. For example, a class of 256 gives
     * 256 MB, so the cache budget is 64 MB.
     */
    private int getMaxCacheSize() {
        final int ReadMemory = 1024 * 1024;

        int maxMemory = Math.min(mActivityManager.getMemoryClass() * ReadMemory, Integer.MAX_VALUE);
        if (maxMemory < 32 * ReadMemory) {
            return 4 * ReadMemory;
        } else if (maxMemory < 64 * ReadMemory) {
            return 6 * ReadMemory;
        } else {
            return maxMemory / 4;
        }
    }
}
