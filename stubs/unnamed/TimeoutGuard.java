// Stand-in: ComponentActivity's ReportFullyDrawnExecutor; plain.
package unnamed;

public final class TimeoutGuard {
    public BaseActivity activity;
    public long deadline;
}
