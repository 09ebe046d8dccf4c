package app.ui.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * 单一布局的adapter
 */
@Metadata(bv = {1, 0, 3}, d1 = "\u00004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\0*\u0004\b\0\u0010\u00012\b\u0012\u0004\u0012\u0002H\u00010\u0002B#\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00028\u00000\b\u00a2\u0006\u0002\u0010\tJ&\u0010\n\u001a\u0010\u0012\f\u0012\n \r*\u0004\u0018\u00010\f0\f0\u000b2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0006H\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"Lcom/example/mini/helper/adapter/recyclerview/SingleTypeAdapter;", "T", "Lcom/example/mini/helper/adapter/recyclerview/BaseViewAdapter;", "context", "Landroid/content/Context;", "layoutRes", "", "list", "Landroidx/databinding/ObservableList;", "(Landroid/content/Context;ILandroidx/databinding/ObservableList;)V", "onCreateViewHolder", "Lcom/example/mini/helper/adapter/recyclerview/BindingViewHolder;", "Landroidx/databinding/ViewDataBinding;", "kotlin.jvm.PlatformType", "parent", "Landroid/view/ViewGroup;", "viewType", "app_qidaRelease"}, k = 1, mv = {1, 1, 15})
public class SingleTypeAdapter<T extends java.lang.Object> extends app.ui.adapter.BaseRecyclerAdapter<T> {
    public final int layoutRes;
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public app.ui.adapter.BindingViewHolder<androidx.databinding.ViewDataBinding> onCreateViewHolder(@org.jetbrains.annotations.NotNull()
    android.view.ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(DataBindingUtil.inflate(this.inflater, this.layoutRes, parent, false));
    }
    
    public SingleTypeAdapter(@org.jetbrains.annotations.NotNull()
    android.content.Context context, int layoutRes, @org.jetbrains.annotations.NotNull()
    androidx.databinding.ObservableList<T> list) {
        super(context, (androidx.databinding.ObservableArrayList<T>) list);
        this.layoutRes = layoutRes;
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(@NotNull ObservableList<T> sender) {
                SingleTypeAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(@NotNull ObservableList<T> sender, int positionStart, int itemCount) {
                SingleTypeAdapter.this.notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(@NotNull ObservableList<T> sender, int positionStart, int itemCount) {
                if (sender.isEmpty()) {
                    SingleTypeAdapter.this.setLastPosition(-1);
                    SingleTypeAdapter.this.notifyDataSetChanged();
                } else {
                    SingleTypeAdapter.this.notifyItemRangeRemoved(positionStart, itemCount);
                }
            }

            @Override
            public void onItemRangeChanged(@NotNull ObservableList<T> sender, int positionStart, int itemCount) {
                SingleTypeAdapter.this.notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(@NotNull ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                SingleTypeAdapter.this.notifyItemMoved(fromPosition, toPosition);
            }
        });
    }
}
