/*
 * Keeps four TextViews in step with four ObservableString values read from a HomeModel. setModel
 * and the four change callbacks only OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings then copies and clears the bits and, for each value whose mask matches, re-reads
 * it, registers on its observable and writes the text. A change to one value refreshes one
 * TextView, while a new model or invalidateAll refreshes all four.
 */
package zenrovio.com.databinding;

import zenrovio.com.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows four of HomeModel's figures: near-distance time, average distance, wrong-use time and
 * long-use warnings, one observable each. Bit meanings for mDirtyFlags are listed at the end.
 */
public class IncludeHomeTimeLengthBindingImpl extends IncludeHomeTimeLengthBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all five slots come from the binding tags on the root
     * LinearLayout and the four TextViews.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    private long mDirtyFlags = -1L;

    public IncludeHomeTimeLengthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: the root at 0 and the four TextViews at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeHomeTimeLengthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields, ids 0 to 3, one per figure
        super(bindingComponent, root, 4
            );
        // The tags that mapBindings matched on are cleared once the views are captured. setRootTag
        // then stores this binding on root so it can be found from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x20 falls inside all four masks, so one full pass
                // re-reads and re-registers every value whatever bits were set before.
                mDirtyFlags = 0x20L;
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
        // Only BR.model is accepted and other ids return false. A value that isn't a HomeModel
        // throws a ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((zenrovio.com.work.home.model.HomeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable zenrovio.com.work.home.model.HomeModel Model) {
        // A null model is allowed, and the next pass then registers nothing and gives all four
        // TextViews null text. 0x10 matches 0x31, 0x32, 0x34 and 0x38, so every value is re-read
        // from the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // This tells observers of this binding that its model property changed; the rebind itself
        // comes from requestRebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 follow the updateRegistration calls in executeBindings. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNearUseEyeTimeOb((zenrovio.com.base.binding.ObservableString) object, fieldId);
            case 1 :
                return onChangeModelUseEyeAvgOb((zenrovio.com.base.binding.ObservableString) object, fieldId);
            case 2 :
                return onChangeModelErrorUseEyeTimeOb((zenrovio.com.base.binding.ObservableString) object, fieldId);
            case 3 :
                return onChangeModelLongTimeUseEyeWarnOb((zenrovio.com.base.binding.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNearUseEyeTimeOb(zenrovio.com.base.binding.ObservableString ModelNearUseEyeTimeOb, int fieldId) {
        // Only the whole-value change id BR._all sets 0x1 and returns true, which has the library
        // schedule a rebind; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUseEyeAvgOb(zenrovio.com.base.binding.ObservableString ModelUseEyeAvgOb, int fieldId) {
        // Same rule as above, but each handler sets its own bit so only its own TextView is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorUseEyeTimeOb(zenrovio.com.base.binding.ObservableString ModelErrorUseEyeTimeOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLongTimeUseEyeWarnOb(zenrovio.com.base.binding.ObservableString ModelLongTimeUseEyeWarnOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The field is copied and cleared under one lock, so a change raised while this pass runs
        // sets a bit in the cleared field and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once, so all four blocks work from the same model even if setModel runs
        // meanwhile.
        zenrovio.com.work.home.model.HomeModel model = mModel;
        zenrovio.com.base.binding.ObservableString modelNearUseEyeTimeOb = null;
        java.lang.String modelNearUseEyeTimeObGet = null;
        zenrovio.com.base.binding.ObservableString modelUseEyeAvgOb = null;
        java.lang.String modelUseEyeAvgObGet = null;
        zenrovio.com.base.binding.ObservableString modelErrorUseEyeTimeOb = null;
        java.lang.String modelErrorUseEyeTimeObGet = null;
        zenrovio.com.base.binding.ObservableString modelLongTimeUseEyeWarnOb = null;
        java.lang.String modelLongTimeUseEyeWarnObGet = null;

        // 0x31 = 0x20 initial | 0x10 model | 0x1 nearUseEyeTimeOb
        if ((dirtyFlags & 0x31L) != 0) {

                if (model != null) {
                    // read model.nearUseEyeTimeOb
                    modelNearUseEyeTimeOb = model.getNearUseEyeTimeOb();
                }
                // This runs even with a null observable, which drops the old slot-0 registration
                // so a replaced model's value no longer marks this binding dirty.
                updateRegistration(0, modelNearUseEyeTimeOb);

                if (modelNearUseEyeTimeOb != null) {
                    // read model.nearUseEyeTimeOb.get()
                    modelNearUseEyeTimeObGet = modelNearUseEyeTimeOb.get();
                }
        }

        // 0x32 = 0x20 initial | 0x10 model | 0x2 useEyeAvgOb
        if ((dirtyFlags & 0x32L) != 0) {

                // Example: only useEyeAvgOb changed, so dirtyFlags is 0x2. Then 0x2 & 0x31 = 0,
                // 0x2 & 0x32 = 2, 0x2 & 0x34 = 0 and 0x2 & 0x38 = 0, so only this block and
                // mboundView2's setText run.
                if (model != null) {
                    // read model.useEyeAvgOb
                    modelUseEyeAvgOb = model.getUseEyeAvgOb();
                }
                updateRegistration(1, modelUseEyeAvgOb);

                if (modelUseEyeAvgOb != null) {
                    // read model.useEyeAvgOb.get()
                    modelUseEyeAvgObGet = modelUseEyeAvgOb.get();
                }
        }

        // 0x34 = 0x20 initial | 0x10 model | 0x4 errorUseEyeTimeOb
        if ((dirtyFlags & 0x34L) != 0) {

                if (model != null) {
                    // read model.errorUseEyeTimeOb
                    modelErrorUseEyeTimeOb = model.getErrorUseEyeTimeOb();
                }
                updateRegistration(2, modelErrorUseEyeTimeOb);

                if (modelErrorUseEyeTimeOb != null) {
                    // read model.errorUseEyeTimeOb.get()
                    modelErrorUseEyeTimeObGet = modelErrorUseEyeTimeOb.get();
                }
        }

        // 0x38 = 0x20 initial | 0x10 model | 0x8 longTimeUseEyeWarnOb
        if ((dirtyFlags & 0x38L) != 0) {

                if (model != null) {
                    // read model.longTimeUseEyeWarnOb
                    modelLongTimeUseEyeWarnOb = model.getLongTimeUseEyeWarnOb();
                }
                updateRegistration(3, modelLongTimeUseEyeWarnOb);

                if (modelLongTimeUseEyeWarnOb != null) {
                    // read model.longTimeUseEyeWarnOb.get()
                    modelLongTimeUseEyeWarnObGet = modelLongTimeUseEyeWarnOb.get();
                }
        }
        // Texts are written only after every read. Each write reuses its read's mask, so a skipped
        // block never overwrites a TextView with the null default.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelNearUseEyeTimeObGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelUseEyeAvgObGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelErrorUseEyeTimeObGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelLongTimeUseEyeWarnObGet);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): model.nearUseEyeTimeOb
//   flag 1 (0x2L): model.useEyeAvgOb
//   flag 2 (0x4L): model.errorUseEyeTimeOb
//   flag 3 (0x8L): model.longTimeUseEyeWarnOb
//   flag 4 (0x10L): model
//   flag 5 (0x20L): initial binding
