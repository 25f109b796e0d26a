/*
 * Binds a layout of a ScrollView, two tappable TextViews and two LineCharts to a DataModel and a
 * DataClick handler. Setters and observable callbacks only OR bits into mDirtyFlags under a lock
 * and request a rebind. executeBindings later copies and clears those bits, re-reads just the
 * ObservableString values whose masks match, and writes them into the two TextViews. Each read
 * also registers this binding on the observable through updateRegistration, and that is how later
 * value changes reach onFieldChange. Taps enter _internalCallbackOnClick with the callback's id
 * and read mClick at that moment.
 */
package zenrovio.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenrovio.com.BR;
import zenrovio.com.R;

/**
 * Shows DataModel's two selected months (useEyeDistDateOb above chart1, errorUseEyeDateOb above
 * chart2) and sends taps on them to DataClick. Bit meanings for mDirtyFlags are listed at the end.
 */
public class DataFragmentBindingImpl extends DataFragmentBinding implements zenrovio.com.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 follow the root and the two bound TextViews at slots 0 to 2. The 6 given to
        // mapBindings and the constructor's casts both depend on these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.chart1, 4);
        sViewsWithIds.put(R.id.chart2, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public DataFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DataFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 useEyeDistDateOb, 1 errorUseEyeDateOb
        super(bindingComponent, root, 2
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new zenrovio.com.generated.callback.OnClickListener(this, 1);
        mCallback2 = new zenrovio.com.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs: 0x10 lies inside all three masks in executeBindings, so
        // the full pass covers whatever bits were there before.
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids this layout doesn't declare return false. A value of the wrong type fails its cast
        // with a ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((zenrovio.com.work.data.model.DataModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((zenrovio.com.work.data.port.DataClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable zenrovio.com.work.data.model.DataModel Model) {
        // A null model is accepted, and the next pass then drops both registrations and sets both
        // texts to null. 0x4 matches 0x15 and 0x16 but not 0x10, so both texts are re-read and the
        // listeners are left alone.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable zenrovio.com.work.data.port.DataClick Click) {
        // mClick is read when a tap arrives, so no view is rebound for it.
        this.mClick = Click;
        synchronized(this) {
            // 0x8 lies outside 0x15, 0x16 and 0x10, so the pass requested here only clears the
            // bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelUseEyeDistDateOb((zenrovio.com.base.binding.ObservableString) object, fieldId);
            case 1 :
                return onChangeModelErrorUseEyeDateOb((zenrovio.com.base.binding.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUseEyeDistDateOb(zenrovio.com.base.binding.ObservableString ModelUseEyeDistDateOb, int fieldId) {
        // Only the whole-object change id BR._all sets 0x1 and returns true, which makes the
        // library request a rebind; any other id is ignored. The second handler follows the same
        // rule with 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorUseEyeDateOb(zenrovio.com.base.binding.ObservableString ModelErrorUseEyeDateOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The field is copied and cleared under one lock, so a change raised during this pass sets
        // a bit in the cleared field and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        zenrovio.com.work.data.model.DataModel model = mModel;
        zenrovio.com.base.binding.ObservableString modelUseEyeDistDateOb = null;
        java.lang.String modelUseEyeDistDateObGet = null;
        zenrovio.com.base.binding.ObservableString modelErrorUseEyeDateOb = null;
        java.lang.String modelErrorUseEyeDateObGet = null;

        // 0x15 = 0x10 initial | 0x4 model | 0x1 useEyeDistDateOb
        if ((dirtyFlags & 0x15L) != 0) {

                // Example: a change to useEyeDistDateOb alone gives 0x1. Then 0x1 & 0x15 = 1 and
                // 0x1 & 0x16 = 0, so only this block and mboundView1's setText run.
                if (model != null) {
                    // read model.useEyeDistDateOb
                    modelUseEyeDistDateOb = model.getUseEyeDistDateOb();
                }
                // This runs even when the observable is null, which drops the slot-0 listener so
                // an old model's observable stops marking this binding dirty.
                updateRegistration(0, modelUseEyeDistDateOb);

                if (modelUseEyeDistDateOb != null) {
                    // read model.useEyeDistDateOb.get()
                    modelUseEyeDistDateObGet = modelUseEyeDistDateOb.get();
                }
        }
        // 0x16 = 0x10 initial | 0x4 model | 0x2 errorUseEyeDateOb
        if ((dirtyFlags & 0x16L) != 0) {

                if (model != null) {
                    // read model.errorUseEyeDateOb
                    modelErrorUseEyeDateOb = model.getErrorUseEyeDateOb();
                }
                updateRegistration(1, modelErrorUseEyeDateOb);

                if (modelErrorUseEyeDateOb != null) {
                    // read model.errorUseEyeDateOb.get()
                    modelErrorUseEyeDateObGet = modelErrorUseEyeDateOb.get();
                }
        }
        // listeners are set once, on the initial pass
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Each write uses the same mask as its read, so a skipped block never overwrites a
            // TextView with the null default.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelUseEyeDistDateObGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelErrorUseEyeDateObGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                zenrovio.com.work.data.port.DataClick click = mClick;
                if ((click) != (null)) {
                    click.clickTopUseEyeDistDateSelect();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                zenrovio.com.work.data.port.DataClick click = mClick;
                if ((click) != (null)) {
                    click.clickErrorUseEyeDataSelect();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): model.useEyeDistDateOb
//   flag 1 (0x2L): model.errorUseEyeDateOb
//   flag 2 (0x4L): model
//   flag 3 (0x8L): click
//   flag 4 (0x10L): initial binding
