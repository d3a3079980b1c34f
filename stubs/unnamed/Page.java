// Stand-in: a page content of the UI libraries (declaration only).
package unnamed;

public class Page {
}
