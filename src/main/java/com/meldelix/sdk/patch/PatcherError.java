package com.meldelix.sdk.patch;

/**
 * An error of the patch process: its kind, a message (usually the path concerned) and a code
 * (the HTTP status for TOC downloads, the kind's ordinal for file failures).
 */
public class PatcherError {

	public enum TYPE {
		PROCESSING_ERROR, OUT_OF_SPACE, ERROR_NOT_A_TOC_FILE, ERROR_TOC_DOWNLOAD_FAILED
	}

	private final TYPE   mType;
	private final String mMessage;
	private final int    mCode;

	public PatcherError(TYPE type, String message, int code) {
		mType = type;
		mMessage = message;
		mCode = code;
	}

	public TYPE getType() {
		return mType;
	}

	public String getMessage() {
		return mMessage;
	}

	public int getCode() {
		return mCode;
	}
}
