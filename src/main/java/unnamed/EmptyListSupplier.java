/*
 * Singleton that returns a new mutable empty ArrayList on every call or apply, so callers never
 * share a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public enum EmptyListSupplier implements Callable<List<Object>>, FunctionContract<Object,List<Object>> {
    INSTANCE;

    public static <T> Callable<List<T>> emptyListCallable() {

        // The raw cast lets one instance serve any element type, since each list it returns is new
        // and empty.
        return (Callable) INSTANCE;
    }

    @Override
    public List<Object> apply(Object ignore) {
        return new ArrayList<>();
    }

    @Override
    public List<Object> call() {
        return new ArrayList<>();
    }
}
