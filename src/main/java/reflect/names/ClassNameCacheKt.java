/*
 * Caches Java class names per KClass in a concurrent map, so the class lookup runs once per class.
 */
package reflect.names;

import app.measurement.JvmClassMapping;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

import reflect.KClass;

import runtime.Intrinsics;

public final class ClassNameCacheKt {

    public static final Map<KClass<?>, String> cache = new ConcurrentHashMap<>();

    public static final String javaClassName(KClass<?> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        String name = (String)cache.get(kClass);
        if (name != null) {
            return name;
        } else {
            // Get and put are separate steps, so two threads can both miss and compute; both store
            // the same name.
            name = JvmClassMapping.getJavaClass(kClass).getName();
            cache.put(kClass, name);
            return name;
        }
    }

}
