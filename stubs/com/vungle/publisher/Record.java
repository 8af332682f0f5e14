package com.vungle.publisher;

/** Stand-in for the ad SDK's base of its stored records (ads, events, sessions, downloads). */
abstract class Record {
    /** Appends "name: value" to a record's debug text, after ", " unless it is the first field. */
    public static void appendDebugField(StringBuilder builder, String name, Object value, boolean first) {
        if (!first) {
            builder.append(", ");
        }
        builder.append(name).append(": ").append(value);
    }
}
