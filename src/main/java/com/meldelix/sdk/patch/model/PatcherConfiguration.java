package com.meldelix.sdk.patch.model;

import java.io.Serializable;
import java.util.UUID;

/**
 * Where a patch comes from and goes to: the TOC URL, the server's asset base URL, the local folder
 * (relative to the storage root) and the device type whose entries are used.
 */
public class PatcherConfiguration implements Serializable {

	private static final long  serialVersionUID    = 1L;

	public static final String DEFAULT_DEVICE_TYPE = "default";

	private String             mTOCURL;
	private String             mBaseClientFileSystemPath;
	private String             mBaseServerAssetsURL;
	private String             mDeviceType         = DEFAULT_DEVICE_TYPE;
	private UUID               mUUID               = UUID.randomUUID();

	public String getTOCURL() {
		return mTOCURL;
	}

	public void setTOCURL(String tocUrl) {
		mTOCURL = tocUrl;
	}

	public String getBaseClientFileSystemPath() {
		return mBaseClientFileSystemPath;
	}

	public void setBaseClientFileSystemPath(String path) {
		mBaseClientFileSystemPath = path;
	}

	public String getBaseServerAssetsURL() {
		return mBaseServerAssetsURL;
	}

	public void setBaseServerAssetsURL(String url) {
		mBaseServerAssetsURL = url;
	}

	public String getDeviceType() {
		return mDeviceType;
	}

	public void setDeviceType(String deviceType) {
		mDeviceType = deviceType;
	}

	public UUID getUUID() {
		return mUUID;
	}

	public void setUUID(UUID uuid) {
		mUUID = uuid;
	}
}
