/*
 * Holds a static two-element h array, built once when the class initialises.
 */
package com.google.android.gms.common;

final class gw {

	/**
	 * Storing gx here compiles only because fi is a subtype of h.
	 */
	static final h[] a = {
			new gx(h.a("")), new gy(h.a("")) };
}
