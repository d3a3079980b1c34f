// Stand-in: a Compose foundation change callback (declaration only).
package unnamed;

public class ChangeHandler {
}
