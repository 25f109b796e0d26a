/*
 * Keeps the guardian screen's views in step with a GuardianModel and forwards their clicks to a
 * GuardianClick. Setting the model, or a change in one of its four observables, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits, re-reads only
 * the observables whose bits are set and re-registers on them. It then writes the button text,
 * date text, distance text and the colours of three time slots. The 0x80 bit from invalidateAll is
 * part of every branch's mask and is the only bit that also attaches click listeners and button
 * styling. Clicks on five views reach _internalCallbackOnClick with source ids 1 to 5, which call
 * whichever GuardianClick is set at that moment.
 */
package zenrovio.com.databinding;

import android.view.View;

import zenrovio.com.BR;
import zenrovio.com.R;

public class GuardianFragmentBindingImpl extends GuardianFragmentBinding implements zenrovio.com.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: indices 0 to 7 are tagged views, 8 holds the included layout's binding,
        // and 9 to 19 are the id-referenced views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The include_guardian_bottom layout sits inside the view at index 3 and its binding lands
        // at index 8, which is why bindings[8] is cast to IncludeGuardianBottomBinding.
        sIncludes.setIncludes(3, 
            new String[] {"include_guardian_bottom"},
            new int[] {8},
            new int[] {R.layout.include_guardian_bottom});
        // These views are only referenced by id and never receive bound values, and each id maps
        // to its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.tv3, 11);
        sViewsWithIds.put(R.id.tvDistValue, 12);
        sViewsWithIds.put(R.id.centerLayout, 13);
        sViewsWithIds.put(R.id.circleProgressbar, 14);
        sViewsWithIds.put(R.id.tvDistTitle, 15);
        sViewsWithIds.put(R.id.tvGuardianTitle, 16);
        sViewsWithIds.put(R.id.tv, 17);
        sViewsWithIds.put(R.id.clTime, 18);
        sViewsWithIds.put(R.id.barChart, 19);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * The five listeners are created once in the constructor and attached only on a 0x80 pass.
     * Their number suffixes differ from their source ids: mCallback5 has id 1, and mCallback9 has
     * id 5.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback7;

    public GuardianFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private GuardianFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields give the ids 0 to 4 used by updateRegistration and matched in
        // onFieldChange. The arguments follow the base constructor's order, for example
        // bindings[2] is btnVerify and bindings[4] to [7] are tvSelectDate and tvTime1 to tvTime3.
        super(bindingComponent, root, 5
            , (com.github.mikephil.charting.charts.BarChart) bindings[19]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (am.widget.circleprogressbar.CircleProgressBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (zenrovio.com.databinding.IncludeGuardianBottomBinding) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings used to find each bound view, and the id-only views at 9
        // to 19 need no clearing.
        this.btnVerify.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSelectDate.setTag(null);
        this.tvTime1.setTag(null);
        this.tvTime2.setTag(null);
        this.tvTime3.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1 is
        // btnVerify, 2 is tvSelectDate, and 3 to 5 are tvTime1 to tvTime3.
        mCallback6 = new zenrovio.com.generated.callback.OnClickListener(this, 2);
        mCallback9 = new zenrovio.com.generated.callback.OnClickListener(this, 5);
        mCallback5 = new zenrovio.com.generated.callback.OnClickListener(this, 1);
        mCallback8 = new zenrovio.com.generated.callback.OnClickListener(this, 4);
        mCallback7 = new zenrovio.com.generated.callback.OnClickListener(this, 3);
        // Leaves only the 0x80 bit set, so the first pass sets every view, listener and style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x80 alone satisfies every mask tested in
                // executeBindings. The included binding is invalidated too, so both layouts are
                // rebuilt.
                mDirtyFlags = 0x80L;
        }
        includeGuardianBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as well, since executeBindings runs it
        // through executeBindingsOn.
        if (includeGuardianBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if a value of the wrong type is passed, and unknown
        // ids return false so the caller knows the variable was not taken.
        if (BR.model == variableId) {
            setModel((zenrovio.com.work.guardian.model.GuardianModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((zenrovio.com.work.guardian.port.GuardianClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable zenrovio.com.work.guardian.model.GuardianModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is part of masks 0xa2, 0xa4, 0xa8 and 0xb0. A new model therefore makes all
            // four observable branches re-read and re-register, while unchanged observables of an
            // old model stop being watched.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClick(@androidx.annotation.Nullable zenrovio.com.work.guardian.port.GuardianClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch in executeBindings tests 0x40. The listeners read mClick only when a view
            // is clicked, so a new handler takes effect without updating any view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as this one.
        includeGuardianBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration for that observable. A true
        // return marks a bit and asks for a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeGuardianBottom((zenrovio.com.databinding.IncludeGuardianBottomBinding) object, fieldId);
            case 1 :
                return onChangeModelIsCheckingOb((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelSelectedDateOb((zenrovio.com.base.binding.ObservableString) object, fieldId);
            case 3 :
                return onChangeModelTimeGapIndexOb((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelDistOb((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeGuardianBottom(zenrovio.com.databinding.IncludeGuardianBottomBinding IncludeGuardianBottom, int fieldId) {
        // BR._all is the whole-object change. Any other property id is ignored and reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in none of executeBindings' masks. It only makes hasPendingBindings
                    // true, while the include is run through executeBindingsOn on every pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each of the four model handlers marks its own bit: 0x2 for isCheckingOb, 0x4 for
     * selectedDateOb, 0x8 for timeGapIndexOb and 0x10 for distOb.
     */
    private boolean onChangeModelIsCheckingOb(androidx.databinding.ObservableBoolean ModelIsCheckingOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedDateOb(zenrovio.com.base.binding.ObservableString ModelSelectedDateOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTimeGapIndexOb(androidx.databinding.ObservableInt ModelTimeGapIndexOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDistOb(androidx.databinding.ObservableInt ModelDistOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once, so every branch in this pass works on the same model even if
        // setModel runs meanwhile.
        zenrovio.com.work.guardian.model.GuardianModel model = mModel;
        androidx.databinding.ObservableBoolean modelIsCheckingOb = null;
        boolean modelIsCheckingObGet = false;
        java.lang.String btnVerifyText = null;
        zenrovio.com.base.binding.ObservableString modelSelectedDateOb = null;
        java.lang.String modelSelectedDateObGet = null;
        androidx.databinding.ObservableInt modelTimeGapIndexOb = null;
        int modelTimeGapIndex = 0;
        androidx.databinding.ObservableInt modelDistOb = null;
        int modelDistObGet = 0;
        java.lang.String modelDistObString = null;
        int tvTime1TextColor = 0;
        int tvTime1SolidColor = 0;
        int tvTime1StrokeColor = 0;
        int tvTime2TextColor = 0;
        int tvTime2SolidColor = 0;
        int tvTime2StrokeColor = 0;
        int tvTime3TextColor = 0;
        int tvTime3SolidColor = 0;
        int tvTime3StrokeColor = 0;

        // 0xbe covers the full-rebind bit, the model and its four observables but not 0x1 or 0x40.
        // A change only to the include or the click handler therefore skips every model read.
        if ((dirtyFlags & 0xbeL) != 0) {

            if ((dirtyFlags & 0xa2L) != 0) {

                // With a null model the observable stays null, updateRegistration drops any
                // earlier listener at slot 1, and the flag stays false.
                if (model != null) {
                    modelIsCheckingOb = model.isCheckingOb();
                }
                // Registering again on each such pass makes this binding follow the model's
                // current observable, whose changes then come back through onFieldChange case 1.
                updateRegistration(1, modelIsCheckingOb);

                if (modelIsCheckingOb != null) {
                    modelIsCheckingObGet = modelIsCheckingOb.get();
                }
                if((dirtyFlags & 0xa2L) != 0) {
                    if(modelIsCheckingObGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // The button gets the first literal while checking is true and the second
                // otherwise, which includes a null model or observable.
                btnVerifyText = ((modelIsCheckingObGet) ? ("取消") : ("验证"));
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                if (model != null) {
                    modelSelectedDateOb = model.getSelectedDateOb();
                }
                // A null model leaves the date null, and that null is written to tvSelectDate.
                updateRegistration(2, modelSelectedDateOb);

                if (modelSelectedDateOb != null) {
                    modelSelectedDateObGet = modelSelectedDateOb.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                if (model != null) {
                    modelTimeGapIndexOb = model.getTimeGapIndexOb();
                }
                updateRegistration(3, modelTimeGapIndexOb);

                if (modelTimeGapIndexOb != null) {
                    modelTimeGapIndex = modelTimeGapIndexOb.get();
                }

                // The index is compared with 0, 1 and 2 only. Any other value, such as -1 or a
                // missing model giving 0, is handled by the same three tests, so -1 highlights no
                // slot and 0 highlights tvTime1.
                boolean modelTimeGapIndexInt2 = (modelTimeGapIndex) == (2);
                boolean modelTimeGapIndexInt0 = (modelTimeGapIndex) == (0);
                boolean modelTimeGapIndexInt1 = (modelTimeGapIndex) == (1);
                if ((dirtyFlags & 0xa8L) != 0) {
                    if(modelTimeGapIndexInt2) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                    if(modelTimeGapIndexInt0) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                    if(modelTimeGapIndexInt1) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // the selected time slot gets white text on orange, the others blue on white
                tvTime3TextColor = (modelTimeGapIndexInt2) ? (getColorFromResource(tvTime3, R.color.white)) : (getColorFromResource(tvTime3, R.color.blueBgC2));
                // Solid and stroke values stay colour resource ids for set_background_round, while
                // text colours are resolved with getColorFromResource because setTextColor takes a
                // colour value. With index 1, tvTime2 gets an orange fill, orange stroke and white
                // text, and tvTime1 and tvTime3 get a white fill with blueBgC2 stroke and text.
                tvTime2SolidColor = (modelTimeGapIndexInt1) ? (R.color.orange_ea6100) : (R.color.white);
                tvTime3SolidColor = (modelTimeGapIndexInt2) ? (R.color.orange_ea6100) : (R.color.white);
                tvTime3StrokeColor = (modelTimeGapIndexInt2) ? (R.color.orange_ea6100) : (R.color.blueBgC2);
                tvTime1SolidColor = (modelTimeGapIndexInt0) ? (R.color.orange_ea6100) : (R.color.white);
                tvTime1StrokeColor = (modelTimeGapIndexInt0) ? (R.color.orange_ea6100) : (R.color.blueBgC2);
                tvTime1TextColor = (modelTimeGapIndexInt0) ? (getColorFromResource(tvTime1, R.color.white)) : (getColorFromResource(tvTime1, R.color.blueBgC2));
                tvTime2StrokeColor = (modelTimeGapIndexInt1) ? (R.color.orange_ea6100) : (R.color.blueBgC2);
                tvTime2TextColor = (modelTimeGapIndexInt1) ? (getColorFromResource(tvTime2, R.color.white)) : (getColorFromResource(tvTime2, R.color.blueBgC2));
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                if (model != null) {
                    modelDistOb = model.getDistOb();
                }
                updateRegistration(4, modelDistOb);

                if (modelDistOb != null) {
                    modelDistObGet = modelDistOb.get();
                }
                // The distance is written as a plain integer, so 1250 becomes "1250" and a null
                // model or observable gives "0".
                modelDistObString = java.lang.String.valueOf(modelDistObGet);
            }
        }

        // Reached only on a full rebind, since the listeners and the button style take constant
        // arguments and need setting just once.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnVerify.setOnClickListener(mCallback5);
            // The size comes from R.dimen.s2, read as a pixel value through getDimension.
            zenrovio.com.base.bindingadapter.BtnDrawableBindingAdapterKt.set_btn1_style_orange(this.btnVerify, true, this.btnVerify.getResources().getDimension(R.dimen.s2), false, 0.0f, 0.0f, 0.0f, 0.0f);
            this.tvSelectDate.setOnClickListener(mCallback6);
            this.tvTime1.setOnClickListener(mCallback7);
            this.tvTime2.setOnClickListener(mCallback8);
            this.tvTime3.setOnClickListener(mCallback9);
        }
        // Each write is guarded by the same mask as the branch that computed its value, so a view
        // is only touched when its value was recomputed.
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnVerify, btnVerifyText);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDistObString);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectDate, modelSelectedDateObGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.tvTime1.setTextColor(tvTime1TextColor);
            // Each slot's background takes its rounding size from R.dimen.s5 and the fill and
            // stroke chosen above.
            zenrovio.com.base.bindingadapter.DrawableViewBindingAdapterKt.set_background_round(this.tvTime1, tvTime1SolidColor, tvTime1StrokeColor, 0.0f, false, this.tvTime1.getResources().getDimension(R.dimen.s5), 0.0f, 0.0f, 0.0f, 0.0f);
            this.tvTime2.setTextColor(tvTime2TextColor);
            zenrovio.com.base.bindingadapter.DrawableViewBindingAdapterKt.set_background_round(this.tvTime2, tvTime2SolidColor, tvTime2StrokeColor, 0.0f, false, this.tvTime2.getResources().getDimension(R.dimen.s5), 0.0f, 0.0f, 0.0f, 0.0f);
            this.tvTime3.setTextColor(tvTime3TextColor);
            zenrovio.com.base.bindingadapter.DrawableViewBindingAdapterKt.set_background_round(this.tvTime3, tvTime3SolidColor, tvTime3StrokeColor, 0.0f, false, this.tvTime3.getResources().getDimension(R.dimen.s5), 0.0f, 0.0f, 0.0f, 0.0f);
        }

        // Runs the included layout's pending bindings after this layout's, whatever bits were set
        // above.
        executeBindingsOn(includeGuardianBottom);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mClick is read when the click arrives, and a null handler makes the click do nothing.
        switch(sourceId) {
            case 1: {
                boolean modelClickNull = false;
                zenrovio.com.work.guardian.port.GuardianClick clickBtnVerify = mClick;

                modelClickNull = (clickBtnVerify != null);
                if (modelClickNull) {

                    clickBtnVerify.clickBtnVerify();
                }
                break;
            }
            case 2: {
                boolean modelClickNull = false;
                zenrovio.com.work.guardian.port.GuardianClick clickGuardianDateSelect = mClick;

                modelClickNull = (clickGuardianDateSelect != null);
                if (modelClickNull) {

                    clickGuardianDateSelect.clickGuardianDateSelect();
                }
                break;
            }
            case 3: {
                boolean modelClickNull = false;
                zenrovio.com.work.guardian.port.GuardianClick clickTimeSelect = mClick;

                modelClickNull = (clickTimeSelect != null);
                if (modelClickNull) {

                    // Slot indices 0, 1 and 2 passed here match the timeGapIndex values that
                    // highlight tvTime1, tvTime2 and tvTime3 in executeBindings.
                    clickTimeSelect.clickTimeSelect(0);
                }
                break;
            }
            case 4: {
                boolean modelClickNull = false;
                zenrovio.com.work.guardian.port.GuardianClick clickTimeSelect = mClick;

                modelClickNull = (clickTimeSelect != null);
                if (modelClickNull) {

                    clickTimeSelect.clickTimeSelect(1);
                }
                break;
            }
            case 5: {
                zenrovio.com.work.guardian.port.GuardianClick clickTimeSelect = mClick;
                boolean modelClickNull = false;

                modelClickNull = (clickTimeSelect != null);
                if (modelClickNull) {

                    clickTimeSelect.clickTimeSelect(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeGuardianBottom
        flag 1 (0x2L): model.isCheckingOb
        flag 2 (0x4L): model.selectedDateOb
        flag 3 (0x8L): model.timeGapIndexOb
        flag 4 (0x10L): model.distOb
        flag 5 (0x20L): model
        flag 6 (0x40L): click
        flag 7 (0x80L): null
        flags 8-9, 16-17, 22-23: model.timeGapIndexOb.get() == 0
        flags 10-11, 20-21, 26-27: model.timeGapIndexOb.get() == 1
        flags 12-13, 18-19, 24-25: model.timeGapIndexOb.get() == 2
        flags 14-15: model.isCheckingOb.get() ? "取消" : "验证"
    flag mapping end*/
}
