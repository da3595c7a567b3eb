package app.json;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

/**
 * This class represents a primitive JSON value. A primitive value is one of the following types:
 * <ul>
 * <li>{@code boolean}</li>
 * <li>{@link String}</li>
 * <li>{@link Number}</li>
 * </ul>
 */
public final class JsonPrimitive extends JsonElement {
  /**
   * Always a Boolean, String or Number: every constructor rejects null, and a Character is stored
   * as a String.
   */
  public final Serializable value;

  /**
   * Creates a primitive from the given boolean.
   */
  public JsonPrimitive(Boolean value) {
    Objects.requireNonNull(value);
    this.value = value;
  }

  /**
   * Creates a primitive from the given String.
   */
  public JsonPrimitive(String value) {
    Objects.requireNonNull(value);
    this.value = value;
  }

  /**
   * Creates a primitive from the given Character.
   */
  public JsonPrimitive(Character value) {
    Objects.requireNonNull(value);
    // Stored as a one-character String, so 'a' equals a String primitive holding "a".
    this.value = value.toString();
  }

  /**
   * Creates a primitive from the given Number.
   */
  public JsonPrimitive(Number value) {
    Objects.requireNonNull(value);
    this.value = value;
  }

  /**
   * Returns this element as a boolean value.
   *
   * @return This element as a boolean value.
   */
  public boolean getAsBoolean() {
    if (value instanceof Boolean) {
      return ((Boolean) value).booleanValue();
    }
    // Check for booleans encoded as strings
    return Boolean.parseBoolean(getAsString());
  }

  /**
   * Returns this element as a Number value. A String value is wrapped in a Number.
   *
   * @return This element as a Number value.
   *
   * @throws UnsupportedOperationException if the value is neither a number nor a string
   */
  public Number getAsNumber() {
    if (value instanceof Number) {
      return (Number) value;
    }
    if (value instanceof String) {
      return new I4.k_2((String) value);
    }
    throw new UnsupportedOperationException("Primitive is neither a number nor a string");
  }

  /**
   * Returns this element as a String value.
   *
   * @return This element as a String value.
   *
   * @throws AssertionError if the value has an unexpected type
   */
  public String getAsString() {
    if (value instanceof String) {
      return (String) value;
    }
    if (value instanceof Number) {
      return getAsNumber().toString();
    }
    if (value instanceof Boolean) {
      return ((Boolean) value).toString();
    }
    throw new AssertionError("Unexpected value type: " + String.valueOf(value.getClass()));
  }

  /**
   * Convenience method to get this element as a double value.
   *
   * @throws NumberFormatException
   */
  public double getAsDouble() {
    // Strings are parsed, so "2.5" gives 2.5; a boolean or a non-numeric string throws
    // NumberFormatException.
    return value instanceof Number ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
  }

  /**
   * Returns whether the primitive holds an integral number type.
   */
  public static boolean isIntegral(JsonPrimitive primitive) {
    if (!(primitive.value instanceof Number)) {
      return false;
    }
    Number number = (Number) primitive.value;
    // Float, Double, BigDecimal and any other Number type count as non-integral.
    return number instanceof BigInteger || number instanceof Long || number instanceof Integer || number instanceof Short
        || number instanceof Byte;
  }

  /**
   * Returns this element as a BigInteger value
   *
   * @return this element as a BigInteger value
   * @throws NumberFormatException if the value contained is not a valid BigInteger string
   */
  public BigInteger getAsBigInteger() {
    if (value instanceof BigInteger) {
      return (BigInteger) value;
    }
    if (isIntegral(this)) {
      // Exact, since every integral type here except BigInteger fits in a long.
      return BigInteger.valueOf(getAsNumber().longValue());
    }
    String string = getAsString();
    I4.d_2.d(string);
    return new BigInteger(string);
  }

  @Override
  public int hashCode() {
    if (value == null) {
      return 31;
    }
    // Integral values hash by their long value, so Integer 7 and Long 7 hash alike, matching
    // equals.
    if (isIntegral(this)) {
      long value = getAsNumber().longValue();
      return (int) (value ^ (value >>> 32));
    }
    if (value instanceof Number) {
      // Other numbers hash by the bits of their double value, with the high half XORed into the
      // low half.
      long value = Double.doubleToLongBits(getAsNumber().doubleValue());
      return (int) (value ^ (value >>> 32));
    }
    return value.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    JsonPrimitive other = (JsonPrimitive) obj;
    if (value == null) {
      return other.value == null;
    }
    // Integral values compare as longs, or as BigIntegers when either side holds one
    if (isIntegral(this) && isIntegral(other)) {
      // A long comparison would reduce a BigInteger past the long range to its low 64 bits, making
      // distinct values look equal.
      return (value instanceof BigInteger || other.value instanceof BigInteger)
            ? getAsBigInteger().equals(other.getAsBigInteger())
            : getAsNumber().longValue() == other.getAsNumber().longValue();
    }
    if (value instanceof Number && other.value instanceof Number) {
      // BigDecimals compare by value, so that 100.0 equals 100.00
      if (value instanceof BigDecimal && other.value instanceof BigDecimal) {
        BigDecimal a = (value instanceof BigDecimal) ? (BigDecimal) value : I4.d_2.j(getAsString());
        BigDecimal b = (other.value instanceof BigDecimal) ? (BigDecimal) other.value : I4.d_2.j(other.getAsString());
        return a.compareTo(b) == 0;
      }
      // Other numbers compare as doubles; NaN equals NaN
      double a = getAsDouble();
      double b = other.getAsDouble();
      return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }
    // Strings and Booleans compare by their own equals, so the String "1" never equals the number
    // 1.
    return value.equals(other.value);
  }
}
