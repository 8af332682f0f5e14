/*
 * Reads, builds and counts MRAID ads. Rows and ad responses both go through the base adapter
 * first, and the HTML content is then copied onto the MraidAd. Counts are answered by the
 * MraidAdManager that the injected manager adapter resolves for this adapter.
 */
package com.vungle.publisher;

import android.database.Cursor;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public final class MraidAdAdapter extends AdAdapter implements AdapterContract {

    @Override
    public AdAdapter<MraidAd, MraidAdResponse> asAdapter() {
        return this;
    }

    @Inject
    MraidAdAdapter() {
        super();
    }

    @Inject
    Provider<MraidAd> adProvider;

    @Override
    protected PlacementType getAdSource() {
        return PlacementType.third_party_mraid;
    }

    @Override
    protected MraidAd createNew() {
        return adProvider.get();
    }

    @Override
    protected MraidAd[] newArray(int count) {
        return new MraidAd[count];
    }

    @Override
    protected MraidAd readRecord(Record rec, Cursor cursor) {
        final MraidAd ad = (MraidAd) rec;
        // Whole records always pass false for rowIdOnly to the shared reader.
        return populateAd(ad, cursor, false);
    }

    @Override
    protected MraidAd readFromCursor(Ad ad, Cursor cursor, boolean rowIdOnly) {
        final MraidAd mraidAd = (MraidAd) ad;
        return populateAd(mraidAd, cursor, rowIdOnly);
    }

    private MraidAd populateAd(MraidAd ad, Cursor cursor, boolean rowIdOnly) {
        // Base fields are read first, then html_content is taken from the same cursor row, even
        // when rowIdOnly is true.
        super.readFromCursor(ad, cursor, rowIdOnly);

        ad.htmlContent = CursorHelper.getString(cursor, "html_content");

        return ad;
    }

    @Override
    public MraidAd fromAdResponse(AdResponse adResponse) {
        final MraidAdResponse mraidAdResponse = (MraidAdResponse) adResponse;
        final MraidAd mraidAd = (MraidAd) super.fromAdResponse(mraidAdResponse);
        mraidAd.htmlContent = mraidAdResponse.htmlContent;
        // New ads built from a response start in the aware state.
        mraidAd.setState(AdState.aware);
        return mraidAd;
    }

    @Override
    public int countAll() {
        // The resolved manager is cast to MraidAdManager, and the count comes from it rather than
        // from this adapter's own queries.
        return ((MraidAdManager) managerAdapter.resolve(this)).countAll();
    }

    @Inject
    MraidAdManagerAdapter managerAdapter;

    @Override
    public AdHolder findByKey(String mapKey) {
        return (AdHolder) super.findByKey(mapKey);
    }

    @Override
    public AdHolder findByName(String adName) {
        return (AdHolder) super.findByName(adName);
    }

    @Override
    public int countAds(List adNames) {
        // Same path as countAll(); the list of ad names is passed through unchanged.
        return ((MraidAdManager) managerAdapter.resolve(this)).countAds(adNames);
    }
}
