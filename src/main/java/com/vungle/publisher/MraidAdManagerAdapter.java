/*
 * Gives the base class its injected MraidAdManager through getManager(); MraidAdAdapter resolves
 * its manager through this adapter.
 */
package com.vungle.publisher;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class MraidAdManagerAdapter extends ExtraConfigAdapter {

    @Inject
    MraidAdManagerAdapter() {
        super();
    }

    @Inject
    MraidAdManager manager;
    @Override
    MraidAdManager getManager() {
        return manager;
    }


}
