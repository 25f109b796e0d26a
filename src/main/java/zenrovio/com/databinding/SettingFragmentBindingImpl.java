/*
 * Binds the settings screen's layout to a SettingActionModel and a SettingClick handler using the
 * androidx data binding runtime. The model holds three ObservableInt indexes: vibration, tip time
 * and distance. Each index picks which text view in its row is highlighted with a blueBgC2
 * background and white text, while the others in that row get a white background and grey text.
 * Setters and observable changes only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later snapshots those bits and reapplies just the rows they touch. Clicks on the
 * option views and the submit button come back through numbered OnClickListener callbacks into
 * _internalCallbackOnClick, which forwards them to the current SettingClick.
 */
package zenrovio.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenrovio.com.BR;
import zenrovio.com.R;

/**
 * Implements the callback listener interface so that each of its eleven OnClickListener fields can
 * route a view click back here, tagged with its own source id. The superclass holds the public
 * view fields and the mClick and mModel variables that this class assigns and reads.
 */
public class SettingFragmentBindingImpl extends SettingFragmentBinding implements zenrovio.com.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has none to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that carries no binding expression to its slot in the bindings array;
        // slots 18 to 24 are filled this way, while slots 0 to 17 hold the views that do carry
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.tvDistTitle1, 19);
        sViewsWithIds.put(R.id.tvDistTitle2, 20);
        sViewsWithIds.put(R.id.tvVibrationTitle1, 21);
        sViewsWithIds.put(R.id.tvVibrationTitle2, 22);
        sViewsWithIds.put(R.id.tv3Top, 23);
        sViewsWithIds.put(R.id.tv3Default, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView9, mboundView10 and mboundView11 are the vibration options for indexes 0, 1 and 2;
     * executeBindings colors them from vibrationIndexOb, and their clicks call clickVibration with
     * the same index.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * mboundView14, mboundView15 and mboundView16 are the tip time options for indexes 0, 1 and 2,
     * colored from tipTimeIndexOb and wired to clickTipTime.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * mboundView3 to mboundView6 are the distance options for indexes -1, 0, 1 and 2, colored from
     * distIndexOb and wired to clickDist; this row has four options where the other two rows have
     * three.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 vibrationIndexOb, 0x2
     * tipTimeIndexOb, 0x4 distIndexOb, 0x8 click, 0x10 model and 0x20 a full invalidation. The -1
     * start value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks the root view tree and fills a 25-slot array, one
     * slot per bound or id-carrying view, which the private constructor then unpacks by index.
     */
    public SettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observable slots, matching local field ids 0, 1 and 2
     * used by updateRegistration and onFieldChange. The casts must match the view types in the
     * layout, or construction fails with ClassCastException.
     */
    private SettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags that mapBindings used to locate these bound views, so the views carry no
        // binding tag after setup.
        this.btnSubmit.setTag(null);
        this.cl1.setTag(null);
        this.cl2.setTag(null);
        this.cl3.setTag(null);
        this.ll1.setTag(null);
        this.ll2.setTag(null);
        this.ll3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so that the binding can later be found from that
        // view.
        setRootTag(root);
        // listeners
        mCallback39 = new zenrovio.com.generated.callback.OnClickListener(this, 11);
        // Each listener is built with the source id that _internalCallbackOnClick switches on: 1
        // to 4 for the distance options, 5 to 7 for vibration, 8 to 10 for tip time and 11 for
        // submit. They are created before invalidateAll so that the first binding pass can attach
        // them.
        mCallback30 = new zenrovio.com.generated.callback.OnClickListener(this, 2);
        mCallback32 = new zenrovio.com.generated.callback.OnClickListener(this, 4);
        mCallback31 = new zenrovio.com.generated.callback.OnClickListener(this, 3);
        mCallback37 = new zenrovio.com.generated.callback.OnClickListener(this, 9);
        mCallback38 = new zenrovio.com.generated.callback.OnClickListener(this, 10);
        mCallback35 = new zenrovio.com.generated.callback.OnClickListener(this, 7);
        mCallback36 = new zenrovio.com.generated.callback.OnClickListener(this, 8);
        mCallback33 = new zenrovio.com.generated.callback.OnClickListener(this, 5);
        mCallback29 = new zenrovio.com.generated.callback.OnClickListener(this, 1);
        mCallback34 = new zenrovio.com.generated.callback.OnClickListener(this, 6);
        // Marks everything dirty and schedules the first executeBindings, which attaches
        // listeners, applies static styling and colors all three rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so earlier pending bits are replaced by 0x20; that bit sits in
        // every mask executeBindings tests, so every block still runs on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, whichever setter or observable set it.
     */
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
        // Returning false tells the caller this layout has no such variable.
        if (BR.click == variableId) {
            // The cast throws ClassCastException if the caller passes an object of another type
            // for this variable id.
            setClick((zenrovio.com.work.setting.port.SettingClick) variable);
        }
        else if (BR.model == variableId) {
            setModel((zenrovio.com.work.setting.model.SettingActionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and flags 0x8. No binding expression reads click, because the listeners
     * look up mClick only at tap time, so a new handler takes effect on the next tap without
     * reattaching listeners.
     */
    @Override
    public void setClick(@Nullable zenrovio.com.work.setting.port.SettingClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable zenrovio.com.work.setting.model.SettingActionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is part of the 0x31, 0x32 and 0x34 masks, so a new model makes the next pass
            // re-read and re-register all three ObservableInts and recolor every row.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Called by the runtime when a registered observable fires. localFieldId is the slot given to
     * updateRegistration: 0 for vibration, 1 for tip time and 2 for distance. Returning true means
     * bits were set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelVibrationIndexOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelTipTimeIndexOb((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelDistIndexOb((androidx.databinding.ObservableInt) object, fieldId);
        }
        // A slot outside 0 to 2 has no observable here, so no rebind is requested.
        return false;
    }
    private boolean onChangeModelVibrationIndexOb(androidx.databinding.ObservableInt ModelVibrationIndexOb, int fieldId) {
        // BR._all reports that the whole value changed, which is how ObservableInt signals set(). Any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 falls among the row blocks only in the 0x31 mask, so only the
                    // vibration row is recomputed on the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the vibration handler, but for slot 1 and bit 0x2, which among the row blocks
     * only the 0x32 mask covers.
     */
    private boolean onChangeModelTipTimeIndexOb(androidx.databinding.ObservableInt ModelTipTimeIndexOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which among the row blocks only the 0x34 mask covers, so a distance
     * change recolors just mboundView3 to mboundView6.
     */
    private boolean onChangeModelDistIndexOb(androidx.databinding.ObservableInt ModelDistIndexOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes in four steps. It snapshots and clears the dirty bits, then
     * recomputes colors for each row whose bits are set. On a full invalidation it attaches
     * listeners and static styling. Finally it writes the computed colors to the views. A row's
     * colors are computed and written under the same mask, so no view is set from the default 0 of
     * an uncomputed color.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals once, so a setter on another thread cannot swap them
        // partway through the pass.
        zenrovio.com.work.setting.port.SettingClick click = mClick;
        zenrovio.com.work.setting.model.SettingActionModel model = mModel;
        androidx.databinding.ObservableInt modelVibrationIndexOb = null;
        androidx.databinding.ObservableInt modelTipTimeIndexOb = null;
        androidx.databinding.ObservableInt modelDistIndexOb = null;
        int modelVibrationIndexObGet = 0;
        int modelTipTimeIndexObGet = 0;
        int modelDistIndexObGet = 0;
        boolean modelVibrationIndexObInt0 = false;
        boolean modelVibrationIndexObInt1 = false;
        boolean modelVibrationIndexObInt2 = false;
        boolean modelTipTimeIndexObInt0 = false;
        boolean modelTipTimeIndexObInt1 = false;
        boolean modelTipTimeIndexObInt2 = false;
        boolean modelDistIndexObIntMinus1 = false;
        boolean modelDistIndexObInt0 = false;
        boolean modelDistIndexObInt1 = false;
        boolean modelDistIndexObInt2 = false;
        int mboundView9Background = 0;
        int mboundView9TextColor = 0;
        int mboundView10Background = 0;
        int mboundView10TextColor = 0;
        int mboundView11Background = 0;
        int mboundView11TextColor = 0;
        int mboundView14Background = 0;
        int mboundView14TextColor = 0;
        int mboundView15Background = 0;
        int mboundView15TextColor = 0;
        int mboundView16Background = 0;
        int mboundView16TextColor = 0;
        int mboundView3Background = 0;
        int mboundView3TextColor = 0;
        int mboundView4Background = 0;
        int mboundView4TextColor = 0;
        int mboundView5Background = 0;
        int mboundView5TextColor = 0;
        int mboundView6Background = 0;
        int mboundView6TextColor = 0;

        // 0x37 is the union of every bit a row block tests, so 0x8 alone (a new click handler)
        // skips this whole section. For example, setModel leaves 0x10, which matches 0x31, 0x32
        // and 0x34, so all three rows are recomputed; 0x20 is not set, so the listeners are not
        // reattached.
        if ((dirtyFlags & 0x37L) != 0) {


            // Vibration row: runs on bit 0x1 (its ObservableInt fired), 0x10 (new model) or 0x20
            // (full invalidation).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.vibrationIndexOb
                        modelVibrationIndexOb = model.getVibrationIndexOb();
                    }
                    // Binds slot 0 to the model's current vibrationIndexOb so a later set() on it
                    // reaches onChangeModelVibrationIndexOb; running this again after a model swap
                    // points slot 0 at the new model's observable.
                    updateRegistration(0, modelVibrationIndexOb);


                    // With no model or no observable the index stays 0, so the first vibration
                    // option, mboundView9, is shown as selected.
                    if (modelVibrationIndexOb != null) {
                        // read model.vibrationIndexOb.get()
                        modelVibrationIndexObGet = modelVibrationIndexOb.get();
                    }


                    // read model.vibrationIndexOb.get() == 0
                    modelVibrationIndexObInt0 = (modelVibrationIndexObGet) == (0);
                    // read model.vibrationIndexOb.get() == 2
                    modelVibrationIndexObInt2 = (modelVibrationIndexObGet) == (2);
                    // read model.vibrationIndexOb.get() == 1
                    modelVibrationIndexObInt1 = (modelVibrationIndexObGet) == (1);
                // Each comparison result sets one of two bit pairs in the local dirtyFlags copy,
                // depending on whether it held; these bits are not written back into mDirtyFlags.
                if((dirtyFlags & 0x31L) != 0) {
                    if(modelVibrationIndexObInt0) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x8000000000L;
                                            } else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x4000000000L;
                                    }
                }
                // The colors computed below follow one rule for every option view. If its index
                // matches, it gets a blueBgC2 background and white text; otherwise it gets a white
                // background and text_color_sub_grey text. For example, vibrationIndexOb at 2
                // makes mboundView11 blue with white text and leaves mboundView9 and mboundView10
                // white with grey text.
                if((dirtyFlags & 0x31L) != 0) {
                    if(modelVibrationIndexObInt2) {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x20000000000L;
                                            } else {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x10000000000L;
                                    }
                }
                // An index outside 0 to 2, such as 5, matches none of the three comparisons, so
                // every vibration option shows as unselected.
                if((dirtyFlags & 0x31L) != 0) {
                    if(modelVibrationIndexObInt1) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                                            } else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                                    }
                }

                    // read modelVibrationIndexObInt0 ? @color/blueBgC2 : @color/white
                    mboundView9Background = ((modelVibrationIndexObInt0) ? (getColorFromResource(mboundView9, R.color.blueBgC2)) : (getColorFromResource(mboundView9, R.color.white)));
                    // read modelVibrationIndexObInt0 ? @color/white : @color/text_color_sub_grey
                    mboundView9TextColor = ((modelVibrationIndexObInt0) ? (getColorFromResource(mboundView9, R.color.white)) : (getColorFromResource(mboundView9, R.color.text_color_sub_grey)));
                    // read modelVibrationIndexObInt2 ? @color/blueBgC2 : @color/white
                    mboundView11Background = ((modelVibrationIndexObInt2) ? (getColorFromResource(mboundView11, R.color.blueBgC2)) : (getColorFromResource(mboundView11, R.color.white)));
                    // read modelVibrationIndexObInt2 ? @color/white : @color/text_color_sub_grey
                    mboundView11TextColor = ((modelVibrationIndexObInt2) ? (getColorFromResource(mboundView11, R.color.white)) : (getColorFromResource(mboundView11, R.color.text_color_sub_grey)));
                    // read modelVibrationIndexObInt1 ? @color/white : @color/text_color_sub_grey
                    mboundView10TextColor = ((modelVibrationIndexObInt1) ? (getColorFromResource(mboundView10, R.color.white)) : (getColorFromResource(mboundView10, R.color.text_color_sub_grey)));
                    // read modelVibrationIndexObInt1 ? @color/blueBgC2 : @color/white
                    mboundView10Background = ((modelVibrationIndexObInt1) ? (getColorFromResource(mboundView10, R.color.blueBgC2)) : (getColorFromResource(mboundView10, R.color.white)));
            }
            // Tip time row: same pattern as the vibration row, driven by bit 0x2 plus 0x10 or
            // 0x20, using slot 1 and views mboundView14 to mboundView16 for indexes 0 to 2.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.tipTimeIndexOb
                        modelTipTimeIndexOb = model.getTipTimeIndexOb();
                    }
                    // Keeps slot 1 pointed at the current model's tipTimeIndexOb so its set()
                    // calls reach onChangeModelTipTimeIndexOb.
                    updateRegistration(1, modelTipTimeIndexOb);


                    // With no model or observable the index stays 0, so mboundView14 shows as
                    // selected.
                    if (modelTipTimeIndexOb != null) {
                        // read model.tipTimeIndexOb.get()
                        modelTipTimeIndexObGet = modelTipTimeIndexOb.get();
                    }


                    // read model.tipTimeIndexOb.get() == 2
                    modelTipTimeIndexObInt2 = (modelTipTimeIndexObGet) == (2);
                    // read model.tipTimeIndexOb.get() == 1
                    modelTipTimeIndexObInt1 = (modelTipTimeIndexObGet) == (1);
                    // read model.tipTimeIndexOb.get() == 0
                    modelTipTimeIndexObInt0 = (modelTipTimeIndexObGet) == (0);
                if((dirtyFlags & 0x32L) != 0) {
                    if(modelTipTimeIndexObInt2) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                                            } else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(modelTipTimeIndexObInt1) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                                            } else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(modelTipTimeIndexObInt0) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000000000L;
                                            } else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000000000L;
                                    }
                }

                    // read modelTipTimeIndexObInt2 ? @color/blueBgC2 : @color/white
                    mboundView16Background = ((modelTipTimeIndexObInt2) ? (getColorFromResource(mboundView16, R.color.blueBgC2)) : (getColorFromResource(mboundView16, R.color.white)));
                    // read modelTipTimeIndexObInt2 ? @color/white : @color/text_color_sub_grey
                    mboundView16TextColor = ((modelTipTimeIndexObInt2) ? (getColorFromResource(mboundView16, R.color.white)) : (getColorFromResource(mboundView16, R.color.text_color_sub_grey)));
                    // read modelTipTimeIndexObInt1 ? @color/white : @color/text_color_sub_grey
                    mboundView15TextColor = ((modelTipTimeIndexObInt1) ? (getColorFromResource(mboundView15, R.color.white)) : (getColorFromResource(mboundView15, R.color.text_color_sub_grey)));
                    // read modelTipTimeIndexObInt1 ? @color/blueBgC2 : @color/white
                    mboundView15Background = ((modelTipTimeIndexObInt1) ? (getColorFromResource(mboundView15, R.color.blueBgC2)) : (getColorFromResource(mboundView15, R.color.white)));
                    // read modelTipTimeIndexObInt0 ? @color/white : @color/text_color_sub_grey
                    mboundView14TextColor = ((modelTipTimeIndexObInt0) ? (getColorFromResource(mboundView14, R.color.white)) : (getColorFromResource(mboundView14, R.color.text_color_sub_grey)));
                    // read modelTipTimeIndexObInt0 ? @color/blueBgC2 : @color/white
                    mboundView14Background = ((modelTipTimeIndexObInt0) ? (getColorFromResource(mboundView14, R.color.blueBgC2)) : (getColorFromResource(mboundView14, R.color.white)));
            }
            // Distance row: four options rather than three, checked against -1, 0, 1 and 2, driven
            // by bit 0x4 plus 0x10 or 0x20, using slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.distIndexOb
                        modelDistIndexOb = model.getDistIndexOb();
                    }
                    updateRegistration(2, modelDistIndexOb);


                    // A missing model or observable leaves the index at 0, which highlights
                    // mboundView4, not mboundView3; the -1 option shows as selected only when the
                    // observable actually holds -1.
                    if (modelDistIndexOb != null) {
                        // read model.distIndexOb.get()
                        modelDistIndexObGet = modelDistIndexOb.get();
                    }


                    // read model.distIndexOb.get() == -1
                    modelDistIndexObIntMinus1 = (modelDistIndexObGet) == (-1);
                    // read model.distIndexOb.get() == 2
                    modelDistIndexObInt2 = (modelDistIndexObGet) == (2);
                    // read model.distIndexOb.get() == 0
                    modelDistIndexObInt0 = (modelDistIndexObGet) == (0);
                    // read model.distIndexOb.get() == 1
                    modelDistIndexObInt1 = (modelDistIndexObGet) == (1);
                if((dirtyFlags & 0x34L) != 0) {
                    if(modelDistIndexObInt0) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000000L;
                                            } else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000000L;
                                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(modelDistIndexObInt2) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000000L;
                                            } else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000000L;
                                    }
                }
                // The -1 result drives mboundView3, the view whose click sends clickDist(-1).
                if((dirtyFlags & 0x34L) != 0) {
                    if(modelDistIndexObIntMinus1) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x80000000000L;
                                            } else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000000L;
                                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(modelDistIndexObInt1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                                            } else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10000L;
                                    }
                }

                    // read modelDistIndexObInt0 ? @color/white : @color/text_color_sub_grey
                    mboundView4TextColor = ((modelDistIndexObInt0) ? (getColorFromResource(mboundView4, R.color.white)) : (getColorFromResource(mboundView4, R.color.text_color_sub_grey)));
                    // read modelDistIndexObInt0 ? @color/blueBgC2 : @color/white
                    mboundView4Background = ((modelDistIndexObInt0) ? (getColorFromResource(mboundView4, R.color.blueBgC2)) : (getColorFromResource(mboundView4, R.color.white)));
                    // read modelDistIndexObInt2 ? @color/blueBgC2 : @color/white
                    mboundView6Background = ((modelDistIndexObInt2) ? (getColorFromResource(mboundView6, R.color.blueBgC2)) : (getColorFromResource(mboundView6, R.color.white)));
                    // read modelDistIndexObInt2 ? @color/white : @color/text_color_sub_grey
                    mboundView6TextColor = ((modelDistIndexObInt2) ? (getColorFromResource(mboundView6, R.color.white)) : (getColorFromResource(mboundView6, R.color.text_color_sub_grey)));
                    // read modelDistIndexObIntMinus1 ? @color/white : @color/text_color_sub_grey
                    mboundView3TextColor = ((modelDistIndexObIntMinus1) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.text_color_sub_grey)));
                    // read modelDistIndexObIntMinus1 ? @color/blueBgC2 : @color/white
                    mboundView3Background = ((modelDistIndexObIntMinus1) ? (getColorFromResource(mboundView3, R.color.blueBgC2)) : (getColorFromResource(mboundView3, R.color.white)));
                    // read modelDistIndexObInt1 ? @color/blueBgC2 : @color/white
                    mboundView5Background = ((modelDistIndexObInt1) ? (getColorFromResource(mboundView5, R.color.blueBgC2)) : (getColorFromResource(mboundView5, R.color.white)));
                    // read modelDistIndexObInt1 ? @color/white : @color/text_color_sub_grey
                    mboundView5TextColor = ((modelDistIndexObInt1) ? (getColorFromResource(mboundView5, R.color.white)) : (getColorFromResource(mboundView5, R.color.text_color_sub_grey)));
            }
        }
        // Runs on a full invalidation only. These settings read no variable, so they are applied
        // after construction and again on any later invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached here rather than on a click variable change, because each one
            // reads mClick when tapped.
            this.btnSubmit.setOnClickListener(mCallback39);
            // Static styling goes through the app's binding adapters, with sizes read as pixel
            // values from dimension resources in each view's own Resources.
            zenrovio.com.base.bindingadapter.BtnDrawableBindingAdapterKt.set_btn1_style_orange(this.btnSubmit, true, this.btnSubmit.getResources().getDimension(R.dimen.s5), false, 0f, 0f, 0f, 0f);
            zenrovio.com.base.bindingadapter.DrawableViewBindingAdapterKt.set_background_round(this.cl1, R.color.white, 0, 0f, false, this.cl1.getResources().getDimension(R.dimen.s15), 0f, 0f, 0f, 0f);
            zenrovio.com.base.bindingadapter.DrawableViewBindingAdapterKt.set_background_round(this.cl2, R.color.white, 0, 0f, false, this.cl2.getResources().getDimension(R.dimen.s15), 0f, 0f, 0f, 0f);
            zenrovio.com.base.bindingadapter.DrawableViewBindingAdapterKt.set_background_round(this.cl3, R.color.white, 0, 0f, false, this.cl3.getResources().getDimension(R.dimen.s15), 0f, 0f, 0f, 0f);
            // Divider colors are resolved to color ints before being passed, unlike the
            // set_background_round calls above, which receive the resource id R.color.white
            // itself.
            zenrovio.com.base.bindingadapter.LinearLayoutBindingAdapterKt.set_linearLayout_divider(this.ll1, getColorFromResource(this.ll1, R.color.divider_color), 0f);
            zenrovio.com.base.bindingadapter.LinearLayoutBindingAdapterKt.set_linearLayout_divider(this.ll2, getColorFromResource(this.ll2, R.color.divider_color), 0f);
            zenrovio.com.base.bindingadapter.LinearLayoutBindingAdapterKt.set_linearLayout_divider(this.ll3, getColorFromResource(this.ll3, R.color.divider_color), 0f);
            // Each option view gets the listener whose source id matches its index in
            // _internalCallbackOnClick; for example, mboundView10 gets mCallback34, id 6, which
            // calls clickVibration(1).
            this.mboundView10.setOnClickListener(mCallback34);
            this.mboundView11.setOnClickListener(mCallback35);
            this.mboundView14.setOnClickListener(mCallback36);
            this.mboundView15.setOnClickListener(mCallback37);
            this.mboundView16.setOnClickListener(mCallback38);
            this.mboundView3.setOnClickListener(mCallback29);
            this.mboundView4.setOnClickListener(mCallback30);
            this.mboundView5.setOnClickListener(mCallback31);
            this.mboundView6.setOnClickListener(mCallback32);
            this.mboundView9.setOnClickListener(mCallback33);
        }
        // Writes the vibration colors computed above under the same 0x31 mask, wrapping each
        // background color int in a drawable.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView10Background));
            this.mboundView10.setTextColor(mboundView10TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView11Background));
            this.mboundView11.setTextColor(mboundView11TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView9Background));
            this.mboundView9.setTextColor(mboundView9TextColor);
        }
        // Writes the tip time colors that were computed under the 0x32 mask.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView14Background));
            this.mboundView14.setTextColor(mboundView14TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView15, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView15Background));
            this.mboundView15.setTextColor(mboundView15TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView16, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView16Background));
            this.mboundView16.setTextColor(mboundView16TextColor);
        }
        // Writes the distance colors that were computed under the 0x34 mask, for all four options.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView3Background));
            this.mboundView3.setTextColor(mboundView3TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView4Background));
            this.mboundView4.setTextColor(mboundView4TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView5Background));
            this.mboundView5.setTextColor(mboundView5TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView6Background));
            this.mboundView6.setTextColor(mboundView6TextColor);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Listener fields are assigned once in the constructor; each forwards to
     * _internalCallbackOnClick with the source id it was built with.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Entry point for every listener above: sourceId picks which SettingClick method runs and with
     * which index, and an id with no case does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 11 comes from btnSubmit, the one callback that passes no index.
            case 11: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                zenrovio.com.work.setting.port.SettingClick click = mClick;



                // mClick is copied to a local first, so a concurrent setClick(null) cannot clear
                // it between the null check and the call; with no handler set, the tap is dropped.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickSubmit();
                }
                break;
            }
            // Ids 1 to 4 send the distance indexes -1, 0, 1 and 2 from mboundView3 to mboundView6;
            // id 2, from mboundView4, sends 0.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                zenrovio.com.work.setting.port.SettingClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickDist(((int) 0));
                }
                break;
            }
            // Id 4 comes from mboundView6 and sends distance index 2.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                zenrovio.com.work.setting.port.SettingClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickDist(((int) 2));
                }
                break;
            }
            // Id 3 comes from mboundView5 and sends distance index 1.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                zenrovio.com.work.setting.port.SettingClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickDist(((int) 1));
                }
                break;
            }
            // Id 9 comes from mboundView15, the tip time option for index 1.
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                zenrovio.com.work.setting.port.SettingClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickTipTime(((int) 1));
                }
                break;
            }
            // Id 10 comes from mboundView16, tip time index 2.
            case 10: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                zenrovio.com.work.setting.port.SettingClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickTipTime(((int) 2));
                }
                break;
            }
            // Id 7 comes from mboundView11, vibration index 2.
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                zenrovio.com.work.setting.port.SettingClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickVibration(((int) 2));
                }
                break;
            }
            // Id 8 comes from mboundView14 and sends tip time index 0, though its case sits
            // between the vibration cases.
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                zenrovio.com.work.setting.port.SettingClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickTipTime(((int) 0));
                }
                break;
            }
            // Id 5 comes from mboundView9, vibration index 0.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                zenrovio.com.work.setting.port.SettingClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickVibration(((int) 0));
                }
                break;
            }
            // Id 1 comes from mboundView3, the only option that sends -1.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                zenrovio.com.work.setting.port.SettingClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickDist(((int) -1));
                }
                break;
            }
            // Id 6 comes from mboundView10, vibration index 1.
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                zenrovio.com.work.setting.port.SettingClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickVibration(((int) 1));
                }
                break;
            }
        }
    }
}
