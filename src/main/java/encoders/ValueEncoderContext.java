/*
 * Receives the fields of one value being encoded, one typed add call per field; each call returns
 * a context so calls can be chained, and each may throw IOException.
 */
package encoders;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext addBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

    ValueEncoderContext addInt(FieldDescriptor fieldDescriptor, int i) throws IOException;

    ValueEncoderContext addLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

    ValueEncoderContext addObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException;
}
