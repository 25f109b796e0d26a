/*
 * Connects the login screen's views to a LoginModel and a LoginClick handler. Three
 * ObservableString fields of the model (phoneOb, authBtnTextOb, authCodeOb) are bound both ways:
 * executeBindings pushes their values into mboundView1, btnSendCode and etAuthCode, and the
 * inverse listeners write edited text back. Setters and observable changes only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose bits are set. Clicks on four views go through numbered
 * callbacks into _internalCallbackOnClick, which forwards each one to the current LoginClick.
 */
package zenrovio.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import zenrovio.com.BR;
import zenrovio.com.R;
import zenrovio.com.base.binding.ObservableString;

public class LoginActivityBindingImpl extends LoginActivityBinding implements zenrovio.com.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for that argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expression are placed at slots 7 to 15 of the 16-slot
     * bindings array that mapBindings fills. The private constructor then casts each slot to the
     * type the layout is expected to hold.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAuthTitle, 7);
        sViewsWithIds.put(R.id.rlLoginInfo, 8);
        sViewsWithIds.put(R.id.ivClose, 9);
        sViewsWithIds.put(R.id.etCsq, 10);
        sViewsWithIds.put(R.id.etSchoolCode, 11);
        sViewsWithIds.put(R.id.etShenGao, 12);
        sViewsWithIds.put(R.id.etTiZhong, 13);
        sViewsWithIds.put(R.id.etIDCode, 14);
        sViewsWithIds.put(R.id.btnSure, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Holds the phone text, bound both ways to model.phoneOb.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Sends click source id 2, which becomes clickLoginBtn.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Sends click source id 3, which becomes clickUserProtocol.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Sends click source id 4, which becomes clickPrivate.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Each callback wraps this binding with a fixed source id, and the number in a field's name is
     * not that id: mCallback40 carries 1, 41 carries 2, 42 carries 3 and 43 carries 4. All four
     * are built in the constructor and attached only in the initial-binding pass of
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // listeners
    private InverseBindingListener btnSendCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when btnSendCode's text changes and copies that text into model.authBtnTextOb.
        @Override
        public void onChange() {
            // Inverse of model.authBtnTextOb.get()
            //         is model.authBtnTextOb.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(btnSendCode);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.authBtnTextOb
            ObservableString modelAuthBtnTextOb = null;
            // model.authBtnTextOb != null
            boolean modelAuthBtnTextObJavaLangObjectNull = false;
            // model
            zenrovio.com.work.main.model.LoginModel model = mModel;


            // If either the model or its observable is null, the edited text is dropped without
            // storing anything or raising an error.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelAuthBtnTextOb = model.getAuthBtnTextOb();

                modelAuthBtnTextObJavaLangObjectNull = (modelAuthBtnTextOb) != (null);
                if (modelAuthBtnTextObJavaLangObjectNull) {




                    modelAuthBtnTextOb.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etAuthCode's text into model.authCodeOb, with the same null handling as the listener
     * above.
     */
    private InverseBindingListener etAuthCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.authCodeOb.get()
            //         is model.authCodeOb.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAuthCode);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.authCodeOb != null
            boolean modelAuthCodeObJavaLangObjectNull = false;
            // model
            zenrovio.com.work.main.model.LoginModel model = mModel;
            // model.authCodeOb
            ObservableString modelAuthCodeOb = null;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelAuthCodeOb = model.getAuthCodeOb();

                modelAuthCodeObJavaLangObjectNull = (modelAuthCodeOb) != (null);
                if (modelAuthCodeObJavaLangObjectNull) {




                    modelAuthCodeOb.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView1's text into model.phoneOb, and drops it when the model or the observable
     * is null.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phoneOb.get()
            //         is model.phoneOb.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model.phoneOb
            ObservableString modelPhoneOb = null;
            // model.phoneOb != null
            boolean modelPhoneObJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            zenrovio.com.work.main.model.LoginModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhoneOb = model.getPhoneOb();

                modelPhoneObJavaLangObjectNull = (modelPhoneOb) != (null);
                if (modelPhoneObJavaLangObjectNull) {




                    modelPhoneOb.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit layout is listed in the flag mapping after the class. The field starts with every bit
     * set, but the constructor's invalidateAll call replaces that with 0x20. Every read and write
     * takes the lock on this.
     */
    private long mDirtyFlags = -1L;

    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the slot array: slots 0 to 6 for tagged views and 7 to 15 for the ids
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, which matches local ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Bound views have their tags cleared once mapping is done. setRootTag then links the root
        // view to this binding so that bind(view) can find it later.
        this.btnSendCode.setTag(null);
        this.etAuthCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new zenrovio.com.generated.callback.OnClickListener(this, 4);
        mCallback42 = new zenrovio.com.generated.callback.OnClickListener(this, 3);
        mCallback40 = new zenrovio.com.generated.callback.OnClickListener(this, 1);
        mCallback41 = new zenrovio.com.generated.callback.OnClickListener(this, 2);
        // Marks the initial-binding bit and schedules the first pass, which does the one-time
        // setup together with all three text pushes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits are replaced. Nothing
                // is lost by that, because every refresh mask in executeBindings also includes
                // 0x20.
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
        // An unknown id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // model
        if (BR.model == variableId) {
            setModel((zenrovio.com.work.main.model.LoginModel) variable);
        }
        // click
        else if (BR.click == variableId) {
            setClick((zenrovio.com.work.main.port.LoginClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable zenrovio.com.work.main.model.LoginModel Model) {
        // The field is written outside the lock. Bit 0x8 makes the next pass re-read all three
        // observables from the new model and re-register them.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies anything observing this binding of the new model. requestRebind then schedules
        // executeBindings and does not run it here.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable zenrovio.com.work.main.port.LoginClick Click) {
        // Bit 0x10 is tested by no mask in executeBindings. Click handlers read mClick when the
        // click happens, so a new handler takes effect on the next click without any view update.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateRegistration. An id outside 0 to 2
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhoneOb((ObservableString) object, fieldId);
            case 1 :
                return onChangeModelAuthBtnTextOb((ObservableString) object, fieldId);
            case 2 :
                return onChangeModelAuthCodeOb((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhoneOb(ObservableString ModelPhoneOb, int fieldId) {
        // BR._all is the all-properties id. Only that marks the field dirty; other ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks only the send-code button text for refresh.
     */
    private boolean onChangeModelAuthBtnTextOb(ObservableString ModelAuthBtnTextOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks only the auth-code field for refresh.
     */
    private boolean onChangeModelAuthCodeOb(ObservableString ModelAuthCodeOb, int fieldId) {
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
        // The bits are copied and cleared together under the lock. A change that arrives while
        // this pass runs sets fresh bits and gets a later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPhoneObGet = null;
        java.lang.String modelAuthBtnTextObGet = null;
        java.lang.String modelAuthCodeObGet = null;
        // model
        zenrovio.com.work.main.model.LoginModel model = mModel;
        // model.phoneOb
        ObservableString modelPhoneOb = null;
        // model.authBtnTextOb
        ObservableString modelAuthBtnTextOb = null;
        // model.authCodeOb
        ObservableString modelAuthCodeOb = null;

        // 0x2f is the OR of the initial, model and all three field bits. A click-only change
        // (0x10) therefore skips every read in this block.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x29 is initial, model or phone. For example, a phone change sets only 0x1: 0x1 &
            // 0x29 is nonzero, but 0x1 & 0x2a and 0x1 & 0x2c are zero. Only the phone path runs,
            // and only mboundView1 is refreshed.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.phoneOb
                        modelPhoneOb = model.getPhoneOb();
                    }
                // Moves observation slot 0 to the current phoneOb, which may be null when the
                // model is null. Later changes to that observable come back through onFieldChange
                // with id 0.
                updateRegistration(0, modelPhoneOb);


                if (modelPhoneOb != null) {
                    // read model.phoneOb.get()
                    modelPhoneObGet = modelPhoneOb.get();
                }
            }
            // 0x2a is initial, model or button-text. Observation slot 1 follows the new
            // authBtnTextOb.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (model != null) {
                        // read model.authBtnTextOb
                        modelAuthBtnTextOb = model.getAuthBtnTextOb();
                    }
                updateRegistration(1, modelAuthBtnTextOb);


                // read model.authBtnTextOb.get()
                modelAuthBtnTextObGet = (modelAuthBtnTextOb != null) ? modelAuthBtnTextOb.get() : null;
            }
            // 0x2c is initial, model or auth-code. Observation slot 2 follows the new authCodeOb.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (model != null) {
                        // read model.authCodeOb
                        modelAuthCodeOb = model.getAuthCodeOb();
                    }
                updateRegistration(2, modelAuthCodeOb);


                // read model.authCodeOb.get()
                modelAuthCodeObGet = (modelAuthCodeOb != null) ? modelAuthCodeOb.get() : null;
            }
        }
        // This block runs only on the initial or invalidateAll pass. Listeners, button styling and
        // text watchers are attached once here and are not re-attached on later passes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSendCode.setOnClickListener(mCallback40);
            // Applies the orange button style with the R.dimen.s5 dimension. The same arguments
            // are used for mboundView4 below.
            zenrovio.com.base.bindingadapter.BtnDrawableBindingAdapterKt.set_btn1_style_orange(this.btnSendCode, true, this.btnSendCode.getResources().getDimension(R.dimen.s5), false
                    , 0.0f, 0.0f, 0.0f, 0.0f);
            // Only the after-change inverse listener is passed. The before, on and after text
            // callbacks stay null.
            TextViewBindingAdapter.setTextWatcher(this.btnSendCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, btnSendCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etAuthCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAuthCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback41);
            zenrovio.com.base.bindingadapter.BtnDrawableBindingAdapterKt.set_btn1_style_orange(this.mboundView4, true, this.mboundView4.getResources().getDimension(R.dimen.s5), false
                    , 0.0f, 0.0f, 0.0f, 0.0f);
            this.mboundView5.setOnClickListener(mCallback42);
            this.mboundView6.setOnClickListener(mCallback43);
        }
        // This block uses the same mask as the read above, so the pushed value always comes from
        // this pass. When the model or the observable is null, null is pushed.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSendCode, modelAuthBtnTextObGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAuthCode, modelAuthCodeObGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelPhoneObGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick once. When no handler is set the click is ignored, and an id
        // outside 1 to 4 matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickEventHandler
                zenrovio.com.work.main.port.LoginClick clickEventHandler = mClick;
                if ((clickEventHandler) != (null)) {
                    clickEventHandler.clickSendAuthCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickEventHandler
                zenrovio.com.work.main.port.LoginClick clickEventHandler = mClick;
                if ((clickEventHandler) != (null)) {
                    clickEventHandler.clickLoginBtn();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickEventHandler
                zenrovio.com.work.main.port.LoginClick clickEventHandler = mClick;
                if ((clickEventHandler) != (null)) {
                    clickEventHandler.clickUserProtocol();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickEventHandler
                zenrovio.com.work.main.port.LoginClick clickEventHandler = mClick;
                if ((clickEventHandler) != (null)) {
                    clickEventHandler.clickPrivate();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): model.phoneOb
//   flag 1 (0x2L): model.authBtnTextOb
//   flag 2 (0x4L): model.authCodeOb
//   flag 3 (0x8L): model
//   flag 4 (0x10L): click
//   flag 5 (0x20L): initial binding
