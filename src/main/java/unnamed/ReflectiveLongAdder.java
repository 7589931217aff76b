/*
 * Implements LongCounter by delegating to the JDK LongAdder through reflection, so this class
 * loads even on runtimes without LongAdder. A static initializer looks up the class, its add and
 * sum methods and a public no-argument constructor once. It stores either all the handles or an
 * INIT_ERROR. isAvailable reports which case holds, and the constructor and add use the shared
 * handles.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ReflectiveLongAdder implements LongCounter {
    public static final Logger LOGGER = Logger.getLogger(ReflectiveLongAdder.class.getName());
    public static Constructor<?> ADDER_CONSTRUCTOR;
    public static Method ADD_METHOD;
    public static Method SUM_METHOD;
    /**
     * Non-null exactly when the lookup failed or no no-argument constructor exists; its cause is
     * the caught Throwable, or null when only the constructor was missing.
     */
    public static RuntimeException INIT_ERROR;
    public final Object adder;

    static {
        Throwable initError = null;

        Class<?> adderClass;
        Constructor<?> adderConstructor;
        Method adderAdd;
        Method adderSum;

        try {
            adderClass = Class.forName("java.util.concurrent.atomic.LongAdder");
            adderAdd = adderClass.getMethod("add", long.class);
            adderSum = adderClass.getMethod("sum");

            // Look for a public no-argument constructor to create instances reflectively.
            adderConstructor = null;
            for (Constructor<?> constructor : adderClass.getConstructors()) {
                if (constructor.getParameterTypes().length == 0) {
                    adderConstructor = constructor;
                    break;
                }
            }
        } catch (Throwable t) {
            // Any Throwable here is logged at FINE only and recorded, and every handle is left
            // null.
            LOGGER.log(
                    Level.FINE,
                    "LongAdder can not be found via reflection, this is normal for JDK7 and below", t);
            adderAdd = null;
            adderSum = null;
            adderConstructor = null;
            initError = t;
        }

        // Either failure disables the class as a whole; the handles are published only when all
        // three were found.
        if (initError != null || adderConstructor == null) {
            ADDER_CONSTRUCTOR = null;
            ADD_METHOD = null;
            SUM_METHOD = null;
            INIT_ERROR = new RuntimeException(initError);
        } else {
            ADDER_CONSTRUCTOR = adderConstructor;
            ADD_METHOD = adderAdd;
            SUM_METHOD = adderSum;
            INIT_ERROR = null;
        }
    }

    public static boolean isAvailable() {
        return INIT_ERROR == null;
    }

    /**
     * When unavailable, throws the same stored INIT_ERROR instance on every call, so callers check
     * isAvailable first; otherwise creates one LongAdder per counter.
     */
    public ReflectiveLongAdder() {
        if (INIT_ERROR != null) {
            throw INIT_ERROR;
        }

        // Checked reflection exceptions are rewrapped as RuntimeException so the constructor
        // declares none.
        try {
            adder = ADDER_CONSTRUCTOR.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void add(long x) {
        try {
            // invoke boxes x to a Long; an exception thrown inside LongAdder.add arrives as
            // InvocationTargetException and is wrapped again.
            ADD_METHOD.invoke(adder, x);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

}
