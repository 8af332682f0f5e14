package com.vungle.publisher;

import android.os.Bundle;

/** Stand-in for the ad SDK's base of a web view's root content; each kind answers for its own. */
abstract class WebContent {
    public abstract void saveTo(Bundle bundle);

    public boolean hasIndexFileContent() {
        return false;
    }

    public String getIndexFileContent() {
        return null;
    }

    public boolean hasStringContent() {
        return false;
    }

    public String getStringContent() {
        return null;
    }
}
