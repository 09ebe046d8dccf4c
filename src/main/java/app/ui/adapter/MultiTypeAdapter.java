package app.ui.adapter;

import androidx.annotation.LayoutRes;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;

import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

/**
 * 多种类型的adapter
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\"B#\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u001f\u0010\u0015\u001a\u00020\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\f2\b\u0010\u0018\u001a\u0004\u0018\u00010\f\u00a2\u0006\u0002\u0010\u0019J\u0010\u0010\u001a\u001a\u00020\f2\u0006\u0010\u001b\u001a\u00020\fH\u0016J\u0010\u0010\u001c\u001a\u00020\f2\u0006\u0010\u0017\u001a\u00020\fH\u0005J\u001e\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001f0\u001e2\u0006\u0010 \u001a\u00020!2\u0006\u0010\u0017\u001a\u00020\fH\u0016R \u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u000bX\u0084\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u001a\u0010\u0011\u001a\u000e\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\f0\u0012X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014\u00a8\u0006#", d2 = {"Lcom/example/mini/helper/adapter/recyclerview/MultiTypeAdapter;", "Lcom/example/mini/helper/adapter/recyclerview/BaseViewAdapter;", "", "context", "Landroid/content/Context;", "list", "Landroidx/databinding/ObservableArrayList;", "multiViewTyper", "Lcom/example/mini/helper/adapter/recyclerview/MultiTypeAdapter$MultiViewTyper;", "(Landroid/content/Context;Landroidx/databinding/ObservableArrayList;Lcom/example/mini/helper/adapter/recyclerview/MultiTypeAdapter$MultiViewTyper;)V", "mCollectionViewType", "", "", "getMCollectionViewType", "()Ljava/util/List;", "setMCollectionViewType", "(Ljava/util/List;)V", "mItemTypeToLayoutMap", "Landroidx/collection/ArrayMap;", "getMultiViewTyper", "()Lcom/example/mini/helper/adapter/recyclerview/MultiTypeAdapter$MultiViewTyper;", "addViewTypeToLayoutMap", "", "viewType", "layoutRes", "(Ljava/lang/Integer;Ljava/lang/Integer;)V", "getItemViewType", "position", "getLayoutRes", "onCreateViewHolder", "Lcom/example/mini/helper/adapter/recyclerview/BindingViewHolder;", "Landroidx/databinding/ViewDataBinding;", "parent", "Landroid/view/ViewGroup;", "MultiViewTyper", "app_qidaRelease"}, k = 1, mv = {1, 1, 15})
public final class MultiTypeAdapter extends BaseRecyclerAdapter<Object> {
    @org.jetbrains.annotations.NotNull()
    public final app.ui.adapter.MultiTypeAdapter.MultiViewTyper multiViewTyper;
    @org.jetbrains.annotations.NotNull()
    public java.util.List<java.lang.Integer> collectionViewType;
    public final androidx.collection.ArrayMap<java.lang.Integer, java.lang.Integer> itemTypeToLayoutMap;
    
    @LayoutRes
    public final int getLayoutRes(int viewType) {
        Integer layoutRes = itemTypeToLayoutMap.get(viewType);
        if (layoutRes == null) {
            Intrinsics.throwNpe();
        }
        return layoutRes.intValue();
    }
    
    @java.lang.Override()
    public int getItemViewType(int position) {
        return collectionViewType.get(position).intValue();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<java.lang.Integer> getCollectionViewType() {
        return collectionViewType;
    }
    
    public final void setCollectionViewType(@org.jetbrains.annotations.NotNull()
    java.util.List<java.lang.Integer> collectionViewType) {
        this.collectionViewType = collectionViewType;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.ui.adapter.MultiTypeAdapter.MultiViewTyper getMultiViewTyper() {
        return multiViewTyper;
    }
    
    public final void addViewTypeToLayoutMap(@org.jetbrains.annotations.Nullable()
    java.lang.Integer viewType, @org.jetbrains.annotations.Nullable()
    java.lang.Integer layoutRes) {
        itemTypeToLayoutMap.put(viewType, layoutRes);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public app.ui.adapter.BindingViewHolder<androidx.databinding.ViewDataBinding> onCreateViewHolder(@org.jetbrains.annotations.NotNull()
    android.view.ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(DataBindingUtil.inflate(this.inflater, getLayoutRes(viewType), parent, false));
    }
    
    public MultiTypeAdapter(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.NotNull()
    androidx.databinding.ObservableArrayList<java.lang.Object> list, @org.jetbrains.annotations.NotNull()
    app.ui.adapter.MultiTypeAdapter.MultiViewTyper multiViewTyper) {
        super(context, list);
        this.multiViewTyper = multiViewTyper;
        this.collectionViewType = new ArrayList<>();
        // the items already in the list have their view types too
        for (Object item : list) {
            this.collectionViewType.add(multiViewTyper.getItemViewType(item));
        }
        this.itemTypeToLayoutMap = new ArrayMap<>();
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<Object>>() {
            @Override
            public void onItemRangeMoved(@Nullable ObservableList<Object> sender, int fromPosition, int toPosition, int itemCount) {
                MultiTypeAdapter.this.notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onItemRangeInserted(@Nullable ObservableList<Object> sender, int positionStart, int itemCount) {
                if (sender != null) {
                    // record the view type of every inserted item at its position
                    for (int index = positionStart; index < positionStart + itemCount; index++) {
                        MultiTypeAdapter.this.getCollectionViewType().add(index,
                                MultiTypeAdapter.this.getMultiViewTyper().getItemViewType(sender.get(index)));
                    }
                    MultiTypeAdapter.this.notifyItemRangeInserted(positionStart, itemCount);
                }
            }

            @Override
            public void onItemRangeRemoved(@Nullable ObservableList<Object> sender, int positionStart, int itemCount) {
                // drop the recorded view types from the back so the indices stay valid
                for (int index = positionStart + itemCount - 1; index >= positionStart; index--) {
                    MultiTypeAdapter.this.getCollectionViewType().remove(index);
                }
                if (sender != null && !sender.isEmpty()) {
                    MultiTypeAdapter.this.notifyItemRangeRemoved(positionStart, itemCount);
                } else {
                    MultiTypeAdapter.this.setLastPosition(-1);
                    MultiTypeAdapter.this.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemRangeChanged(@Nullable ObservableList<Object> sender, int positionStart, int itemCount) {
                if (sender != null) {
                    // refresh the recorded view type of every changed item
                    for (int index = positionStart; index < positionStart + itemCount; index++) {
                        MultiTypeAdapter.this.getCollectionViewType().set(index,
                                MultiTypeAdapter.this.getMultiViewTyper().getItemViewType(sender.get(index)));
                    }
                }
                MultiTypeAdapter.this.notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onChanged(@Nullable ObservableList<Object> sender) {
                MultiTypeAdapter.this.notifyDataSetChanged();
            }
        });
    }
    
    public static abstract interface MultiViewTyper {
        
        public abstract int getItemViewType(@org.jetbrains.annotations.NotNull()
        java.lang.Object itemData);
    }
}
