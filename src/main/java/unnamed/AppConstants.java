/*
 * Holds shared library constants and runs one shell command as root through su. The runner
 * collects the command's merged output while a timeout bounds the wait, and folds success, timeout
 * and failure into a RootResult.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * The app's root-command runner.
 */
public final class AppConstants {
    // Library constants that only library code reads (the coroutine Job key, row alignment,
    // node updaters): declarations.
    public static final ContextKey jobKey = new ContextKey();
    public static final VerticalAlignment centerVertically = new VerticalAlignment();
    public static final Object setMeasurePolicy = new Object();
    public static final Object setLocals = new Object();
    public static final Object setKeyHash = new Object();
    public static final Object setModifier = new Object();

    /** Runs cmd through `su -c`, waiting at most timeoutMs; call it off the main thread. */
    public static RootResult runRootCommand(String cmd, long timeoutMs) {
        Process process = null;
        try {
            // Standard error is merged into standard output, so the one reader captures both.
            process = new ProcessBuilder("su", "-c", cmd).redirectErrorStream(true).start();
            // Closing stdin right away gives the command end of input instead of leaving it
            // waiting on an open pipe.
            process.getOutputStream().close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = process.getInputStream();
            // Output is drained on its own thread so that a full pipe cannot stall the command
            // while waitFor blocks.
            Thread reader = new Thread(() -> {
                try {
                    in.transferTo(out);
                } catch (Exception ignored) {
                    // the process ended or was killed
                }
            });
            reader.start();
            if (!process.waitFor(timeoutMs, TimeUnit.MILLISECONDS)) {
                // The process is still running here; the finally block's destroy is what stops it.
                return new RootResult(false, "timed out after " + timeoutMs + " ms: " + cmd);
            }
            // After exit, this waits up to one second for the reader to copy any remaining output
            // before out is read.
            reader.join(1000L);
            return new RootResult(process.exitValue() == 0, out.toString(StandardCharsets.UTF_8).trim());
        } catch (Exception e) {
            // String.valueOf turns an exception with no message into the text null instead of a
            // null message.
            return new RootResult(false, String.valueOf(e.getMessage()));
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
