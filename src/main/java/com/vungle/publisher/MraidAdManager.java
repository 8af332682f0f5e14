/*
 * Manages MRAID ads with types MraidAd, MraidAdResponse and MraidAdAdapter; all behaviour comes
 * from ExtraConfig.
 */
package com.vungle.publisher;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class MraidAdManager extends ExtraConfig<MraidAd, MraidAdResponse, MraidAdAdapter> {

    @Inject
    MraidAdManager() {
        super();
    }
}
