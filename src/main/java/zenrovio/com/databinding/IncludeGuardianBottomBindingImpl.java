/*
 * Concrete binding that only hands views to the base class. mapBindings fills a 5-slot array, with
 * the ConstraintLayout root at 0 and the four LinearLayouts listed in sViewsWithIds at 1 to 4. The
 * constructor passes them on in the order the base constructor declares. The remaining overrides
 * just manage one dirty bit, and onFieldChange returns false because nothing is observed.
 */
package zenrovio.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenrovio.com.R;

/**
 * Binding for the guardian page's colour legend. No variables; the root is clBottom.
 */
public class IncludeGuardianBottomBindingImpl extends IncludeGuardianBottomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llUseEyeSmall, 1);
        sViewsWithIds.put(R.id.llUseEyeNear, 2);
        sViewsWithIds.put(R.id.llUseEyeNormal, 3);
        sViewsWithIds.put(R.id.llUseEyeError, 4);
    }
    private long mDirtyFlags = -1L;

    public IncludeGuardianBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeGuardianBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the root, then slots 4, 2, 3 and 1 (error, near, normal, small).
        // Renumbering sViewsWithIds means updating these casts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root is itself a base-class field, so its tag is cleared through clBottom rather
        // than through a separate mboundView0.
        this.clBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and executeBindings just clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
