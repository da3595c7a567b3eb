/*
 * Chooses converters for String and for the eight primitive types along with their boxed forms. a
 * hands every supported type to the single StringRequestBodyConverter, which writes the value as
 * plain text. b picks the ResponseBodyConverter constant that parses a body back into the matching
 * type. Both return null for any type outside that set, such as a List or a custom class.
 */
package app.converters;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import za.Y_2;
import za.m_2;
import za.n_2;

public final class ConverterFactory extends m_2 {
	@Override
    public final n_2 a(Type type) {
        // Types are compared by identity, so a parameterized or wildcard Type never matches, even
        // if it names one of these classes.
        if (type != String.class
                && type != boolean.class && type != Boolean.class
                && type != byte.class && type != Byte.class
                && type != char.class && type != Character.class
                && type != double.class && type != Double.class
                && type != float.class && type != Float.class
                && type != int.class && type != Integer.class
                && type != long.class && type != Long.class
                && type != short.class && type != Short.class) {
            return null;
        }
        return StringRequestBodyConverter.INSTANCE;
    }
	
	 @Override
     public final n_2 b(Type type, Annotation[] annotations, Y_2 retrofit) {
         // Each branch accepts both the primitive and its boxed class, so int.class and
         // Integer.class both yield INTEGER; the branches never overlap, so their order does not
         // matter.
         if (type == String.class) {
             return ResponseBodyConverter.STRING;
         }
         if (type == Boolean.class || type == boolean.class) {
             return ResponseBodyConverter.BOOLEAN;
         }
         if (type == Byte.class || type == byte.class) {
             return ResponseBodyConverter.BYTE;
         }
         if (type == Character.class || type == char.class) {
             return ResponseBodyConverter.CHARACTER;
         }
         if (type == Double.class || type == double.class) {
             return ResponseBodyConverter.DOUBLE;
         }
         if (type == Float.class || type == float.class) {
             return ResponseBodyConverter.FLOAT;
         }
         if (type == Integer.class || type == int.class) {
             return ResponseBodyConverter.INTEGER;
         }
         if (type == Long.class || type == long.class) {
             return ResponseBodyConverter.LONG;
         }
         if (type == Short.class || type == short.class) {
             return ResponseBodyConverter.SHORT;
         }
         return null;
     }
}
