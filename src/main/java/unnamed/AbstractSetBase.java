/*
 * A set whose size() always returns the subclass's elementCount().
 */
package unnamed;

import java.util.AbstractSet;

public abstract class AbstractSetBase<E> extends AbstractSet<E> implements MappedCollectionMarker {

    @Override
    public final int size() {
        return elementCount();
    }

    public abstract int elementCount();
}
