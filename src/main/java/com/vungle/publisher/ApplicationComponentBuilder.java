package com.vungle.publisher;

import com.vungle.publisher.inject.EndpointModule;

/**
 * Holds the three modules the component reads during construction. The component takes each module
 * reference while it is being built, so reassigning a field afterwards does not affect a component
 * that already exists.
 */
public final class ApplicationComponentBuilder {
    public sh applicationModule;
    public td deviceModule;
    public EndpointModule endpointModule;

    /**
     * Private, so code outside this class obtains a builder only through the package-private byte
     * constructor, which ApplicationComponent.builder() calls.
     */
    private ApplicationComponentBuilder() {
    }

    // The byte argument only distinguishes this constructor; it is ignored.
    ApplicationComponentBuilder(byte b) {
        this();
    }
}
