package com.meldelix.sdk.mobileads.reflection;

import java.lang.reflect.Method;

/**
 * A public method of an optional class. invokeObject answers null when the class, the method or
 * the receiver is missing, or the call fails.
 */
public class ReflectionMethod {
    private final Method mMethod;

    public ReflectionMethod(Class<?> cls, String name, Class<?>... parameterTypes) {
        Method method = null;
        if (cls != null) {
            try {
                method = cls.getMethod(name, parameterTypes);
            } catch (NoSuchMethodException e) {
                method = null;
            }
        }
        mMethod = method;
    }

    public Object invokeObject(Object receiver, Object... args) {
        if (mMethod == null || receiver == null) {
            return null;
        }
        try {
            return mMethod.invoke(receiver, args);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
