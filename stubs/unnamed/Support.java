// Stand-in: Kotlin standard library helpers under another name; see StdlibSupport.
package unnamed;

public final class Support extends StdlibSupport {
}
