package com.meldelix.sdk.mobileads.reflection;

/**
 * Loads an optional class by name; answers null when the class is absent.
 */
public final class ReflectionClass {
    private ReflectionClass() {
    }

    public static Class<?> load(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
