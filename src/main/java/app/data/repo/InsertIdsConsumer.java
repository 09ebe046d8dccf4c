/*
 * Success handler for the async cache insert; it ignores the list of longs the insert yields.
 */
package app.data.repo;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class InsertIdsConsumer
implements Consumer<List<Long>> {
    public static final InsertIdsConsumer INSTANCE = new InsertIdsConsumer();

    @Override
    public final void accept(List<Long> list) {
    }
}
