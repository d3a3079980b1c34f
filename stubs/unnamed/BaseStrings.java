// Stand-in: a Compose text base class that PlaceholderStrings extends (declaration only).
package unnamed;

public class BaseStrings {
}
