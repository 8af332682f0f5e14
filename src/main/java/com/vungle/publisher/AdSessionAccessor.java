/*
 * Provides AdSession objects to the AdSessionBaseProvider base class. newInstance asks the
 * injected provider for an AdSession on each call, and getTrackAccessor returns the one injected
 * AdSessionTrackAccessor.
 */
package com.vungle.publisher;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public final class AdSessionAccessor extends AdSessionBaseProvider {

	@Inject AdSessionAccessor() {}

	@Override
	protected AdSessionBase newInstance() {
		return adSessionProvider.get();
	}

	@Override
	public TrackAccessor getTrackAccessor() {
		return adSessionTrackAccessor;
	}

	// injected dependencies
	@Inject Provider<AdSession> adSessionProvider;
	@Inject AdSessionTrackAccessor adSessionTrackAccessor;
}
