// Stand-in: Compose's vector index checks; IndexGuard under another name.
package unnamed;

public final class VectorIndexGuard extends IndexGuard {
}
