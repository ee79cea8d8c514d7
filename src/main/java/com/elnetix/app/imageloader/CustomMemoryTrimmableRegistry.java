/*
 * Keeps one process-wide registry of Fresco memory trimmables, held in a WeakContainer, and lets
 * app code push a trim level to all of them. Fresco adds and removes entries through the register
 * and unregister overrides. trimMemory is a separate public method, so trimming happens only when
 * some caller invokes it with a trim type.
 */
package com.elnetix.app.imageloader;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.elnetix.common.utils.WeakContainer;

public class CustomMemoryTrimmableRegistry implements MemoryTrimmableRegistry {

    /**
     * Created lazily by getInstance under the class lock, so concurrent first calls still produce
     * a single instance.
     */
    private static CustomMemoryTrimmableRegistry sInstance = null;

    private WeakContainer<MemoryTrimmable> memoryTrimmables;

    private CustomMemoryTrimmableRegistry() {
        memoryTrimmables = new WeakContainer<>();
    }

    public static synchronized CustomMemoryTrimmableRegistry getInstance() {
        if (sInstance == null) {
            sInstance = new CustomMemoryTrimmableRegistry();
        }

        return sInstance;
    }

    /**
     * Calls trim on each trimmable currently held, passing the same type to each; with no
     * registrations it does nothing.
     */
    public void trimMemory(MemoryTrimType trimType) {
        for (MemoryTrimmable memoryTrimmable : memoryTrimmables) {
            memoryTrimmable.trim(trimType);
        }
    }

    @Override
    public void registerMemoryTrimmable(MemoryTrimmable memoryTrimmable) {
        // Nulls are ignored rather than stored, so the loop in trimMemory never sees one.
        if (memoryTrimmable != null) {
            memoryTrimmables.add(memoryTrimmable);
        }
    }

    @Override
    public void unregisterMemoryTrimmable(MemoryTrimmable memoryTrimmable) {
        // A null argument is a no-op, matching how register treats it.
        if (memoryTrimmable != null) {
            memoryTrimmables.remove(memoryTrimmable);
        }
    }
}
