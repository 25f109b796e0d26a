/*
 * Binds a baby-info screen's views to a BabyInfoModel and a BabyInfoClick handler through the
 * Android data binding runtime. Setting either variable, or a change in one of the model's five
 * observable fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose masks they match. Four FrameLayouts
 * forward taps through numbered callbacks into _internalCallbackOnClick, which reads mClick at tap
 * time. Every read and write of mDirtyFlags is under the instance lock, so setters, field-change
 * callbacks and executeBindings see one consistent value.
 */
package zenrovio.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenrovio.com.BR;
import zenrovio.com.R;
import zenrovio.com.base.bindingadapter.GlideBindingAdaptersKt;
import zenrovio.com.work.me.port.BabyInfoClick;

/**
 * Implementing the generated Listener lets each numbered callback object route its tap back here
 * by source id.
 */
public class MeBabyinfoActivityBindingImpl extends MeBabyinfoActivityBinding implements zenrovio.com.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id; tvIcon lands in slot 10 of
        // the bindings array and is passed to the superclass as is.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvIcon, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public MeBabyinfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-entry array: slots 0 to 9 come from
        // the views' binding tags and slot 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MeBabyinfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can watch, matching the
        // registration ids 0 to 4 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers mapBindings used to locate these views.
        this.idCard.setTag(null);
        this.iv1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.school.setTag(null);
        this.tvNickName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new zenrovio.com.generated.callback.OnClickListener(this, 4);
        mCallback2 = new zenrovio.com.generated.callback.OnClickListener(this, 2);
        mCallback3 = new zenrovio.com.generated.callback.OnClickListener(this, 3);
        mCallback1 = new zenrovio.com.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x80 alone is enough, because every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits set after the last executeBindings
            // started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves both variables untouched and returns false.
        if (BR.model == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setModel((zenrovio.com.work.me.model.BabyInfoModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((zenrovio.com.work.me.port.BabyInfoClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable zenrovio.com.work.me.model.BabyInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 appears in every data mask (0xa1 to 0xb0), so swapping the model rereads and
            // re-registers all five observable fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setClick(@Nullable zenrovio.com.work.me.port.BabyInfoClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings contains 0x40. The handler is read from mClick when a tap
            // arrives, so a new handler takes effect without any view update.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 idCard, 1 address, 2 phoneOb, 3
        // userIcon, 4 nickName. Each case sets the matching bit, 0x1 to 0x10, and unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIdCard((zenrovio.com.base.binding.ObservableString) object, fieldId);
            case 1 :
                return onChangeModelAddress((zenrovio.com.base.binding.ObservableString) object, fieldId);
            case 2 :
                return onChangeModelPhoneOb((zenrovio.com.base.binding.ObservableString) object, fieldId);
            case 3 :
                return onChangeModelUserIcon((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeModelNickName((zenrovio.com.base.binding.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change to the whole observable, marks the view dirty. Other property ids
     * return false. The same rule holds for the four methods below.
     */
    private boolean onChangeModelIdCard(zenrovio.com.base.binding.ObservableString ModelIdCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAddress(zenrovio.com.base.binding.ObservableString ModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneOb(zenrovio.com.base.binding.ObservableString ModelPhoneOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserIcon(androidx.databinding.ObservableField<java.lang.Object> ModelUserIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNickName(zenrovio.com.base.binding.ObservableString ModelNickName, int fieldId) {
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
        // The bits are taken and cleared under the lock. A change that lands while views are being
        // updated therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        zenrovio.com.base.binding.ObservableString modelIdCard = null;
        java.lang.String modelIdCardGet = null;
        zenrovio.com.base.binding.ObservableString modelAddress = null;
        java.lang.String modelAddressGet = null;
        zenrovio.com.base.binding.ObservableString modelPhoneOb = null;
        java.lang.String modelPhoneObGet = null;
        // mModel is read once. A null model leaves every observable and value null, which
        // unregisters the fields and passes null to each view.
        zenrovio.com.work.me.model.BabyInfoModel model = mModel;
        androidx.databinding.ObservableField<java.lang.Object> modelUserIcon = null;
        java.lang.Object modelUserIconGet = null;
        zenrovio.com.base.binding.ObservableString modelNickName = null;
        java.lang.String modelNickNameGet = null;

        // 0xa1 is 0x80 | 0x20 | 0x1, so this runs on full invalidation, a new model or an idCard
        // change. Example: after setModel the flags are 0x20, and 0x20 & 0xa1 is 0x20, so this
        // runs; after only a nickName change the flags are 0x10, and 0x10 & 0xa1 is 0, so it is
        // skipped.
        if ((dirtyFlags & 0xa1L) != 0) {


                if (model != null) {
                    // read model.idCard
                    modelIdCard = model.getIdCard();
                }
                // Moves the slot-0 listener to the current observable and drops it from any
                // earlier one, even when the new value is null.
                updateRegistration(0, modelIdCard);


                if (modelIdCard != null) {
                    // read model.idCard.get()
                    modelIdCardGet = modelIdCard.get();
                }
        }
        if ((dirtyFlags & 0xa2L) != 0) {


                if (model != null) {
                    // read model.address
                    modelAddress = model.getAddress();
                }
                updateRegistration(1, modelAddress);


                if (modelAddress != null) {
                    // read model.address.get()
                    modelAddressGet = modelAddress.get();
                }
        }
        if ((dirtyFlags & 0xa4L) != 0) {


                if (model != null) {
                    // read model.phoneOb
                    modelPhoneOb = model.getPhoneOb();
                }
                updateRegistration(2, modelPhoneOb);


                if (modelPhoneOb != null) {
                    // read model.phoneOb.get()
                    modelPhoneObGet = modelPhoneOb.get();
                }
        }
        if ((dirtyFlags & 0xa8L) != 0) {


                if (model != null) {
                    // read model.userIcon
                    modelUserIcon = model.getUserIcon();
                }
                updateRegistration(3, modelUserIcon);


                if (modelUserIcon != null) {
                    // read model.userIcon.get()
                    modelUserIconGet = modelUserIcon.get();
                }
        }
        // 0xb0 is 0x80 | 0x20 | 0x10, the nickName bit.
        if ((dirtyFlags & 0xb0L) != 0) {


                if (model != null) {
                    // read model.nickName
                    modelNickName = model.getNickName();
                }
                updateRegistration(4, modelNickName);


                if (modelNickName != null) {
                    // read model.nickName.get()
                    modelNickNameGet = modelNickName.get();
                }
        }
        // Views are written only after all reads, each under the same mask as the read that feeds
        // it.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCard, modelIdCardGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // getDimension returns the s32 dimension already converted to pixels, as a float.
            GlideBindingAdaptersKt.loadImgForWidthHeight(this.iv1, modelUserIconGet, (float) this.iv1.getResources().getDimension(R.dimen.s32));
        }
        // Only the full-invalidation bit attaches listeners, so they are set after construction or
        // invalidateAll and not on data changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.school, modelAddressGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, modelNickNameGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, modelPhoneObGet);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean Runnablerv1Null = false;
        BabyInfoClick clickClickEditIconClickEditNickName;
        boolean Runnablerv2Null = false;
        boolean Runnablerv0Null = false;
        // mClick is read once, so a single tap uses one handler even if setClick runs during
        // dispatch; a null handler makes every tap do nothing.
        BabyInfoClick click = mClick;
        // click != null
        Runnablerv1Null = (click) != (null);
        clickClickEditIconClickEditNickName = click;
        Runnablerv2Null = (click) != (null);
        Runnablerv0Null = (click) != (null);




                // Source 1 (mboundView1) calls clickEditIcon, while sources 2, 3 and 4
                // (mboundView4, 6 and 8) each call clickEditNickName. All three flags hold the
                // same click != null result.
                switch(sourceId) {
                    case 1: {
                            if (Runnablerv1Null) {
                                    clickClickEditIconClickEditNickName.clickEditIcon();
                        }
                        break;
                    }
                    case 4: {
                            if (Runnablerv2Null) {
                                    clickClickEditIconClickEditNickName.clickEditNickName();
                        }
                        break;
                    }
                    case 2: {
                            if (Runnablerv0Null) {
                                    clickClickEditIconClickEditNickName.clickEditNickName();
                        }
                        break;
                    }
                    case 3: {
                            if (Runnablerv2Null) {
                                    clickClickEditIconClickEditNickName.clickEditNickName();
                        }
                        break;
                    }
                }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.idCard
        flag 1 (0x2L): model.address
        flag 2 (0x4L): model.phoneOb
        flag 3 (0x8L): model.userIcon
        flag 4 (0x10L): model.nickName
        flag 5 (0x20L): model
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
