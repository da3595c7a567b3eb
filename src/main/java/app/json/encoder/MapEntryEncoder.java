/*
 * An object encoder whose behavior is chosen by kind. Kind 1 writes a Map.Entry as two fields, key
 * then value, into an object context. Every other kind rejects the value with an EncodingException
 * naming the value's class.
 */
package app.json.encoder;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

import descriptors.MapEntryFields;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        switch (this.kind) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            case 1:
                // Kind 1 assumes a Map.Entry value and an ObjectEncoderContext; any other input
                // fails these casts with ClassCastException.
                Map.Entry entry = (Map.Entry) value;
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
                Object key = entry.getKey();
                // Both fields use the Object overload of add, so with JsonObjectEncoder and
                // skipNulls set, a null key or value is left out.
                objectEncoderContext.add(MapEntryFields.KEY, key);
                objectEncoderContext.add(MapEntryFields.VALUE, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
