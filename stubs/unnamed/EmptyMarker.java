// Stand-in: Compose runtime's Composer.Empty sentinel type.
package unnamed;

public final class EmptyMarker {
}
