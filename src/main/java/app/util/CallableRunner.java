/*
 * Calls the raw Callable on the calling thread and casts its result, unchecked, to whatever type
 * the caller assigns it to.
 */
package app.util;

import java.util.concurrent.Callable;

public final class CallableRunner {
    /**
     * Runs the callable on this thread and gives back its result as the caller's type.
     */
    @SuppressWarnings("unchecked")
    public static <T> T run(Callable callable) throws Exception {
        return (T) callable.call();
    }
}
