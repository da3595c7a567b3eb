/*
 * Parses the full text of an okhttp ResponseBody into one of nine result types, chosen by an
 * integer code fixed at construction. The public constants cover codes 0 through 8. i switches on
 * the code, reads the body with string() and parses the text with the boxed type's valueOf.
 */
package app.converters;

import java.io.IOException;

import okhttp3.ResponseBody;

import za.n_2;

public final class ResponseBodyConverter implements n_2 {
	
    public static final ResponseBodyConverter BOOLEAN = new ResponseBodyConverter(0);
	
    public static final ResponseBodyConverter BYTE = new ResponseBodyConverter(1);
	
    public static final ResponseBodyConverter CHARACTER = new ResponseBodyConverter(2);
	
    public static final ResponseBodyConverter DOUBLE = new ResponseBodyConverter(3);
	
    public static final ResponseBodyConverter FLOAT = new ResponseBodyConverter(4);
	
    public static final ResponseBodyConverter INTEGER = new ResponseBodyConverter(5);
	
    public static final ResponseBodyConverter LONG = new ResponseBodyConverter(6);
	
    public static final ResponseBodyConverter SHORT = new ResponseBodyConverter(7);
	
    public static final ResponseBodyConverter STRING = new ResponseBodyConverter(8);

    /**
     * Codes 0 to 7 each select a parse; 8, and any other value, falls through to the default
     * branch, which returns the raw text.
     */
    public final int type;

    public ResponseBodyConverter(int type) {
        this.type = type;
    }

	@Override
	public final Object i(Object body) {
		try {
			ResponseBody responseBody = (ResponseBody) body;
			switch(type) {
				case 0:
					// Boolean.valueOf never fails: only "true", in any letter case, gives true, so
					// a body of "yes" or "1" gives false.
					return Boolean.valueOf(responseBody.string());
				case 1:
					return Byte.valueOf(responseBody.string());
				case 2:
					String value = responseBody.string();
					// A body of "ab" or "" throws here rather than being cut down to a single
					// character.
					if (value.length() != 1) {
						throw new IOException("Expected body of length 1 for Character conversion but was " + value.length());
					}
					
					return value.charAt(0);
				case 3:
					return Double.valueOf(responseBody.string());
				case 4:
					return Float.valueOf(responseBody.string());
				case 5:
					return Integer.valueOf(responseBody.string());
				case 6:
					return Long.valueOf(responseBody.string());
				case 7:
					return Short.valueOf(responseBody.string());
				default:
					String string = responseBody.string();
					return string;
			}
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
		
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
