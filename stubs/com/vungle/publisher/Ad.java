package com.vungle.publisher;

/** Stand-in for the ad SDK's ad record: its template id and its state. */
class Ad extends Record implements AdData {
    AppContext appContext;
    AdAccessor adAccessor;
    IndexFileContentAccessor indexFileContentAccessor;
    String templateId;
    AdState state;

    void setState(AdState state) {
        this.state = state;
    }
}
