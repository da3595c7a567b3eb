/*
 * IOException that carries a numeric error code and a user-facing message. The int constructor
 * builds its message through getErrorMessage, which maps the code to a string resource id, records
 * that id in the static stringResId and resolves it through the application context. The String
 * and Throwable constructors take their message directly and leave errorCode at 0.
 */
package com.calrizo.exceptions;

import com.calrizo.CalrizoApplication;

import java.io.IOException;

public class ResponseException extends IOException {
    /**
     * Static, so it is shared across all instances, subclasses and threads, and it holds the id
     * chosen by the most recent getErrorMessage call, not necessarily this exception's.
     */
    public static int stringResId;
    /**
     * Set by the int constructor; the message and cause constructors leave it at 0, the same value
     * as a genuine code-0 error.
     */
    public final int errorCode;

    public ResponseException(int errorCode) {
        // The message lookup runs during construction, so CalrizoApplication.appContext must
        // already be usable.
        super(getErrorMessage(errorCode));
        // Assigned after super returns, so the message is already built; SessionException reads
        // this field again each time its message is requested.
        this.errorCode = errorCode;
    }

    // Maps an error code to the string resource shown to the user
    public static String getErrorMessage(int errorCode) {
        int errorMsgId;
        // Codes are grouped by thousands; a code that matches no case, such as 1234, 9000 or a
        // negative value, takes the default, which is the same resource as code 0.
        switch (errorCode) {
            case 0:
                errorMsgId = 2132083472;
                break;
            case 1:
                errorMsgId = 2132083022;
                break;
            case 2:
                errorMsgId = 2132083023;
                break;
            case 1000:
                errorMsgId = 2132083316;
                break;
            case 1001:
                errorMsgId = 2132083028;
                break;
            case 1002:
                errorMsgId = 2132083433;
                break;
            case 1003:
                errorMsgId = 2132083018;
                break;
            case 1004:
                errorMsgId = 2132082955;
                break;
            // Codes 1005 and 1009 share one message.
            case 1005:
            case 1009:
                errorMsgId = 2132083027;
                break;
            case 1006:
                errorMsgId = 2132083025;
                break;
            case 1007:
                errorMsgId = 2132083026;
                break;
            case 1008:
                errorMsgId = 2132083017;
                break;
            case 2000:
                errorMsgId = 2132083321;
                break;
            case 2001:
                errorMsgId = 2132082963;
                break;
            case 2002:
                errorMsgId = 2132082964;
                break;
            case 2003:
                errorMsgId = 2132082969;
                break;
            case 2004:
                errorMsgId = 2132082903;
                break;
            case 2005:
                errorMsgId = 2132083021;
                break;
            case 2006:
                errorMsgId = 2132083024;
                break;
            case 2007:
                errorMsgId = 2132082987;
                break;
            case 2008:
                errorMsgId = 2132082928;
                break;
            case 3000:
                errorMsgId = 2132083417;
                break;
            case 3001:
                errorMsgId = 2132083388;
                break;
            case 3002:
                errorMsgId = 2132083315;
                break;
            case 3003:
                errorMsgId = 2132083317;
                break;
            case 3004:
                errorMsgId = 2132082935;
                break;
            case 3005:
                errorMsgId = 2132083015;
                break;
            case 3006:
                errorMsgId = 2132083386;
                break;
            case 3007:
                errorMsgId = 2132083383;
                break;
            case 3008:
                errorMsgId = 2132083387;
                break;
            case 3009:
                errorMsgId = 2132083050;
                break;
            case 4000:
                errorMsgId = 2132082890;
                break;
            case 4001:
                errorMsgId = 2132082891;
                break;
            case 4002:
                errorMsgId = 2132083447;
                break;
            case 4003:
                errorMsgId = 2132083445;
                break;
            case 4004:
                errorMsgId = 2132083446;
                break;
            case 4005:
                errorMsgId = 2132082889;
                break;
            case 4006:
                errorMsgId = 2132083508;
                break;
            case 5000:
                errorMsgId = 2132083474;
                break;
            case 5001:
                errorMsgId = 2132083332;
                break;
            case 5002:
                errorMsgId = 2132083020;
                break;
            case 5003:
                errorMsgId = 2132083331;
                break;
            case 6000:
                errorMsgId = 2132083475;
                break;
            case 6001:
                errorMsgId = 2132083505;
                break;
            case 6002:
                errorMsgId = 2132083503;
                break;
            case 6003:
                errorMsgId = 2132083502;
                break;
            case 7000:
                errorMsgId = 2132083441;
                break;
            case 7001:
                errorMsgId = 2132082731;
                break;
            case 9001:
                errorMsgId = 2132083032;
                break;
            case 9002:
                errorMsgId = 2132083035;
                break;
            case 9003:
                errorMsgId = 2132083297;
                break;
            case 9004:
                errorMsgId = 2132083381;
                break;
            case 9005:
                errorMsgId = 2132083298;
                break;
            default:
                errorMsgId = 2132083472;
        }
        // Written before the lookup. The lookup uses the local id, so a concurrent call cannot
        // change which message is returned.
        stringResId = errorMsgId;

        // getString throws Resources.NotFoundException if the id is missing from the app's
        // resources, and the text follows the application context's locale.
        return CalrizoApplication.appContext.getString(errorMsgId);
    }

    /**
     * Skips the lookup and leaves stringResId unchanged.
     */
    public ResponseException(String message) {
        super(message);
        errorCode = 0;
    }

    public ResponseException(Throwable e) {
        // A null cause throws NullPointerException here; a cause with no message gives this
        // exception a null message.
        super(e.getMessage());
        errorCode = 0;
        // initCause is allowed because super(String) left the cause unset; a second initCause on
        // this exception would throw IllegalStateException.
        initCause(e);
    }
}
