package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;

import java.util.function.Supplier;

/**
 * Stand-in for the base of the ad SDK's classes that ApplicationComponent provides and injects (the
 * SDK is not here): an object keeps the providers its members injector hands it, unresolved, since
 * the graph has cycles. Also the one body of the component's stand-in factories and injectors.
 */
public class Injected {
    /** What this object was handed, in the order of the injector's (or factory's) arguments. */
    public Object[] members;

    /** Each get() makes a new object and runs the injector it was given, if any. */
    @SuppressWarnings("unchecked")
    static <T> Factory<T> factory(Supplier<T> make, Object... args) {
        return () -> {
            T instance = make.get();
            if (args.length > 0 && args[0] instanceof MembersInjector) {
                ((MembersInjector<T>) args[0]).injectMembers(instance);
            } else if (instance instanceof Injected) {
                ((Injected) instance).members = args;
            }
            return instance;
        };
    }

    static <T extends Injected> MembersInjector<T> injector(Object... members) {
        return instance -> instance.members = members;
    }
}
