/*
 * Marked @Singleton, it creates each session by asking the injected AdSession provider for a new
 * instance, and it exposes the injected StateHolderProvider as its state accessor.
 */
package com.vungle.publisher;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 Singleton provider of {@link AdSession} records.
 */
@Singleton
public final class AdSessionProvider extends AdSessionBaseProvider {
    @Inject
    Provider<AdSession> adSessionProvider;

    @Inject
    StateHolderProvider stateAccessor;

    @Inject
    AdSessionProvider() {
    }

    @Override
    public final SessionAccessor getState() {
        return stateAccessor;
    }

    @Override
    protected final AdSessionBase createSession() {
        return adSessionProvider.get();
    }
}
