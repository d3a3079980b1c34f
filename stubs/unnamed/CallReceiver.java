// Stand-in: the receiver a pending suspend call keeps (declaration only).
package unnamed;

public class CallReceiver {
}
