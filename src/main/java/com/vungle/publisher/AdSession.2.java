package com.vungle.publisher;

import javax.inject.Inject;

public final class AdSession extends AdSessionBase<AdSession, Ad, AdSessionEvent,
		AdSessionTrack, AdSessionTrackAccessor, AdSessionConfig> {

	@Inject AdSession() {}

	/**
	 * Hands the base class the injected AdSessionAccessor; null until injection has run.
	 */
	@Override
	protected AdSessionBaseProvider getAccessor() {
		return adSessionAccessor;
	}

	// injected dependencies
	@Inject AdSessionAccessor adSessionAccessor;
}
