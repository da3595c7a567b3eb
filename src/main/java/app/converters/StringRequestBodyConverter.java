/*
 * Turns any value into a text/plain UTF-8 request body using String.valueOf, so 42 becomes the
 * body "42" and a null value becomes "null".
 */
package app.converters;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import za.n_2;

public final class StringRequestBodyConverter implements n_2 {
    public static final StringRequestBodyConverter INSTANCE = new StringRequestBodyConverter();
    public static final MediaType TEXT_TYPE = MediaType.get("text/plain; charset=UTF-8");

    @Override
    public final Object i(Object value) {
        return RequestBody.create(TEXT_TYPE, String.valueOf(value));
    }
}
