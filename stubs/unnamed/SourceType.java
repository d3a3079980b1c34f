// Stand-in: a Compose input source type (declaration only).
package unnamed;

public enum SourceType {
    DEFAULT
}
