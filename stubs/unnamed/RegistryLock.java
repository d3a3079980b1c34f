// Stand-in: the saved-state registry's lock object.
package unnamed;

public final class RegistryLock {
}
