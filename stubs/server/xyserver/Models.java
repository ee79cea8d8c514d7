/*
 * Replacement for the shop's API server (see StubServer): turns property trees named after the app's
 * model getters ("GoodsId" for getGoodsId()) into the app's model objects, so the JSON keys stay
 * written once, in com.elnetix.app.model.
 */
package xyserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Models {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Object> FIELDS = new ConcurrentHashMap<>();
    private static final Object NONE = new Object();

    private Models() {
    }

    /** The JSON text of the model class built from props. */
    static String write(Class<?> cls, JsonObject props) {
        return GSON.toJson(GSON.fromJson(toJson(cls, props), cls));
    }

    /** Renames each property of props to the JSON key of the field its getter reads, all the way down. */
    static JsonElement toJson(Type type, JsonElement v) {
        if (v == null || v.isJsonNull()) return JsonNull.INSTANCE;
        if (v.isJsonArray()) {
            Type el = element(type);
            JsonArray out = new JsonArray();
            for (JsonElement e : v.getAsJsonArray()) out.add(toJson(el, e));
            return out;
        }
        Class<?> raw = raw(type);
        if (!v.isJsonObject() || !raw.getName().startsWith("com.elnetix.app.model.")) return v;
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) {
            Field f = field(raw, e.getKey());
            if (f != null) {
                SerializedName name = f.getAnnotation(SerializedName.class);
                out.add(name != null ? name.value() : f.getName(), toJson(resolve(type, f), e.getValue()));
            }
        }
        return out;
    }

    /** The field that cls's getter for prop reads, found by setting each field to a probe value. */
    private static Field field(Class<?> cls, String prop) {
        Object f = FIELDS.computeIfAbsent(cls.getName() + "#" + prop, k -> {
            Method getter = null;
            for (Method m : cls.getMethods()) {
                if (m.getParameterCount() == 0 && (m.getName().equals("get" + prop) || m.getName().equals("is" + prop))) getter = m;
            }
            if (getter != null) {
                for (Class<?> c = cls; c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (!Modifier.isStatic(field.getModifiers()) && reads(cls, getter, field)) return field;
                    }
                }
            }
            if (Boolean.getBoolean("xy.server.debug")) System.err.println("xyserver: no model field for " + cls.getSimpleName() + ".get" + prop + "()");
            return NONE;
        });
        return f == NONE ? null : (Field) f;
    }

    private static boolean reads(Class<?> cls, Method getter, Field field) {
        try {
            field.setAccessible(true);
            Object probe = probe(field.getType());
            Object fresh = GSON.fromJson("{}", cls);
            if (probe == null || same(getter.invoke(fresh), probe)) return false;
            field.set(fresh, probe);
            return same(getter.invoke(fresh), probe);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }

    private static boolean same(Object got, Object probe) {
        return got == probe || (probe instanceof String || probe instanceof Number || probe instanceof Boolean) && probe.equals(got);
    }

    private static Object probe(Class<?> t) {
        if (t == String.class) return "\u0001probe";
        if (t == int.class || t == Integer.class) return 424242;
        if (t == long.class || t == Long.class) return 424242L;
        if (t == double.class || t == Double.class) return 4242.5;
        if (t == float.class || t == Float.class) return 4242.5f;
        if (t == boolean.class || t == Boolean.class) return true;
        if (t.isPrimitive() || t.isEnum()) return null;
        if (t.isArray()) return Array.newInstance(t.getComponentType(), 1);
        if (t.isAssignableFrom(ArrayList.class)) return new ArrayList<>();
        if (t.isAssignableFrom(HashMap.class)) return new HashMap<>();
        if (t.isAssignableFrom(HashSet.class)) return new HashSet<>();
        if (t.isInterface()) return Proxy.newProxyInstance(t.getClassLoader(), new Class<?>[]{t}, (p, m, a) -> null);
        if (t == Object.class) return new Object();
        return Modifier.isAbstract(t.getModifiers()) ? null : GSON.fromJson("{}", t);
    }

    private static Class<?> raw(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return raw(((ParameterizedType) t).getRawType());
        if (t instanceof GenericArrayType) return Object[].class;
        return Object.class;
    }

    private static Type element(Type t) {
        if (t instanceof Class && ((Class<?>) t).isArray()) return ((Class<?>) t).getComponentType();
        if (t instanceof GenericArrayType) return ((GenericArrayType) t).getGenericComponentType();
        if (t instanceof ParameterizedType && Collection.class.isAssignableFrom(raw(t))) return ((ParameterizedType) t).getActualTypeArguments()[0];
        return Object.class;
    }

    /** The field's type with the type variables of its class filled in as seen from owner. */
    private static Type resolve(Type owner, Field f) {
        Map<TypeVariable<?>, Type> vars = new HashMap<>();
        for (Type t = owner; ; t = raw(t).getGenericSuperclass()) {
            if (t instanceof ParameterizedType) {
                TypeVariable<?>[] ps = raw(t).getTypeParameters();
                Type[] as = ((ParameterizedType) t).getActualTypeArguments();
                for (int i = 0; i < ps.length; i++) vars.put(ps[i], substitute(as[i], vars));
            }
            if (raw(t) == f.getDeclaringClass() || raw(t) == Object.class) break;
        }
        return substitute(f.getGenericType(), vars);
    }

    private static Type substitute(Type t, Map<TypeVariable<?>, Type> vars) {
        if (t instanceof TypeVariable) return vars.getOrDefault(t, Object.class);
        if (!(t instanceof ParameterizedType)) return t;
        ParameterizedType p = (ParameterizedType) t;
        Type[] args = p.getActualTypeArguments().clone();
        for (int i = 0; i < args.length; i++) args[i] = substitute(args[i], vars);
        return new ParameterizedType() {
            public Type[] getActualTypeArguments() { return args; }
            public Type getRawType() { return p.getRawType(); }
            public Type getOwnerType() { return p.getOwnerType(); }
        };
    }
}
