package com.meldelix.sdk.patch.model;

import java.io.Serializable;

/**
 * A byte range of a patched file. Range fetching is not supported, so it holds nothing.
 */
public class PatcherRange implements Serializable {

	private static final long serialVersionUID = 1L;
}
