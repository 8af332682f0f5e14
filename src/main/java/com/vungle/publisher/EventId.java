/*
 * Wraps a string as an event identifier that is always valid and that compares, hashes and prints
 * as its wrapped value.
 */
package com.vungle.publisher;

public final class EventId implements EventIdentifier {

    public EventId(String value) {
        this.value = value;
    }

    final String value;

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof EventId) {
            // Compares against the other id's toString(), which is its value; a null value here
            // throws a NullPointerException.
            return value.equals(obj.toString());
        }

        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
