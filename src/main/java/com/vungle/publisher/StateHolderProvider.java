/*
 * Marked @Singleton, it creates each StateHolder record with one get() call on the injected
 * StateHolder provider.
 */
package com.vungle.publisher;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Singleton provider of {@link StateHolder} records.
 */
@Singleton
final class StateHolderProvider extends StateBaseProvider {
    @Inject
    Provider<StateHolder> instanceProvider;

    @Inject
    StateHolderProvider() {
    }

    @Override
    protected final Record createInstance() {
        return instanceProvider.get();
    }
}
