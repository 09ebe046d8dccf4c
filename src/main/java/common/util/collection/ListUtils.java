package common.util.collection;

import java.util.List;

/**
 * The app's list helpers.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /**
     * Removes count items starting at start, in one change, so an observable list reports a single
     * range removal. A count of 0 or less removes nothing.
     */
    public static <T> void removeRange(List<T> list, int start, int count) {
        if (count <= 0) {
            return;
        }
        list.subList(start, start + count).clear();
    }
}
