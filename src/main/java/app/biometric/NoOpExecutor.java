/*
 * Executor whose execute discards the Runnable without ever running it.
 */
package app.biometric;

import java.util.concurrent.Executor;

public final class NoOpExecutor implements Executor {
    public static final NoOpExecutor INSTANCE = new NoOpExecutor();

    @Override
    public final void execute(Runnable runnable) {
    }
}
