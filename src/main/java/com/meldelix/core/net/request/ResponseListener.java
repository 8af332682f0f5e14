package com.meldelix.core.net.request;

import java.io.Serializable;

/**
 * Receives the outcome of a request.
 */
public interface ResponseListener<T> extends Serializable {

	void onSuccess(int statusCode, T response);

	void onError(int errorCode, String errorMessage, T response);
}
