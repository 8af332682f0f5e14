/*
 * Session record whose two base-class hooks return collaborators filled in after construction:
 * getSessionProvider returns the injected session provider and getAccessor returns the injected
 * accessor.
 */
package com.vungle.publisher;

import javax.inject.Inject;

public final class AdSession extends AdSessionBase<AdSession,
        AssetRecord, AdRequest, StateBase, StateHolderProvider,
        AdSessionConfig> {

    @Inject
    AdSessionProvider sessionProvider;

    /**
     * Left empty on purpose, because the dependencies arrive by field injection once the object
     * exists.
     */
    @Inject
    AdSession() {
    }

    @Override
    protected final AdSessionBaseProvider getSessionProvider() {
        return sessionProvider;
    }

	@Override
	protected AdSessionBaseProvider getAccessor() {
		return adSessionAccessor;
	}

	// injected dependencies
	@Inject AdSessionAccessor adSessionAccessor;
}
