/*
 * Writes Java values as JSON through one Android JsonWriter and serves as both the context that
 * object encoders add named fields to and the one value encoders add bare values to. encodeValue
 * picks the form by type in a fixed order: null, numbers, arrays (byte arrays as Base64 text),
 * collections, String-keyed maps, registered object encoders, registered value encoders, enum
 * names, and finally the fallback encoder. encodeField writes a name and then delegates to
 * encodeValue. Registered encoders call back into the add methods, so all output lands in the same
 * shared writer.
 */
package app.json.encoder;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import encoders.Encoder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

public final class JsonObjectEncoder implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * checkActive throws when this flag is false; the constructor sets it to true.
     */
    public final boolean active;
    /**
     * Keyed by exact runtime class, because lookup uses getClass(); a subclass of a registered
     * type does not match.
     */
    public final HashMap objectEncoders;
    /**
     * Used only when no earlier branch of encodeValue handles the value.
     */
    public final MapEntryEncoder fallbackEncoder;
    public final HashMap valueEncoders;
    /**
     * When true, a null field is omitted entirely, name included; when false, it is written as
     * JSON null.
     */
    public final boolean skipNulls;
    public final JsonWriter writer;

    public JsonObjectEncoder(Writer writer, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean skipNulls) {
        this.active = true;
        // Every write goes through this one wrapper, so nested encoders write at the current
        // position in the same document.
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    public final void checkActive() {
        if (!active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    /**
     * With skipNulls set, a null value for field "x" produces no output at all, not "x":null.
     * Otherwise the name is always written, followed by null or the encoded value.
     */
    public final JsonObjectEncoder encodeField(Object value, String name) throws IOException {
        boolean skipNulls = this.skipNulls;
        JsonWriter jsonWriter = this.writer;
        if (skipNulls) {
            if (value != null) {
                checkActive();
                jsonWriter.name(name);
                encodeValue(value);
            }
            return this;
        }
        checkActive();
        jsonWriter.name(name);
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            encodeValue(value);
        }
        return this;
    }

    /**
     * Order matters: Number is checked before the registry lookups, so any encoder registered for
     * a Number class is never reached. Checked exceptions from the writer escape unwrapped through
     * sneakyThrow.
     */
    public final JsonObjectEncoder encodeValue(Object value) {
        try {
            JsonWriter jsonWriter = this.writer;
            if (value == null) {
                jsonWriter.nullValue();
                return this;
            }
            if (value instanceof Number) {
                jsonWriter.value((Number) value);
                return this;
            }
            // Used only as the index of the long[] loop.
            int i = 0;
            if (value.getClass().isArray()) {
                if (value instanceof byte[]) {
                    checkActive();
                    // Flag 2 is Base64.NO_WRAP, so the bytes become one JSON string with no line
                    // breaks, not an array of numbers.
                    jsonWriter.value(Base64.encodeToString((byte[]) value, 2));
                    return this;
                }
                // Primitive arrays are written element by element directly; Number[] and other
                // object arrays recurse, so nested values and nulls get full dispatch.
                jsonWriter.beginArray();
                if (value instanceof int[]) {
                    for (int item : (int[]) value) {
                        jsonWriter.value(item);
                    }
                } else if (value instanceof long[]) {
                    long[] longs = (long[]) value;
                    int length = longs.length;
                    while (i < length) {
                        long item = longs[i];
                        checkActive();
                        jsonWriter.value(item);
                        i++;
                    }
                } else if (value instanceof double[]) {
                    for (double item : (double[]) value) {
                        jsonWriter.value(item);
                    }
                } else if (value instanceof boolean[]) {
                    for (boolean item : (boolean[]) value) {
                        jsonWriter.value(item);
                    }
                } else if (value instanceof Number[]) {
                    for (Number number : (Number[]) value) {
                        encodeValue(number);
                    }
                } else {
                    for (Object element : (Object[]) value) {
                        encodeValue(element);
                    }
                }
                jsonWriter.endArray();
                return this;
            }
            // Collections become JSON arrays in iterator order, with each element encoded
            // recursively.
            if (value instanceof Collection) {
                jsonWriter.beginArray();
                Iterator it = ((Collection) value).iterator();
                while (it.hasNext()) {
                    encodeValue(it.next());
                }
                jsonWriter.endArray();
                return this;
            }
            // Each entry becomes a field through encodeField, so skipNulls drops entries whose
            // value is null. A non-String key fails the cast and is reported as an
            // EncodingException.
            if (value instanceof Map) {
                jsonWriter.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                    Object key = entry.getKey();
                    try {
                        encodeField(entry.getValue(), (String) key);
                    } catch (ClassCastException exception) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), exception);
                    }
                }
                jsonWriter.endObject();
                return this;
            }
            // The object encoder adds its fields into this context between the braces opened and
            // closed here.
            Encoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                jsonWriter.beginObject();
                objectEncoder.encode(value, this);
                jsonWriter.endObject();
                return this;
            }
            // A value encoder writes a single bare value, so no braces are opened around it.
            Encoder valueEncoder = (ValueEncoder) this.valueEncoders.get(value.getClass());
            if (valueEncoder != null) {
                valueEncoder.encode(value, this);
                return this;
            }
            // An enum with no registered encoder is written as its constant name string.
            if (value instanceof Enum) {
                String name = ((Enum) value).name();
                checkActive();
                jsonWriter.value(name);
                return this;
            }
            // This is the last resort for any value the earlier branches miss; an object is opened
            // before the fallback encoder runs.
            jsonWriter.beginObject();
            this.fallbackEncoder.encode(value, this);
            throw null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object value) throws IOException {
        encodeField(value, fieldDescriptor.name);
        return this;
    }

    /**
     * The primitive field overloads write the name and value directly and bypass encodeField; a
     * primitive cannot be null, so skipNulls has nothing to act on.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        String name = fieldDescriptor.name;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException {
        String name = fieldDescriptor.name;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException {
        String name = fieldDescriptor.name;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    /**
     * The value-context overloads write a bare value with no name, for value encoders such as
     * PrimitiveEncoder.
     */
    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        checkActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        checkActive();
        this.writer.value(value);
        return this;
    }

    // Rethrows checked exceptions from the writer without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
