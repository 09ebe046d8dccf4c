/*
 * Binds a FrameLayout root that holds an included layout_state binding and a RecyclerView. The two
 * setters record a model and a LoadingInterface, set a dirty bit and schedule a rebind.
 * executeBindings then reads the model's page-state LiveData, keeps it observed in field slot 0,
 * hides the included layout when the state is 1, and forwards both objects into the included
 * binding. A change in that LiveData comes back through onFieldChange, which sets bit 1 so the
 * next pass rereads the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.base.viewmodel.StatefulViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;
import app.search.SearchRecommendViewModel;
import com.pelvavex.mini.R;

public class SearchStateBinding extends SearchRecommendFragmentBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @NonNull
   public final FrameLayout mboundView0;
   @Nullable
   public final StateLayoutBinding mboundView01;
   public long mDirtyFlags;

   static {
      sIncludes = new ViewDataBinding.IncludedLayouts(3);
      // Under the root (slot 0), the include tagged layout_state becomes binding slot 1, and
      // searchRV below takes slot 2.
      sIncludes.setIncludes(0, new String[]{"layout_state"}, new int[]{1}, new int[]{R.layout.layout_state});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.pelvavex.mini.qida.R.id.searchRV, 2);
   }

   public SearchStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   public SearchStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
      this.mDirtyFlags = -1L;
      this.mboundView01 = (StateLayoutBinding) bindings[1];
      // Registers the included binding as contained by this one, so its rebind requests are routed
      // through this binding.
      this.setContainedBinding(this.mboundView01);
      this.mboundView0 = (FrameLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the included binding also counts, because executeBindings runs that work
      // at its end. The methods here dereference mboundView01 without a null check, so the layout
      // must contain the include.
      if (this.mboundView01.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Overwrites rather than ORs, because bit 8 is in every mask that executeBindings tests
         // (0xb, 0xc and 0xa), so this bit alone forces a full pass.
         this.mDirtyFlags = 8L;
      }
      this.mboundView01.invalidateAll();
      requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         return false;
      }
      return this.onChangeModelLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
   }

   private boolean onChangeModelLiveData(androidx.lifecycle.MutableLiveData<Integer> pageState, int fieldId) {
      // Only fieldId 0, the whole-value change that a LiveData reports, sets bit 1; other ids are
      // ignored.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The included binding gets the same owner, so its own LiveData is observed as well.
      this.mboundView01.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      if (4 == variableId) {
         this.setSearchRecommendViewModel((SearchRecommendViewModel) variable);
      } else {
         if (5 != variableId) {
            return false;
         }
         this.setChapterListViewModel((LoadingInterface) variable);
      }
      return true;
   }

   @Override
   public void setSearchRecommendViewModel(@Nullable SearchRecommendViewModel viewModel) {
      this.mSearchRecommendViewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   @Override
   public void setChapterListViewModel(@Nullable LoadingInterface loadingInterface) {
      this.mChapterListViewModel = loadingInterface;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(5);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         // Flags are read and cleared in one locked step, so a setter that runs during this pass
         // sets a fresh bit and triggers another pass.
         this.mDirtyFlags = 0L;
      }
      SearchRecommendViewModel viewModel = this.mSearchRecommendViewModel;
      LoadingInterface loadingInterface = this.mChapterListViewModel;
      int stateVisibility = 0;
      // Bits 1, 2 and 8 mean the LiveData changed, the model changed, or a full invalidation. For
      // example, after only setChapterListViewModel the flags are 4, 4 & 0xb is 0, and the
      // visibility is left alone.
      long pageStateFlags = dirtyFlags & 0xbL;
      if (pageStateFlags != 0L) {
         LiveData pageState;
         if (viewModel != null) {
            pageState = viewModel.getPageState();
         } else {
            pageState = null;
         }
         // Moves the observer in slot 0 to the current LiveData, so replacing the model stops
         // updates from the old one.
         this.updateLiveDataRegistration(0, pageState);
         // safeUnbox turns a null value into 0, so with no model or no value yet the state is 0
         // and the included layout stays visible; only state 1 sets View.GONE.
         int state = ViewDataBinding.safeUnbox(pageState != null ? (Integer) pageState.getValue() : null);
         boolean isStateOne = state == 1;
         if (pageStateFlags != 0L) {
            dirtyFlags |= isStateOne ? 32L : 16L;
         }
         // the included state layout is hidden while the page state is 1
         if (isStateOne) {
            stateVisibility = 8;
         }
      }
      long loadingFlags = 0xcL & dirtyFlags;
      if ((0xbL & dirtyFlags) != 0L) {
         this.mboundView01.getRoot().setVisibility(stateVisibility);
      }
      // Bits 4 and 8 forward the LoadingInterface, and bits 2 and 8 forward the model below.
      if (loadingFlags != 0L) {
         this.mboundView01.setPageViewModel(loadingInterface);
      }
      if ((dirtyFlags & 0xaL) != 0L) {
         this.mboundView01.setLoadingViewModel(viewModel);
      }
      // Runs the included binding's pending work now, after its variables were set above.
      ViewDataBinding.executeBindingsOn(this.mboundView01);
   }
}
