/*
 * Binds the home screen layout to a HomeModel, a HomeClick handler and two shared singletons,
 * BleConst.INSTANCE and BleConnectState.INSTANCE, keeping the text and visibility of its views
 * current. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. Observables are watched through twelve numbered slots, so the slot passed to
 * updateRegistration in executeBindings must match the case with that number in onFieldChange.
 * Clicks on eight views pass through one dispatcher that looks up the current handler at click
 * time, and the nested time-length binding receives the model, the lifecycle owner and each rebind
 * pass.
 */
package zenrovio.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenrovio.com.BR;
import zenrovio.com.R;

/**
 * Also serves as the target of the click callbacks built in the constructor; each callback carries
 * a numeric source id that _internalCallbackOnClick switches on.
 */
public class HomeFragBindingImpl extends HomeFragBinding implements zenrovio.com.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the one nested layout: the view in binding slot 13, the ConstraintLayout,
        // hosts include_home_time_length, and its binding is stored in slot 17 of the 32-slot
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(13, 
            new String[] {"include_home_time_length"},
            new int[] {17},
            new int[] {R.layout.include_home_time_length});
        // Views that have ids but no expressions of their own; mapBindings puts each into the
        // given slot, from 18 to 31, so the superclass constructor can expose it as a field. For
        // example, R.id.tvGrade ends up in bindings[18].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvGrade, 18);
        sViewsWithIds.put(R.id.tvStar, 19);
        sViewsWithIds.put(R.id.llAdd, 20);
        sViewsWithIds.put(R.id.tvReduce, 21);
        sViewsWithIds.put(R.id.tvAddOne, 22);
        sViewsWithIds.put(R.id.tvAddTwo, 23);
        sViewsWithIds.put(R.id.tvBatteryTitle, 24);
        sViewsWithIds.put(R.id.tvSyncTimeTitle, 25);
        sViewsWithIds.put(R.id.llUpdate, 26);
        sViewsWithIds.put(R.id.ivUseEyeTimeTitle, 27);
        sViewsWithIds.put(R.id.tvUseEyeTimeTitle, 28);
        sViewsWithIds.put(R.id.tvMinuteTitle, 29);
        sViewsWithIds.put(R.id.viewDivider, 30);
        sViewsWithIds.put(R.id.flBottom, 31);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Bound views without ids are kept here by slot number. mboundView1, mboundView3, mboundView8
     * and mboundView9 get click listeners, mboundView6 shows the battery text, and mboundView7
     * shows the sync time.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each listener has a fixed source id given in the constructor. mCallback19 to mCallback26 get
     * ids 1 to 8, so mCallbackN dispatches with id N minus 18.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Pending work, read and written only under synchronized(this). Bits 0x1 to 0x800 follow
     * observable slots 0 to 11, 0x1000 marks a new model, 0x2000 a new click handler and 0x4000 a
     * full refresh. 0x8000 and 0x10000 are set only on the local copy inside executeBindings. The
     * field starts at -1, but the constructor's call to invalidateAll replaces that with 0x4000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks root and fills a 32-slot array with views and the
     * nested binding, guided by the two static tables, before the private constructor unpacks that
     * array.
     */
    public HomeFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private HomeFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve is the number of observable slots this binding can watch, matching cases 0 to 11
        // in onFieldChange. The id-only views from slots 18 to 31 are passed up here so the
        // superclass can hold them as fields.
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[12]
            , (android.widget.FrameLayout) bindings[31]
            , (zenrovio.com.databinding.IncludeHomeTimeLengthBinding) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[30]
            );
        // Bound views were found through their tags during mapBindings; the tags are cleared once
        // the views are held, and setRootTag then ties the root view to this binding.
        this.btnSync.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBleStatus.setTag(null);
        this.tvBleStatusTitle.setTag(null);
        this.tvGradeStatus.setTag(null);
        this.tvSportScore.setTag(null);
        this.tvTopDate.setTag(null);
        this.tvTree.setTag(null);
        this.tvUseEyeTime.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new zenrovio.com.generated.callback.OnClickListener(this, 5);
        mCallback19 = new zenrovio.com.generated.callback.OnClickListener(this, 1);
        mCallback24 = new zenrovio.com.generated.callback.OnClickListener(this, 6);
        mCallback25 = new zenrovio.com.generated.callback.OnClickListener(this, 7);
        mCallback21 = new zenrovio.com.generated.callback.OnClickListener(this, 3);
        mCallback20 = new zenrovio.com.generated.callback.OnClickListener(this, 2);
        mCallback26 = new zenrovio.com.generated.callback.OnClickListener(this, 8);
        mCallback22 = new zenrovio.com.generated.callback.OnClickListener(this, 4);
        // Schedules the first pass, which fills every bound view and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment replaces the flags instead of ORing into them. 0x4000 alone reaches
        // every block in executeBindings: each mask includes it, except 0x8000, which the
        // connection block sets when the device is connected.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The nested binding is also fully invalidated, and its pass runs through
        // executeBindingsOn at the end of this binding's pass.
        includeHomeTimeLength.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when either this binding or the nested one has dirty bits, so a
        // clean parent with a dirty include still returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHomeTimeLength.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and leaves both variables untouched.
        if (BR.model == variableId) {
            setModel((zenrovio.com.work.home.model.HomeModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((zenrovio.com.work.home.port.HomeClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable zenrovio.com.work.home.model.HomeModel Model) {
        // The field is written before the dirty bit, so the next pass reads the new model. 0x1000
        // is part of every model-derived mask, so all model texts and the include's model are
        // refreshed. Views fed by the singletons are not refreshed by this.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable zenrovio.com.work.home.port.HomeClick Click) {
        // No block in executeBindings tests 0x2000. The click listeners read mClick at the moment
        // of each tap, so a new handler takes effect without attaching the listeners again.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included binding observes with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeHomeTimeLength.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and each
        // case casts the object to the type registered in that slot. For example, slot 9 holds
        // isConnectSuccess and sets 0x200. An unlisted id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTopDateOb((zenrovio.com.base.binding.ObservableString) object, fieldId);
            case 1 :
                return onChangeBleConstINSTANCELastBatterOb((zenrovio.com.base.binding.ObservableString) object, fieldId);
            case 2 :
                return onChangeBleConnectStateINSTANCEIsShowHomeBleStateLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBleConstINSTANCELastSyncTimeOb((zenrovio.com.base.binding.ObservableString) object, fieldId);
            case 4 :
                return onChangeModelGestureStateOb((zenrovio.com.base.binding.ObservableString) object, fieldId);
            case 5 :
                return onChangeModelTotalUseEyeTimeOb((zenrovio.com.base.binding.ObservableString) object, fieldId);
            case 6 :
                return onChangeBleConnectStateINSTANCEBleVersionOb((zenrovio.com.base.binding.ObservableString) object, fieldId);
            case 7 :
                return onChangeIncludeHomeTimeLength((zenrovio.com.databinding.IncludeHomeTimeLengthBinding) object, fieldId);
            case 8 :
                return onChangeModelBaobaoStatuOb((zenrovio.com.base.binding.ObservableString) object, fieldId);
            case 9 :
                return onChangeBleConnectStateINSTANCEIsConnectSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeModelSportsScoreOb((zenrovio.com.base.binding.ObservableString) object, fieldId);
            case 11 :
                return onChangeBleConnectStateINSTANCEBleStatusTextOb((zenrovio.com.base.binding.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTopDateOb(zenrovio.com.base.binding.ObservableString ModelTopDateOb, int fieldId) {
        // Only BR._all, a change of the whole observable, marks the field dirty. Any other
        // property id is ignored and reports no change. The handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBleConstINSTANCELastBatterOb(zenrovio.com.base.binding.ObservableString bleConstINSTANCELastBatterOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBleConnectStateINSTANCEIsShowHomeBleStateLayout(androidx.databinding.ObservableBoolean bleConnectStateINSTANCEIsShowHomeBleStateLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBleConstINSTANCELastSyncTimeOb(zenrovio.com.base.binding.ObservableString bleConstINSTANCELastSyncTimeOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGestureStateOb(zenrovio.com.base.binding.ObservableString ModelGestureStateOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalUseEyeTimeOb(zenrovio.com.base.binding.ObservableString ModelTotalUseEyeTimeOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBleConnectStateINSTANCEBleVersionOb(zenrovio.com.base.binding.ObservableString bleConnectStateINSTANCEBleVersionOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHomeTimeLength(zenrovio.com.databinding.IncludeHomeTimeLengthBinding IncludeHomeTimeLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBaobaoStatuOb(zenrovio.com.base.binding.ObservableString ModelBaobaoStatuOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBleConnectStateINSTANCEIsConnectSuccess(androidx.databinding.ObservableBoolean bleConnectStateINSTANCEIsConnectSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSportsScoreOb(zenrovio.com.base.binding.ObservableString ModelSportsScoreOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBleConnectStateINSTANCEBleStatusTextOb(zenrovio.com.base.binding.ObservableString bleConnectStateINSTANCEBleStatusTextOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives during this pass
        // sets fresh bits and triggers a later pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in for a missing source: when the model or an observable is null,
        // the texts stay null and the booleans stay false.
        java.lang.String modelTopDateObGet = null;
        java.lang.String bleConstINSTANCELastBatterObGetJavaLangString = null;
        boolean isConnectSuccessGetBoolean7 = false;
        boolean bleNotConnected = false;
        zenrovio.com.base.binding.ObservableString modelTopDateOb = null;
        androidx.databinding.ObservableBoolean bleConnectStateINSTANCEIsShowHomeBleStateLayout = null;
        java.lang.String modelGestureStateObGet = null;
        java.lang.String modelTotalUseEyeTimeObGet = null;
        java.lang.String bleConstINSTANCELastBatterObGet = null;
        java.lang.String bleConstINSTANCELastSyncTimeObGet = null;
        boolean isShowHomeBleStateLayoutGetBoolean5 = false;
        java.lang.String modelSportsScoreObGet = null;
        // mModel is read once, so the whole pass works with a single model even if setModel runs
        // in the meantime.
        zenrovio.com.work.home.model.HomeModel model = mModel;
        zenrovio.com.base.binding.ObservableString bleConnectStateINSTANCEBleStatusTextOb = null;
        java.lang.String modelBaobaoStatuObGet = null;
        java.lang.String bleConnectStateINSTANCEBleStatusTextObGet = null;
        boolean isConnectSuccessGetBooleanIsShowHomeBleStateLayoutGetBoolean6 = false;
        androidx.databinding.ObservableBoolean isConnectSuccess = null;
        zenrovio.com.base.binding.ObservableString bleConnectStateINSTANCEBleVersionOb = null;
        zenrovio.com.base.binding.ObservableString modelTotalUseEyeTimeOb = null;
        zenrovio.com.base.binding.ObservableString modelSportsScoreOb = null;
        zenrovio.com.base.binding.ObservableString modelGestureStateOb = null;
        java.lang.String bleConnectStateINSTANCEBleVersionObGet = null;
        zenrovio.com.base.binding.ObservableString modelBaobaoStatuOb = null;
        zenrovio.com.base.binding.ObservableString bleConstINSTANCELastBatterOb = null;
        zenrovio.com.base.binding.ObservableString bleConstINSTANCELastSyncTimeOb = null;

        // 0x5531 is the union of the five model-derived masks, so the model is examined only when
        // one of them is dirty.
        if ((dirtyFlags & 0x5531L) != 0) {

            // Each model-derived value goes through the same steps. The observable is fetched from
            // the model, and slot N is registered again so that later changes come back through
            // onFieldChange with that id. Then the current string is read. When the model is null,
            // the observable is null, the slot is registered with null, and the text stays null.
            if ((dirtyFlags & 0x5001L) != 0) {
                if (model != null) {
                    // read model.topDateOb
                    modelTopDateOb = model.getTopDateOb();
                }
                updateRegistration(0, modelTopDateOb);
                if (modelTopDateOb != null) {
                    // read model.topDateOb.get()
                    modelTopDateObGet = modelTopDateOb.get();
                }
            }
            if ((dirtyFlags & 0x5010L) != 0) {
                if (model != null) {
                    // read model.gestureStateOb
                    modelGestureStateOb = model.getGestureStateOb();
                }
                updateRegistration(4, modelGestureStateOb);
                if (modelGestureStateOb != null) {
                    // read model.gestureStateOb.get()
                    modelGestureStateObGet = modelGestureStateOb.get();
                }
            }
            if ((dirtyFlags & 0x5020L) != 0) {
                if (model != null) {
                    // read model.totalUseEyeTimeOb
                    modelTotalUseEyeTimeOb = model.getTotalUseEyeTimeOb();
                }
                updateRegistration(5, modelTotalUseEyeTimeOb);
                if (modelTotalUseEyeTimeOb != null) {
                    // read model.totalUseEyeTimeOb.get()
                    modelTotalUseEyeTimeObGet = modelTotalUseEyeTimeOb.get();
                }
            }
            if ((dirtyFlags & 0x5100L) != 0) {
                if (model != null) {
                    // read model.baobaoStatuOb
                    modelBaobaoStatuOb = model.getBaobaoStatuOb();
                }
                updateRegistration(8, modelBaobaoStatuOb);
                if (modelBaobaoStatuOb != null) {
                    // read model.baobaoStatuOb.get()
                    modelBaobaoStatuObGet = modelBaobaoStatuOb.get();
                }
            }
            if ((dirtyFlags & 0x5400L) != 0) {
                if (model != null) {
                    // read model.sportsScoreOb
                    modelSportsScoreOb = model.getSportsScoreOb();
                }
                updateRegistration(10, modelSportsScoreOb);
                if (modelSportsScoreOb != null) {
                    // read model.sportsScoreOb.get()
                    modelSportsScoreObGet = modelSportsScoreOb.get();
                }
            }
        }
        // The singletons are read without the model, so their masks lack 0x1000 and replacing the
        // model does not refresh them.
        if ((dirtyFlags & 0x4002L) != 0) {

                // read BleConst.INSTANCE.lastBatterOb
                bleConstINSTANCELastBatterOb = zenrovio.com.bluerx.BleConst.INSTANCE.getLastBatterOb();

                updateRegistration(1, bleConstINSTANCELastBatterOb);

                // The displayed text adds a percent sign to the stored value, so "85" shows as
                // "85%". Java string concatenation turns a null value into "null%".
                if (bleConstINSTANCELastBatterOb != null) {
                    // read BleConst.INSTANCE.lastBatterOb.get()
                    bleConstINSTANCELastBatterObGet = bleConstINSTANCELastBatterOb.get();
                }

                // read (BleConst.INSTANCE.lastBatterOb.get()) + (%)
                bleConstINSTANCELastBatterObGetJavaLangString = (bleConstINSTANCELastBatterObGet) + ("%");
        }
        if ((dirtyFlags & 0x4008L) != 0) {

                // read BleConst.INSTANCE.lastSyncTimeOb
                bleConstINSTANCELastSyncTimeOb = zenrovio.com.bluerx.BleConst.INSTANCE.getLastSyncTimeOb();

                updateRegistration(3, bleConstINSTANCELastSyncTimeOb);

                if (bleConstINSTANCELastSyncTimeOb != null) {
                    // read BleConst.INSTANCE.lastSyncTimeOb.get()
                    bleConstINSTANCELastSyncTimeObGet = bleConstINSTANCELastSyncTimeOb.get();
                }
        }
        if ((dirtyFlags & 0x4040L) != 0) {

                // read BleConnectState.INSTANCE.bleVersionOb
                bleConnectStateINSTANCEBleVersionOb = zenrovio.com.bluerx.BleConnectState.INSTANCE.getBleVersionOb();

                updateRegistration(6, bleConnectStateINSTANCEBleVersionOb);

                if (bleConnectStateINSTANCEBleVersionOb != null) {
                    // read BleConnectState.INSTANCE.bleVersionOb.get()
                    bleConnectStateINSTANCEBleVersionObGet = bleConnectStateINSTANCEBleVersionOb.get();
                }
        }
        // Runs when the connection state (0x200), the layout flag (0x4) or a full refresh changes,
        // because the combined status visibility depends on both observables.
        if ((dirtyFlags & 0x4204L) != 0) {

                // read BleConnectState.INSTANCE.isConnectSuccess
                isConnectSuccess = zenrovio.com.bluerx.BleConnectState.INSTANCE.isConnectSuccess();

                updateRegistration(9, isConnectSuccess);

                if (isConnectSuccess != null) {
                    // read BleConnectState.INSTANCE.isConnectSuccess.get()
                    isConnectSuccessGetBoolean7 = isConnectSuccess.get();
                }

                // A null isConnectSuccess leaves the boolean at false, so that case counts as not
                // connected.
                bleNotConnected = !isConnectSuccessGetBoolean7;
                // the layout flag is only read while connected
                if (bleNotConnected) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
        }
        if ((dirtyFlags & 0x4800L) != 0) {

                // read BleConnectState.INSTANCE.bleStatusTextOb
                bleConnectStateINSTANCEBleStatusTextOb = zenrovio.com.bluerx.BleConnectState.INSTANCE.getBleStatusTextOb();

                updateRegistration(11, bleConnectStateINSTANCEBleStatusTextOb);

                if (bleConnectStateINSTANCEBleStatusTextOb != null) {
                    // read BleConnectState.INSTANCE.bleStatusTextOb.get()
                    bleConnectStateINSTANCEBleStatusTextObGet = bleConnectStateINSTANCEBleStatusTextOb.get();
                }
        }
        // 0x8000 exists only in the local copy and is set by the connection block earlier in this
        // same pass. When disconnected, slot 2 is not registered again during this pass.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read BleConnectState.INSTANCE.isShowHomeBleStateLayout
                bleConnectStateINSTANCEIsShowHomeBleStateLayout = zenrovio.com.bluerx.BleConnectState.INSTANCE.isShowHomeBleStateLayout();

                updateRegistration(2, bleConnectStateINSTANCEIsShowHomeBleStateLayout);

                if (bleConnectStateINSTANCEIsShowHomeBleStateLayout != null) {
                    // read BleConnectState.INSTANCE.isShowHomeBleStateLayout.get()
                    isShowHomeBleStateLayoutGetBoolean5 = bleConnectStateINSTANCEIsShowHomeBleStateLayout.get();
                }
        }

        // Uses the same mask as the connection block, so bleNotConnected has already been
        // computed. Example: connected with the layout flag false gives false, which is passed to
        // visibleOrInvisible for both tvBleStatus and its title.
        if ((dirtyFlags & 0x4204L) != 0) {

                // visible while not connected, otherwise as isShowHomeBleStateLayout says
                isConnectSuccessGetBooleanIsShowHomeBleStateLayoutGetBoolean6 = bleNotConnected ? true : isShowHomeBleStateLayoutGetBoolean5;
        }

        // Listeners are attached only on a full refresh. mboundView1 gets id 1, tvTopDate 2,
        // mboundView3 3, tvGradeStatus 4, mboundView8 5, mboundView9 6, tvBleStatus 7 and btnSync
        // 8.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.btnSync.setOnClickListener(mCallback26);
            this.mboundView1.setOnClickListener(mCallback19);
            this.mboundView3.setOnClickListener(mCallback21);
            this.mboundView8.setOnClickListener(mCallback23);
            this.mboundView9.setOnClickListener(mCallback24);
            this.tvBleStatus.setOnClickListener(mCallback25);
            this.tvGradeStatus.setOnClickListener(mCallback22);
            this.tvTopDate.setOnClickListener(mCallback20);
        }
        // The include receives the model on a full refresh or after setModel, so one model object
        // drives both bindings.
        if ((dirtyFlags & 0x5000L) != 0) {

            this.includeHomeTimeLength.setModel(model);
        }
        // The text receives the value with the percent sign, while visibleOrInvisibleForStr
        // receives the raw value, so its decision does not see the suffix.
        if ((dirtyFlags & 0x4002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bleConstINSTANCELastBatterObGetJavaLangString);
            zenrovio.com.base.bindingadapter.VisibleBindingAdaptersKt.visibleOrInvisibleForStr(this.mboundView6, bleConstINSTANCELastBatterObGet);
        }
        if ((dirtyFlags & 0x4008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, bleConstINSTANCELastSyncTimeObGet);
        }
        // tvBleStatus gets its text here, but its visibility comes from the connection block
        // below, so the two can change independently.
        if ((dirtyFlags & 0x4800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBleStatus, bleConnectStateINSTANCEBleStatusTextObGet);
        }
        if ((dirtyFlags & 0x4204L) != 0) {

            zenrovio.com.base.bindingadapter.VisibleBindingAdaptersKt.visibleOrInvisible(this.tvBleStatus, isConnectSuccessGetBooleanIsShowHomeBleStateLayoutGetBoolean6);
            zenrovio.com.base.bindingadapter.VisibleBindingAdaptersKt.visibleOrInvisible(this.tvBleStatusTitle, isConnectSuccessGetBooleanIsShowHomeBleStateLayoutGetBoolean6);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGradeStatus, modelGestureStateObGet);
        }
        if ((dirtyFlags & 0x5400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportScore, modelSportsScoreObGet);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopDate, modelTopDateObGet);
        }
        if ((dirtyFlags & 0x5100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTree, modelBaobaoStatuObGet);
        }
        if ((dirtyFlags & 0x5020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseEyeTime, modelTotalUseEyeTimeObGet);
        }
        // tvVersion uses visibleOrGoneForStr, while mboundView6 uses visibleOrInvisibleForStr;
        // both adapters receive the raw string.
        if ((dirtyFlags & 0x4040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, bleConnectStateINSTANCEBleVersionObGet);
            zenrovio.com.base.bindingadapter.VisibleBindingAdaptersKt.visibleOrGoneForStr(this.tvVersion, bleConnectStateINSTANCEBleVersionObGet);
        }
        // Runs the nested binding's pending work after this binding's own work, so the model set
        // on it above is applied in the same pass.
        executeBindingsOn(includeHomeTimeLength);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id fixed in the constructor. For example, a tap on btnSync
        // arrives as 8 and calls clickSyncData. When no handler is set the tap is ignored, and an
        // id outside 1 to 8 matches no case and does nothing.
        switch(sourceId) {
            // Id 1 comes from mboundView1.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                zenrovio.com.work.home.port.HomeClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clickTopDateLast();
                }
                break;
            }
            // Id 2 comes from tvTopDate.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                zenrovio.com.work.home.port.HomeClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clickShowDateSelectPicker();
                }
                break;
            }
            // Id 3 comes from mboundView3.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                zenrovio.com.work.home.port.HomeClick click = mClick;


                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickTopDateNext();
                }
                break;
            }
            // Id 4 comes from tvGradeStatus.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                zenrovio.com.work.home.port.HomeClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clickTestGrade();
                }
                break;
            }
            // Id 5 comes from mboundView8.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                zenrovio.com.work.home.port.HomeClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clickTestSendV();
                }
                break;
            }
            // Id 6 comes from mboundView9.
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                zenrovio.com.work.home.port.HomeClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clickTest2();
                }
                break;
            }
            // Id 7 comes from tvBleStatus.
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                zenrovio.com.work.home.port.HomeClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clickBleStatus();
                }
                break;
            }
            // Id 8 comes from btnSync.
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                zenrovio.com.work.home.port.HomeClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clickSyncData();
                }
                break;
            }
        }
    }
}
