/*
 * Response exception whose message and localized message both prefix the code, zero-padded to four
 * digits: code 42 gives "Error #0042 - " followed by the looked-up text, which is looked up again
 * on every call.
 */
package com.calrizo.exceptions;

import java.util.Locale;

public class SessionException extends ResponseException {
    public SessionException(int errorCode) {
        super(errorCode);
    }

    @Override
    public final String getLocalizedMessage() {
        return String.format(Locale.getDefault(), "Error #%04d - %s", errorCode, getErrorMessage(errorCode));
    }

    @Override
    public final String getMessage() {
        return String.format(Locale.getDefault(), "Error #%04d - %s", errorCode, getErrorMessage(errorCode));
    }
}
