/*
 * Passes its constructor's byte array up to fi, and supplies a second array through b.
 */
package com.google.android.gms.common;

final class gv extends fi
{

	gv(byte[] bytes)
	{
		super(bytes);
	}

	@Override
	protected byte[] b()
	{
		return h.a("");
	}
}
