package responses;

import com.calrizo.communication.ErrorCheckingInputStream;

import java.io.IOException;

/**
 * Reads a response body from its stream (already checked for an error code) into the result of
 * the request; the request queue's raw requests take one.
 */
public interface ResponseParser {
    Object readStream(ErrorCheckingInputStream inputStream) throws IOException;
}
