// Stand-in: kotlinx-coroutines' select clause (declaration only).
package unnamed;

public interface ResumeCallback {
}
