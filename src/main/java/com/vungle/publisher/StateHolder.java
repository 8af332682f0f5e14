/*
 * State record whose accessor hook returns the StateHolderProvider that injection sets.
 */
package com.vungle.publisher;

import javax.inject.Inject;

public final class StateHolder extends StateBase {
    @Inject
    StateHolderProvider state;

    @Inject
    StateHolder() {
    }

    @Override
    protected final RecordProvider getStateAccessor() {
        return state;
    }
}
