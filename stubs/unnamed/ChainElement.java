// Stand-in: Compose's Modifier (foldIn, all; declaration only).
package unnamed;

public interface ChainElement {
    Object foldIn(AccumulatorFunction operation, Object initial);

    boolean all(ElementFunction predicate);
}
