// Stand-in: the failure value of Kotlin's Result, as the flattened code tests for it.
package unnamed;

public class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
