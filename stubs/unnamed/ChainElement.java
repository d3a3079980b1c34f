// Stand-in: Compose UI's Modifier: fold, all, and then (as accept).
package unnamed;

public interface ChainElement {
    Object foldIn(AccumulatorFunction operation, Object initial);

    boolean all(ElementFunction predicate);

    default Object accept(Object other) {
        return this;
    }
}
