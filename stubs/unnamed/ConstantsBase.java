// Stand-in: a Kotlin/Compose base class that ConstantsHolder extends (declaration only).
package unnamed;

public class ConstantsBase {
}
