/*
 * Adds HTML content to the base ad record. The content is saved in the html_content column, the ad
 * persists through the injected MraidAdAdapter, and the content becomes an Mraid object through
 * the injected MraidFactory.
 */
package com.vungle.publisher;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * MRAID ad
 */
public final class MraidAd extends BaseAd
        implements AdHolder {

    @Inject
    MraidFactory mraidFactory;

    /**
     * Set by MraidAdAdapter from a cursor or an ad response, then read by toContentValues() and
     * createMraid().
     */
    String htmlContent;

    @Inject
    MraidAd() {
    }

    @Override
    public AdAdapter getAdapter() {
        return adapter;
    }

    @Inject
    MraidAdAdapter adapter;
    @Override
    protected RecordAccessor getRecordAdapter() {
        return adapter;
    }

    @Override
    protected boolean isPersistent() {
        return true;
    }

    @Override
    protected ContentValues toContentValues(boolean update) {
        ContentValues values = super.toContentValues(update);
        values.put("html_content", htmlContent);
        return values;
    }

    @Override
    public Ad getAd() {
        return this;
    }

    @Override
    public List<Dependency<MraidAd>> getDependencies() {
        // No dependencies: a new empty list is returned on each call.
        return new ArrayList<Dependency<MraidAd>>();
    }

    @Override
    public String getBody() {
        return (String) super.getBodyText();
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public Mraid createMraid() {
        return mraidFactory.create(htmlContent);
    }
}
