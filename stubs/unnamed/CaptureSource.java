// Stand-in: the scroll capture target a capture frame keeps (declaration only).
package unnamed;

public class CaptureSource {
}
