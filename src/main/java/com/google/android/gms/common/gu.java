/*
 * Passes its constructor's byte array up to fi, and supplies a second array through b.
 */
package com.google.android.gms.common;

final class gu extends fi
{

	gu(byte[] bytes)
	{
		super(bytes);
	}

	@Override
	protected byte[] b()
	{
		// Calls h.a on every invocation rather than caching the result.
		return h.a("");
	}
}
