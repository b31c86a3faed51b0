// Part of the firebase-database stand-in: turns Java values into tree nodes and back. Beans are
// read through their public getters (getX / isX) and public fields, and filled through a no-argument
// constructor and their setters (setX) or public fields; the property name is the method name without
// its prefix, with the leading capitals lowered ("getDateLong" and "setDateLong" both give "dateLong",
// "isRead" gives "read", "getID" gives "id"). Unknown properties are skipped, as are null values.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Converts between app values and stored nodes much as the SDK's mapper does, but every conversion
 * or bean failure here throws a plain RuntimeException, where the SDK throws its
 * DatabaseException, so code that catches only DatabaseException will not catch these.
 */
final class Mapper {

    private Mapper() {
    }

    /** A stored node: null, String, Boolean, Long, Double or a sorted map of child nodes. */
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean)
            return value;
        // The SDK writes an enum by name(), but this stub uses toString(), so an enum that
        // overrides toString() is stored under that text, and Enum.valueOf in enumConstant then
        // throws when it is read back.
        if (value instanceof Character || value instanceof Enum)
            return value.toString();
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 9e15 ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Number)
            return ((Number) value).longValue();
        TreeMap<String, Object> children = new TreeMap<>(Repo.KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet())
                putChild(children, String.valueOf(entry.getKey()), entry.getValue());
        } else if (value instanceof Collection) {
            int index = 0;
            for (Object element : (Collection<?>) value)
                putChild(children, String.valueOf(index++), element);
        } else {
            readBean(value, children);
        }
        return children.isEmpty() ? null : Collections.unmodifiableSortedMap(children);
    }

    private static void putChild(Map<String, Object> children, String key, Object value) {
        Object node = toTree(value);
        if (node != null)
            children.put(key, node);
    }

    private static void readBean(Object bean, Map<String, Object> children) {
        try {
            for (Method method : bean.getClass().getMethods()) {
                String name = method.getName();
                if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 0
                        || method.getReturnType() == void.class || method.getDeclaringClass() == Object.class)
                    continue;
                if ((name.startsWith("get") && name.length() > 3) || (name.startsWith("is") && name.length() > 2))
                    putChild(children, propertyName(name), method.invoke(bean));
            }
            for (Field field : bean.getClass().getFields())
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers()))
                    putChild(children, field.getName(), field.get(bean));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not read " + bean.getClass().getName(), e);
        }
    }

    static String propertyName(String methodName) {
        int prefix = methodName.startsWith("is") ? 2 : 3;
        char[] chars = methodName.substring(prefix).toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++)
            chars[i] = Character.toLowerCase(chars[i]);
        return new String(chars);
    }

    /** Plain Java data: maps whose keys are mostly the indexes 0..n come back as lists. */
    static Object toPlain(Object node) {
        if (!(node instanceof Map))
            return node;
        Map<?, ?> map = (Map<?, ?>) node;
        int max = -1;
        boolean indexed = true;
        for (Object key : map.keySet()) {
            Integer index = Repo.asInt((String) key);
            if (index == null || index < 0) {
                indexed = false;
                break;
            }
            max = Math.max(max, index);
        }
        if (indexed && max < 2 * map.size()) {
            List<Object> list = new ArrayList<>(Collections.nCopies(max + 1, null));
            for (Map.Entry<?, ?> entry : map.entrySet())
                list.set(Integer.parseInt((String) entry.getKey()), toPlain(entry.getValue()));
            return list;
        }
        Map<String, Object> plain = new HashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet())
            plain.put((String) entry.getKey(), toPlain(entry.getValue()));
        return plain;
    }

    @SuppressWarnings("unchecked")
    static <T> T fromTree(Object node, Class<T> type) {
        return (T) convert(node, type);
    }

    private static Object convert(Object node, Type type) {
        if (node == null)
            return null;
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            Type[] arguments = parameterized.getActualTypeArguments();
            if (Map.class.isAssignableFrom(raw)) {
                Map<String, Object> map = new HashMap<>();
                for (Map.Entry<?, ?> entry : asMap(node, raw).entrySet())
                    map.put((String) entry.getKey(), convert(entry.getValue(), arguments[1]));
                return map;
            }
            if (Collection.class.isAssignableFrom(raw)) {
                List<Object> list = new ArrayList<>();
                for (Object element : asMap(node, raw).values())
                    list.add(convert(element, arguments[0]));
                return list;
            }
            type = raw;
        }
        if (!(type instanceof Class))
            return toPlain(node);
        Class<?> target = (Class<?>) type;
        if (target == Object.class || Map.class.isAssignableFrom(target) || Collection.class.isAssignableFrom(target))
            return toPlain(node);
        if (target == String.class || target == Boolean.class || target == boolean.class) {
            Class<?> wanted = target == String.class ? String.class : Boolean.class;
            if (!wanted.isInstance(node))
                throw mismatch(node, target);
            return node;
        }
        if (target.isPrimitive() || Number.class.isAssignableFrom(target)) {
            if (!(node instanceof Number))
                throw mismatch(node, target);
            Number number = (Number) node;
            // The SDK throws when a Double is read into an int or a long falls outside the 32-bit
            // range, but intValue() here truncates and wraps instead: 3.7 gives 3, and 2147483648
            // gives -2147483648.
            if (target == int.class || target == Integer.class) return number.intValue();
            if (target == long.class || target == Long.class) return number.longValue();
            if (target == double.class || target == Double.class) return number.doubleValue();
            if (target == float.class || target == Float.class) return number.floatValue();
            // The SDK does not read values into short or byte at all, but this stub narrows the
            // number as a Java cast does, so 300 read as a byte gives 44.
            if (target == short.class || target == Short.class) return number.shortValue();
            if (target == byte.class || target == Byte.class) return number.byteValue();
            throw mismatch(node, target);
        }
        if (target.isEnum()) {
            if (!(node instanceof String))
                throw mismatch(node, target);
            return enumConstant(target, (String) node);
        }
        return toBean(asMap(node, target), target);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumConstant(Class<?> type, String name) {
        return Enum.valueOf((Class) type, name);
    }

    private static Map<?, ?> asMap(Object node, Class<?> target) {
        if (!(node instanceof Map))
            throw mismatch(node, target);
        return (Map<?, ?>) node;
    }

    private static RuntimeException mismatch(Object node, Class<?> target) {
        return new RuntimeException("Failed to convert value of type " + node.getClass().getName() + " to " + target.getName());
    }

    private static Object toBean(Map<?, ?> node, Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            Map<String, Method> setters = new HashMap<>();
            for (Method method : type.getMethods())
                if (!Modifier.isStatic(method.getModifiers()) && method.getParameterTypes().length == 1
                        && method.getName().startsWith("set") && method.getName().length() > 3)
                    setters.putIfAbsent(propertyName(method.getName()), method);
            for (Map.Entry<?, ?> entry : node.entrySet()) {
                String name = (String) entry.getKey();
                Method setter = setters.get(name);
                if (setter != null) {
                    setter.invoke(bean, convert(entry.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                Field field = publicField(type, name);
                if (field != null)
                    field.set(bean, convert(entry.getValue(), field.getGenericType()));
            }
            return bean;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(type.getName() + " has no constructor without arguments", e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not fill " + type.getName(), e);
        }
    }

    private static Field publicField(Class<?> type, String name) {
        try {
            Field field = type.getField(name);
            return Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers()) ? null : field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
