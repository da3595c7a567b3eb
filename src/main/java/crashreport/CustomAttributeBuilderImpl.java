/*
 * Builder for a key and value pair that refuses to build until both parts are set.
 */
package crashreport;

public final class CustomAttributeBuilderImpl extends CustomAttributeBuilder {
    public String key;
    public String value;
    public CustomAttributeBuilderImpl() {
    }

    public final CustomAttribute build() {
        String missing = "";
        if (key == null) {
            missing = " key";
        }
        if (value == null) {
            missing = missing + " value";
        }
        // Example: with neither part set, missing becomes " key value", so the message reads
        // "Missing required properties: key value".
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new CustomAttribute(key, value);
    }
}
