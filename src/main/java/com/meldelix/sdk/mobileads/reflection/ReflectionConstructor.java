package com.meldelix.sdk.mobileads.reflection;

/**
 * A public constructor of an optional class. invoke answers null when the class is null or the
 * instance can't be made.
 */
public class ReflectionConstructor {
    private final Class<?> mClass;
    private final Class<?>[] mParameterTypes;

    public ReflectionConstructor(Class<?> cls, Class<?>... parameterTypes) {
        mClass = cls;
        mParameterTypes = parameterTypes;
    }

    public Object invoke(Object... args) {
        if (mClass == null) {
            return null;
        }
        try {
            return mClass.getConstructor(mParameterTypes).newInstance(args);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
