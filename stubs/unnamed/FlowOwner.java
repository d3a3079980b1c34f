// Stand-in: the flow operator that an abort exception names as its owner (declaration only).
package unnamed;

public class FlowOwner {
}
