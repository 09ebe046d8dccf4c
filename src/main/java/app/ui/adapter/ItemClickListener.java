package app.ui.adapter;

import android.view.View;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\0*\u0006\b\0\u0010\u0001 \u00002\u00020\u0002J!\u0010\u0003\u001a\u00020\u00042\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00028\0H&\u00a2\u0006\u0002\u0010\b\u00a8\u0006\t", d2 = {"Lcom/pelvavex/mini/helper/adapter/recyclerview/ItemClickPresenter;", "Any", "", "onItemClick", "", "v", "Landroid/view/View;", "item", "(Landroid/view/View;Ljava/lang/Object;)V", "app_qidaRelease"}, k = 1, mv = {1, 1, 15})
public interface ItemClickListener<Any> {
    void onItemClick(@Nullable View view, Any any);

    final class DefaultImpls {
        // a null view is the default when bit 0 of the mask is set
        public static void onItemClick$default(ItemClickListener listener, View view, Object item, int mask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onItemClick");
            }
            listener.onItemClick((mask & 1) != 0 ? null : view, item);
        }
    }
}
