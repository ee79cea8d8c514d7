// Stand-in for the host framework's com.android.internal.util.Predicate, which Fresco 0.8.1 needs
// and Android dropped in API 28; on the test class path only.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
