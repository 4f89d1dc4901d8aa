/*
 * Record-reflection variant that reports no record support. w returns false for every class. h, i
 * and r always throw UnsupportedOperationException, whatever class or field they are given.
 */
package app.reflect;

import com.google.android.gms.internal.play_billing.z_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecordReflectionStub extends z_2 {
    @Override
    public final Method h(Class clazz, Field field) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final Constructor i(Class clazz) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final String[] r(Class clazz) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final boolean w(Class clazz) {
        // A constant false, for any argument including null, since the class is never read.
        return false;
    }
}
