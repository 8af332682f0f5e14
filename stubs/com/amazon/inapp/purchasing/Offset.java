// Stand-in for Amazon's in-app purchasing library (v1): a position in the user's purchase history.
package com.amazon.inapp.purchasing;

public final class Offset {
    public static final Offset BEGINNING = new Offset("BEGINNING");

    private final String value;

    private Offset(final String value) {
        this.value = value;
    }

    /** Reads back what toString() wrote; an empty or null text is no offset. */
    public static Offset fromString(final String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("no offset in \"" + value + "\"");
        }
        return BEGINNING.value.equals(value) ? BEGINNING : new Offset(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
