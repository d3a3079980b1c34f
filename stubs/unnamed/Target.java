// Stand-in: the receiver type of a suspend lambda body that no job runs.
package unnamed;

public interface Target {
}
