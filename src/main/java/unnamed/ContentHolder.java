package unnamed;

/**
 * Holds its content as a public field that callers can reassign.
 */
public final class ContentHolder implements ContentOwner {
    public ContentState content;
}
