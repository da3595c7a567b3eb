/*
 * Creates a Glide module by reflection from a class name and requires the result to be an
 * OkHttpGlideModule. Each lookup or construction failure becomes an unchecked exception.
 */
package glide.module;

import util.HashCodeHelper;

import android.content.Context;

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class GlideModuleLoader {
    public final Context context;

    public GlideModuleLoader(Context context) {
        this.context = context;
    }

    // Loads the named class and creates it through its no-argument constructor.
    public static OkHttpGlideModule instantiate(String className) {
        Class clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A name that cannot be resolved fails here as IllegalArgumentException, before any
            // constructor is looked up.
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            // Only a no-argument constructor qualifies; a class without one ends in
            // NoSuchMethodException, which is then wrapped in a RuntimeException.
            Constructor declaredConstructor = clazz.getDeclaredConstructor(new Class[0]);
            Object newInstance = declaredConstructor.newInstance(new Object[0]);
            // A class that is built but is not an OkHttpGlideModule is rejected with a
            // RuntimeException rather than a ClassCastException.
            if (!(newInstance instanceof OkHttpGlideModule)) {
                throw new RuntimeException(HashCodeHelper.concat(newInstance, "Expected instanceof GlideModule, but found: "));
            }
            return (OkHttpGlideModule) newInstance;
        } catch (InstantiationException e2) {
            throwInstantiationError(clazz, e2);
            // This throw is never reached, because throwInstantiationError always throws; it only
            // lets the branch end without a return.
            throw null;
        } catch (IllegalAccessException e3) {
            throwInstantiationError(clazz, e3);
            throw null;
        } catch (NoSuchMethodException e4) {
            throwInstantiationError(clazz, e4);
            throw null;
        } catch (InvocationTargetException e5) {
            throwInstantiationError(clazz, e5);
            throw null;
        }
    }

    /**
     * Wraps the reflective failure as the cause of a RuntimeException whose message names the
     * class.
     */
    public static void throwInstantiationError(Class clazz, ReflectiveOperationException reflectiveOperationException) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, reflectiveOperationException);
    }
}
