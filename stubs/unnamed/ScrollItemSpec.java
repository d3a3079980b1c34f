// Stand-in: Compose foundation's lazy layout semantics state (declaration only).
package unnamed;

public interface ScrollItemSpec {
    int getLength();

    float getProgress();

    Span getSpan();

    int getCrossOffset();

    Object scrollTo(int index, ScrollContinuation continuation);

    float getAspect();
}
