// Stand-in for the Facebook Android SDK 3.x (com.facebook.FacebookRequestError): the error a graph request answers.
package com.facebook;

public final class FacebookRequestError {

    public enum Category {
        AUTHENTICATION_RETRY, AUTHENTICATION_REOPEN_SESSION, BAD_REQUEST, OTHER
    }

    private final int mErrorCode;
    private final String mErrorMessage;
    private final Category mCategory;

    /**
     * Takes the category as given. The SDK works it out from the error code instead, and its
     * Category has more values.
     */
    public FacebookRequestError(int errorCode, String errorMessage, Category category) {
        mErrorCode = errorCode;
        mErrorMessage = errorMessage;
        mCategory = category;
    }

    public Category getCategory() {
        return mCategory;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    @Override
    public String toString() {
        return "{FacebookRequestError: " + mErrorCode + ", " + mCategory + ", " + mErrorMessage + "}";
    }
}
