// Stand-in for Firebase Realtime Database's DataSnapshot: the value read at one path, with its
// children in Firebase's key order and getValue mapping objects onto beans through their setters.
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    /**
     * Children ordered as Firebase orders keys: integer keys first, by number, then the others.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            List<String> keys = new ArrayList<>();
            Iterator<String> it = object.keys();
            while (it.hasNext()) {
                keys.add(it.next());
            }
            Collections.sort(keys, DataSnapshot::compareKeys);
            for (String childKey : keys) {
                children.add(new DataSnapshot(object.opt(childKey)));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(convert(value, valueType));
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        // Only an exact type match passes here. Firebase converts numbers between Long, Integer,
        // Double and primitives, but in this stub a Long sent to an int setter throws below.
        if (type.isInstance(value)) {
            return value;
        }
        if (value instanceof JSONObject) {
            return toBean((JSONObject) value, type);
        }
        throw new DatabaseException("Can't convert " + value.getClass().getName() + " to " + type.getName());
    }

    /**
     * Builds the bean with its no-argument constructor and calls setX for each key x that has a
     * setter; other keys are skipped.
     */
    private static Object toBean(JSONObject object, Class<?> type) {
        try {
            Object bean = type.getConstructor().newInstance();
            Iterator<String> it = object.keys();
            while (it.hasNext()) {
                String name = it.next();
                // Only setters are looked up in this stub, while Firebase's mapper also fills
                // public fields.
                Method setter = findSetter(type, name);
                if (setter != null) {
                    setter.invoke(bean, convert(object.opt(name), setter.getParameterTypes()[0]));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Can't map to " + type.getName(), e);
        }
    }

    private static Method findSetter(Class<?> type, String name) {
        if (name.isEmpty()) {
            return null;
        }
        String setterName = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method method : type.getMethods()) {
            if (method.getName().equals(setterName) && method.getParameterTypes().length == 1) {
                return method;
            }
        }
        return null;
    }

    private static int compareKeys(String a, String b) {
        Long numberA = asInteger(a);
        Long numberB = asInteger(b);
        if (numberA != null && numberB != null) {
            int byNumber = numberA.compareTo(numberB);
            return byNumber != 0 ? byNumber : a.compareTo(b);
        }
        if (numberA != null) {
            return -1;
        }
        if (numberB != null) {
            return 1;
        }
        return a.compareTo(b);
    }

    private static Long asInteger(String key) {
        try {
            long number = Long.parseLong(key);
            return number >= Integer.MIN_VALUE && number <= Integer.MAX_VALUE ? number : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
