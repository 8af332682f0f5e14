/*
 * A field-less event; subscribers react to its type alone.
 */
package com.meldelix.looney.events;

public class LoginBeginEvent {
}
