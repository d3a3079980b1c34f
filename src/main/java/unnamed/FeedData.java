/*
 * FetchDataLambda builds one of these per successful fetch, with the list in the JSON array's
 * order.
 */
package unnamed;

import java.util.List;

/**
 * The fetched missing-child notices, in the order the source gives them.
 */
public final class FeedData {
    public final List<MissingKid> items;

    public FeedData(List<MissingKid> items) {
        this.items = items;
    }
}
