// Stand-in: the parameter a scoped content lambda takes (declaration only).
package unnamed;

public class ContentParam {
}
