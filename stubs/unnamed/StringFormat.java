// Stand-in: Kotlin's string templates (StdlibSupport.format) under another name.
package unnamed;

public final class StringFormat extends StdlibSupport {
}
