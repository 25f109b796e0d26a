/*
 * Three observable fields of the model are watched: nickName, phoneOb and userIcon. When one of
 * them reports a change, onFieldChange sets that field's bit. setModel sets 0x8, which every text
 * and image branch checks, so a new model refreshes all three views at once. executeBindings takes
 * a snapshot of the mask and clears it. It then re-reads each dirty field, moves the observer onto
 * it with updateRegistration, and only then writes the views. Taps arrive through eight listener
 * objects, each of which calls _internalCallbackOnClick with its own source id.
 */
package zenrovio.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenrovio.com.BR;
import zenrovio.com.R;

/**
 * Shows MeModel's nickname, phone and icon (a URL or a drawable id, loaded through Glide) and sends
 * the taps on the header, the menu rows and the logout button to MeClick, keyed by source id 1 to 8.
 * Bit meanings for mDirtyFlags are listed at the end of the file.
 */
public class MeFragmentBindingImpl extends MeFragmentBinding implements zenrovio.com.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvTitle, tvWorkNumber, view and view2 carry no expressions. They are found by id only so
        // they can be handed to the superclass.
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.tvWorkNumber, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.view2, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The header row; it receives callback 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView5 to mboundView10 are the menu rows and take callbacks 2 to 7 in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // click callbacks
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Every bit is set until invalidateAll in the constructor replaces the mask with 0x20.
     */
    private long mDirtyFlags = -1L;

    public MeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 to 11 from the layout's tags, 12 to 15 the views found by id
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: 0 nickName, 1 phoneOb, 2 userIcon
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        // These tags only let mapBindings place each view in its slot. They are cleared afterwards
        // so the views' tags are free.
        this.btnUnlogin.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new zenrovio.com.generated.callback.OnClickListener(this, 1);
        mCallback2 = new zenrovio.com.generated.callback.OnClickListener(this, 2);
        mCallback3 = new zenrovio.com.generated.callback.OnClickListener(this, 3);
        mCallback4 = new zenrovio.com.generated.callback.OnClickListener(this, 4);
        mCallback5 = new zenrovio.com.generated.callback.OnClickListener(this, 5);
        mCallback6 = new zenrovio.com.generated.callback.OnClickListener(this, 6);
        mCallback7 = new zenrovio.com.generated.callback.OnClickListener(this, 7);
        mCallback8 = new zenrovio.com.generated.callback.OnClickListener(this, 8);
        // Comes last, after every listener exists, because the initial pass is the one that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit is set, but it is part of every branch mask in
                // executeBindings, so the pass that follows rebinds everything.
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
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((zenrovio.com.work.me.model.MeModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((zenrovio.com.work.me.port.MeClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable zenrovio.com.work.me.model.MeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is included in each of the 0x29, 0x2a and 0x2c masks, so the nickname, the phone
            // and the icon all refresh from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable zenrovio.com.work.me.port.MeClick Click) {
        // mClick is read when a tap arrives, so no view is rebound for it.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. Returning true
        // tells the base class a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNickName((zenrovio.com.base.binding.ObservableString) object, fieldId);
            case 1 :
                return onChangeModelPhoneOb((zenrovio.com.base.binding.ObservableString) object, fieldId);
            case 2 :
                return onChangeModelUserIcon((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNickName(zenrovio.com.base.binding.ObservableString ModelNickName, int fieldId) {
        // Only a whole-object notification (BR._all) counts. Any other property id returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneOb(zenrovio.com.base.binding.ObservableString ModelPhoneOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserIcon(androidx.databinding.ObservableField<java.lang.Object> ModelUserIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        zenrovio.com.work.me.model.MeModel model = mModel;
        zenrovio.com.base.binding.ObservableString modelNickName = null;
        java.lang.String modelNickNameGet = null;
        zenrovio.com.base.binding.ObservableString modelPhoneOb = null;
        java.lang.String modelPhoneObGet = null;
        androidx.databinding.ObservableField<java.lang.Object> modelUserIcon = null;
        java.lang.Object modelUserIconGet = null;

        // 0x29 = 0x20 initial | 0x8 model | 0x1 nickName
        if ((dirtyFlags & 0x29L) != 0) {

                // If the model is null, modelNickName stays null. updateRegistration then drops
                // the observer in slot 0, and null text is passed to tvNickname.
                if (model != null) {
                    // read model.nickName
                    modelNickName = model.getNickName();
                }
                // Registering again on each dirty pass moves the observer onto the new field
                // object when the model has been replaced. For example, after setModel with
                // another MeModel, the old nickName no longer triggers rebinds.
                updateRegistration(0, modelNickName);

                if (modelNickName != null) {
                    // read model.nickName.get()
                    modelNickNameGet = modelNickName.get();
                }
        }

        // 0x2a = 0x20 initial | 0x8 model | 0x2 phoneOb
        if ((dirtyFlags & 0x2aL) != 0) {

                if (model != null) {
                    // read model.phoneOb
                    modelPhoneOb = model.getPhoneOb();
                }
                // Slot 1 follows the same rule for phoneOb; a model without a phone field
                // unregisters the slot.
                updateRegistration(1, modelPhoneOb);

                if (modelPhoneOb != null) {
                    // read model.phoneOb.get()
                    modelPhoneObGet = modelPhoneOb.get();
                }
        }

        // 0x2c = 0x20 initial | 0x8 model | 0x4 userIcon
        if ((dirtyFlags & 0x2cL) != 0) {

                if (model != null) {
                    // read model.userIcon
                    modelUserIcon = model.getUserIcon();
                }
                // Slot 2 watches userIcon. Its value is an Object because it may hold either a URL
                // or a drawable id.
                updateRegistration(2, modelUserIcon);

                if (modelUserIcon != null) {
                    // read model.userIcon.get()
                    modelUserIconGet = modelUserIcon.get();
                }
        }
        // listeners are set once, on the initial pass
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
            this.mboundView10.setOnClickListener(mCallback7);
            this.btnUnlogin.setOnClickListener(mCallback8);
        }
        // All view writes happen after every read, using the values gathered above. A branch whose
        // mask is not dirty leaves its view untouched.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, modelNickNameGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, modelPhoneObGet);
        }
        // getDimension turns the icon_size dimension into pixels as a float before it is passed to
        // the loader.
        if ((dirtyFlags & 0x2cL) != 0) {

            // a null icon keeps the layout's default picture
            zenrovio.com.base.bindingadapter.GlideBindingAdaptersKt.loadImgForWidthHeight(this.ivIcon, modelUserIconGet, this.ivIcon.getResources().getDimension(R.dimen.icon_size));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        zenrovio.com.work.me.port.MeClick click = mClick;
        // With no click handler set, the tap does nothing.
        if ((click) == (null)) {
            // The handler is copied into a local first, so a concurrent setClick cannot turn it
            // null between this check and the calls below.
            return;
        }
        // The source ids 1 to 8 come from the listeners built in the constructor. Any other id
        // matches no case and does nothing.
        switch(sourceId) {
            // 1 is the header row mboundView1.
            case 1: {
                click.clickBabyInfo();
                break;
            }
            // Cases 2 to 7 belong to mboundView5 through mboundView10 in order.
            case 2: {
                click.clickUseExplain();
                break;
            }
            case 3: {
                click.clickAboutUs();
                break;
            }
            case 4: {
                click.clickConactService();
                break;
            }
            case 5: {
                click.clickDr();
                break;
            }
            case 6: {
                click.clickCheckUpdate();
                break;
            }
            case 7: {
                click.clickSetting();
                break;
            }
            // 8 is btnUnlogin.
            case 8: {
                click.clickLogout();
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): model.nickName
//   flag 1 (0x2L): model.phoneOb
//   flag 2 (0x4L): model.userIcon
//   flag 3 (0x8L): model
//   flag 4 (0x10L): click
//   flag 5 (0x20L): initial binding
