/*
 * Runs the abstract execute() body so that any Exception it throws goes to the overridable
 * logException instead of escaping run().
 */
package app.deviceinfo;

import org.jetbrains.annotations.NotNull;

/**
 * 运行时捕获异常
 */
public abstract class SafeRunnable implements Runnable {

    public abstract void execute();

    public void logException(@NotNull Exception e) {
        e.printStackTrace();
    }

    @Override
    public void run() {
        try {
            execute();
        } catch (Exception e) {
            logException(e);
        }
    }
}
