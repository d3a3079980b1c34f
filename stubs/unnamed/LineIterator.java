// Stand-in: kotlin-stdlib's lineSequence iterator; hands on to it.
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator<String> {
    public final Iterator<String> lines;

    public LineIterator(CharSequence text) {
        lines = kotlin.text.StringsKt.lineSequence(text).iterator();
    }

    @Override
    public boolean hasNext() {
        return lines.hasNext();
    }

    @Override
    public String next() {
        return lines.next();
    }
}
