package com.vungle.publisher;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's base DAO of a list of records. The SDK's database is not here, so
 * nothing is stored: lists and queries are empty and counts are 0.
 */
abstract class ListBaseAdapter extends RecordAccessor {
    AppContext appContext;

    protected abstract Record createNew();

    protected abstract Record[] newArray(int count);

    public List listAll() {
        return new ArrayList();
    }

    public int count(List parentIds) {
        return 0;
    }

    public List query(String where, String[] params) {
        return new ArrayList();
    }

    public List listPage(int page) {
        return new ArrayList();
    }
}
