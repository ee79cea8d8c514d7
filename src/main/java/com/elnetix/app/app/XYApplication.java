/*
 * Sets up process-wide services at startup, in this order: the static context, Hawk storage,
 * Fresco with its own bitmap memory cache and trim registry, and then the chat helper. When the
 * system reports low memory, it asks that same registry to trim. Later code depends on this order,
 * because it reads Hawk, loads images or posts chat notifications only after onCreate has run.
 */
package com.elnetix.app.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.elnetix.app.chat.DemoHelper;
import com.elnetix.app.imageloader.CustomMemoryCacheParamsSupplier;
import com.elnetix.app.imageloader.CustomMemoryTrimmableRegistry;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.orhanobut.hawk.Hawk;

/**
 * The application: sets up storage (Hawk) and images (Fresco) before any screen starts.
 */
public class XYApplication extends Application {

    public static Context applicationContext;

    /**
     * Push registration id sent with the device info; null until a push service sets it.
     */
    public static String mJPushId;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that static readers such as ApiDataSource.commitOrder, which passes this
        // context to VersionUtils, have a context once startup has begun.
        applicationContext = this;
        // Must come before any Hawk read or write, since UserManager's constructor calls Hawk.get.
        Hawk.init(this).build();

        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setBitmapMemoryCacheParamsSupplier(new CustomMemoryCacheParamsSupplier(
                        (ActivityManager) getSystemService(ACTIVITY_SERVICE)))
                .setMemoryTrimmableRegistry(CustomMemoryTrimmableRegistry.getInstance())
                .build();
        Fresco.initialize(this, config);

        // Before this call, DemoHelper's notifier has no context and skips the system
        // notification.
        DemoHelper.getInstance().init(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Goes to the registry Fresco was built with, so the pipeline caches release memory.
        CustomMemoryTrimmableRegistry.getInstance().trimMemory(MemoryTrimType.OnSystemLowMemoryWhileAppInForeground);
    }
}
