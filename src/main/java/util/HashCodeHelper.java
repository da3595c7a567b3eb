/*
 * Static helpers of three kinds, each with a family of aliases. One kind appends a last value and
 * closing text to a toString builder and returns the string. One folds a single field into a
 * running hash. One checks a Koin definition's scope and parameters for null and then returns the
 * Android context or the Kotlin class. Each alias only forwards to its kind's core method, so a
 * change to a core method reaches every alias of it. No state is kept, so calls can come in any
 * order.
 */
package util;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The steps that generated toString, hashCode and Koin definition code shares: one class for the
 * names it is called by across the project.
 */
public final class HashCodeHelper {

    /**
     * There are no instances; every member is static.
     */
    private HashCodeHelper() {
    }

    // toString: appends the last value and the closing text, and builds the string.

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        // StringBuilder.append(Object) writes a null value as "null". The builder keeps what was
        // appended, so a caller that reuses it sees this text too. For example, sb "User(id=",
        // value 7 and suffix ")" give "User(id=7)".
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Each method from here down to finishToString only calls appendAndBuild with the same
     * arguments, so they all give the same string.
     */
    public static String appendField(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String appendLast(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String appendList(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String appendObjectAndBuild(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String appendProperty(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String appendStringAndBuild(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String appendStringProperty(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String appendSuffix(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String appendValue(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String appendIntAndBuild(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String buildToString(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String finishToString(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    /** The value goes after the text: concat(tag, "Received: ") gives "Received: " + tag. */
    public static String concat(Object value, Object text) {
        // Java string concatenation writes a null text or value as "null".
        return String.valueOf(text) + value;
    }

    /**
     * The arguments keep their order, unlike the two-argument form above.
     */
    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    // hashCode: (hash + the field's hash) * multiplier, one step of a data class's hashCode.

    public static int combine(int field, int hash, int multiplier) {
        // Integer.hashCode of an int is the int itself, so this is (hash + field) * multiplier,
        // and it wraps on overflow. For example, hash 3, field 5 and multiplier 31 give 248. Here
        // the field comes first, while in the boolean and long forms it comes last.
        return (hash + Integer.hashCode(field)) * multiplier;
    }

    /**
     * This and the next three methods only forward to combine.
     */
    public static int combineInt(int field, int hash, int multiplier) {
        return combine(field, hash, multiplier);
    }

    public static int combineHash(int field, int hash, int multiplier) {
        return combine(field, hash, multiplier);
    }

    public static int mixHash(int field, int hash, int multiplier) {
        return combine(field, hash, multiplier);
    }

    public static int addIntHash(int field, int hash, int multiplier) {
        return combine(field, hash, multiplier);
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false. So hash 0, multiplier 31 and true
     * give 38161.
     */
    public static int combineHash(int hash, int multiplier, boolean field) {
        return (hash + Boolean.hashCode(field)) * multiplier;
    }

    /**
     * This and the next three methods only forward to the boolean combineHash.
     */
    public static int combineBoolean(int hash, int multiplier, boolean field) {
        return combineHash(hash, multiplier, field);
    }

    public static int hashBoolean(int hash, int multiplier, boolean field) {
        return combineHash(hash, multiplier, field);
    }

    public static int hashWith(int hash, int multiplier, boolean field) {
        return combineHash(hash, multiplier, field);
    }

    public static int hashWithBoolean(int hash, int multiplier, boolean field) {
        return combineHash(hash, multiplier, field);
    }

    public static int combineLong(int hash, int multiplier, long field) {
        // Long.hashCode folds the high 32 bits into the low ones with XOR, so a small value such
        // as 5L adds 5.
        return (hash + Long.hashCode(field)) * multiplier;
    }

    public static int addStringHash(int hash, int multiplier, Object field) {
        // Any object is taken, not only strings, and a null field adds 0.
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }

    // Koin definitions: checks the lambda's receiver and parameters, then gives the Android
    // context or the KClass that the definition asks for.

    public static Context contextOf(Scope scope, String scopeName, ParametersHolder params, String paramsName, Scope receiver) {
        // checkNotNullParameter throws when its first argument is null, and names the second in
        // the message. scope and params are only checked; the context comes from receiver.
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(params, paramsName);
        return ModuleExtKt.androidContext(receiver);
    }

    /**
     * This and the next two methods only forward to contextOf.
     */
    public static Context checkedContext(Scope scope, String scopeName, ParametersHolder params, String paramsName, Scope receiver) {
        return contextOf(scope, scopeName, params, paramsName, receiver);
    }

    public static Context requireContext(Scope scope, String scopeName, ParametersHolder params, String paramsName, Scope receiver) {
        return contextOf(scope, scopeName, params, paramsName, receiver);
    }

    public static Context resolveContext(Scope scope, String scopeName, ParametersHolder params, String paramsName, Scope receiver) {
        return contextOf(scope, scopeName, params, paramsName, receiver);
    }

    public static KClass kClassOf(Scope scope, String scopeName, ParametersHolder params, String paramsName, Class<?> type) {
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(params, paramsName);
        // The two parameter checks run first, so a null scope fails before the class is looked up.
        return Reflection.getOrCreateKotlinClass(type);
    }

    /**
     * This and the next two methods only forward to kClassOf.
     */
    public static KClass checkedKotlinClass(Scope scope, String scopeName, ParametersHolder params, String paramsName, Class<?> type) {
        return kClassOf(scope, scopeName, params, paramsName, type);
    }

    public static KClass resolveClass(Scope scope, String scopeName, ParametersHolder params, String paramsName, Class<?> type) {
        return kClassOf(scope, scopeName, params, paramsName, type);
    }

    public static KClass toKClass(Scope scope, String scopeName, ParametersHolder params, String paramsName, Class<?> type) {
        return kClassOf(scope, scopeName, params, paramsName, type);
    }
}
