/*
 * Keeps loadingView's colour in step with a bound int through a two-bit dirty mask. The setter ORs
 * in bit 0x1 and schedules a rebind. executeBindings later copies the mask and clears it under the
 * object lock before it touches any view. setVariable routes the generic BR id to the typed
 * setter. The constructor maps the layout's four views into slots and then calls invalidateAll to
 * schedule the first pass.
 */
package zenrovio.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenrovio.com.BR;
import zenrovio.com.R;

/**
 * Applies loadingViewColor to the spinner. Only a set colour is applied: the initial pass leaves
 * the spinner's own colour, so a popup shown without a colour is not painted with 0 (transparent).
 */
public class LoadingPwBindingImpl extends LoadingPwBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slot indexes in the array that mapBindings fills, so they must agree with
        // the casts in the private constructor: 2 for llBgContain and 3 for tvTipWord.
        sViewsWithIds.put(R.id.llBgContain, 2);
        sViewsWithIds.put(R.id.tvTipWord, 3);
    }
    /**
     * Every bit is set at first, so hasPendingBindings reports true even before invalidateAll in
     * the constructor narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LoadingPwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // slot 0 the root (rootLayout), 1 the spinner, 2 and 3 the views found by id
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoadingPwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, because the only variable is a plain int;
        // onFieldChange therefore has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (zenrovio.com.http.loadingview.LXUILoadingView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // These tags only let mapBindings locate the views. They are reset to null afterwards so
        // other code can use them.
        this.loadingView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with the initial bit. executeBindings acts only on 0x1,
                // so a pass started from here alone leaves the spinner's colour as the layout set
                // it.
                mDirtyFlags = 0x2L;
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
        if (BR.loadingViewColor == variableId) {
            // The cast unboxes the Integer, so passing null for this id throws
            // NullPointerException.
            setLoadingViewColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingViewColor(int LoadingViewColor) {
        this.mLoadingViewColor = LoadingViewColor;
        synchronized(this) {
            // Uses OR so the colour bit sits alongside any pending initial bit until the next
            // executeBindings consumes both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingViewColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A setter that runs while the views below
        // are updated marks a fresh bit and gets its own rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock, so the value applied is whatever the last setter stored. For
        // example, if red and then blue are set before one pass runs, only blue is applied.
        int loadingViewColor = mLoadingViewColor;

        if ((dirtyFlags & 0x1L) != 0) {

            this.loadingView.setColor(loadingViewColor);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): loadingViewColor
//   flag 1 (0x2L): initial binding
