/*
 * Concrete binding that keeps the chat input bar in step with a ZIMKitInputModel in both
 * directions. setModel and the model's observable fields are registered under local slots 0 to 4.
 * A change in any of them sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes those bits, rereads only the affected model values and applies them to the views. Text
 * typed in etMessage flows back into model.inputMessage through etMessageTextAttrChanged, which is
 * installed only during a full rebind (bit 0x40). invalidateAll sets that bit, and the constructor
 * calls invalidateAll before any pass can run.
 */
package com.fenvidor.matchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.zego.components.message.model.ZIMKitInputModel;

public class LayoutInputBindingImpl extends LayoutInputBinding {

    /**
     * null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps IDs of views that carry an ID but no binding expression to slots in the bindings array;
     * views with expressions fill slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor: 6 is clInputView, 7
        // btnPhoto, 8 inputMoreLayout and 9 inputFaceView.
        sViewsWithIds.put(R.id.cl_input_view, 6);
        sViewsWithIds.put(R.id.btn_photo, 7);
        sViewsWithIds.put(R.id.input_more_layout, 8);
        sViewsWithIds.put(R.id.input_face_view, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Writes the edited text back into model.inputMessage
    private InverseBindingListener etMessageTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String. If the model or its inputMessage field is null,
            // the edit is simply not stored anywhere.
            String textString = TextViewBindingAdapter.getTextString(etMessage);
            ZIMKitInputModel model = mModel;
            if (model != null) {
                ObservableField<String> modelInputMessage = model.inputMessage;
                if (modelInputMessage != null) {
                    // Setting the field notifies its observers, this binding among them through
                    // slot 4. That sets bit 0x10, so a later pass calls setText on etMessage with
                    // the same text.
                    modelInputMessage.set(textString);
                }
            }
        }
    };

    public LayoutInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the view tree, using view tags for slots 0 to 5
        // and the ID table for slots 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local slots (0 to 4). The casts map slot 1 to bottomView,
        // 2 btnAudio, 5 btnEmoji, 7 btnPhoto, 4 chatAudioInput, 6 clInputView, 3 etMessage, 9
        // inputFaceView and 8 inputMoreLayout.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the tags that mapBindings used to locate the expression views, so they no longer
        // carry binding markers.
        this.bottomView.setTag(null);
        this.btnAudio.setTag(null);
        this.btnEmoji.setTag(null);
        this.chatAudioInput.setTag(null);
        this.etMessage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same root can find it
        // again.
        setRootTag(root);
        // Marks a full rebind so that the first pass sets every value and installs the text
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Other pending bits can be dropped because every mask
                // tested in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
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
        // Dispatches on numeric variable IDs: 20 goes to setModel and 36 to setView. Any other ID
        // returns false, so the caller can tell that it was not handled.
        if (20 == variableId) {
            setModel((com.fenvidor.matchat.zego.components.message.model.ZIMKitInputModel) variable);
        }
        else if (36 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenvidor.matchat.zego.components.message.model.ZIMKitInputModel Model) {
        // Moves slot 0's observation from the previous model to this one (or to none if null), so
        // its property changes reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that variable 20 changed, then schedules a pass to
        // apply the new model.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference, with no dirty bit and no rebind request; executeBindings
        // never reads mView.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler marks its bit and
        // returns true so the framework schedules a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenvidor.matchat.zego.components.message.model.ZIMKitInputModel) object, fieldId);
            case 1 :
                return onChangeModelIsShowWhite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelAudioBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelAudioRecordBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelInputMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ZIMKitInputModel Model, int fieldId) {
        // fieldId 0 means the whole object changed. A notification for a single property of the
        // model with another ID is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowWhite(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsShowWhite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAudioBtn(androidx.databinding.ObservableField<java.lang.Boolean> ModelAudioBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAudioRecordBtn(androidx.databinding.ObservableField<java.lang.Boolean> ModelAudioRecordBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInputMessage(androidx.databinding.ObservableField<java.lang.String> ModelInputMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during this pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsShowWhiteGet = false;
        int modelChatAudioViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelAudioRecordBtn = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsShowWhite = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelAudioBtn = null;
        androidx.databinding.ObservableField<java.lang.String> modelInputMessage = null;
        java.lang.String modelInputMessageGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelAudioRecordBtnGet = false;
        android.text.TextWatcher modelOnEditTextWatcher = null;
        int modelEtMessageVISIBLEViewGONE = 0;
        boolean modelAudioBtnGet = false;
        com.fenvidor.matchat.zego.components.message.model.ZIMKitInputModel model = mModel;

        // 0x5f combines bits 0x1 to 0x10 with 0x40. If none of them is set, nothing is read, and
        // every apply step below is skipped as well.
        if ((dirtyFlags & 0x5fL) != 0) {


            // The model's text watcher is fetched only when the model is replaced or on a full
            // rebind.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (model != null) {
                        // read model.onEditTextWatcher()
                        modelOnEditTextWatcher = model.onEditTextWatcher();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (model != null) {
                        // read model.isShowWhite
                        modelIsShowWhite = model.isShowWhite;
                    }
                    // Registration also runs when the field is null, which detaches slot 1 from
                    // any previously observed field.
                    updateRegistration(1, modelIsShowWhite);


                    if (modelIsShowWhite != null) {
                        // read model.isShowWhite.get()
                        modelIsShowWhiteGet = ViewDataBinding.safeUnbox(modelIsShowWhite.get());
                    }
            }
            // For example, if audioBtn alone changes, onChangeModelAudioBtn sets 0x4, this block
            // and its apply step run, and the other reads are skipped.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (model != null) {
                        // read model.audioBtn
                        modelAudioBtn = model.audioBtn;
                    }
                    updateRegistration(2, modelAudioBtn);


                    if (modelAudioBtn != null) {
                        // read model.audioBtn.get()
                        modelAudioBtnGet = ViewDataBinding.safeUnbox(modelAudioBtn.get());
                    }


                    if((dirtyFlags & 0x45L) != 0) {
                        if(modelAudioBtnGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read modelAudioBtn.get() ? View.VISIBLE : View.GONE
                        modelChatAudioViewVISIBLEViewGONE = ((modelAudioBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read modelAudioBtn.get() ? View.GONE : View.VISIBLE
                        modelEtMessageVISIBLEViewGONE = ((modelAudioBtnGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (model != null) {
                        // read model.audioRecordBtn
                        modelAudioRecordBtn = model.audioRecordBtn;
                    }
                    updateRegistration(3, modelAudioRecordBtn);


                    if (modelAudioRecordBtn != null) {
                        // read model.audioRecordBtn.get()
                        androidxDatabindingViewDataBindingSafeUnboxModelAudioRecordBtnGet = ViewDataBinding.safeUnbox(modelAudioRecordBtn.get());
                    }


                    // read !ViewDataBinding.safeUnbox(model.audioRecordBtn.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelAudioRecordBtnGet = !androidxDatabindingViewDataBindingSafeUnboxModelAudioRecordBtnGet;
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.inputMessage
                        modelInputMessage = model.inputMessage;
                    }
                    updateRegistration(4, modelInputMessage);


                    if (modelInputMessage != null) {
                        // read model.inputMessage.get()
                        modelInputMessageGet = modelInputMessage.get();
                    }
            }
        }
        // Each apply step tests the same mask as its read step above. With a null model it applies
        // defaults: false, or null text.
        if ((dirtyFlags & 0x43L) != 0) {

            // The boolean is passed to the app's ZIMKitBindingAdapter.setBackgroundColor, which
            // picks the colour of bottomView.
            com.fenvidor.matchat.zego.common.adapter.ZIMKitBindingAdapter.setBackgroundColor(this.bottomView, modelIsShowWhiteGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.btnAudio.setClickable(androidxDatabindingViewDataBindingSafeUnboxModelAudioRecordBtnGet);
            this.btnEmoji.setClickable(androidxDatabindingViewDataBindingSafeUnboxModelAudioRecordBtnGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.chatAudioInput.setVisibility(modelChatAudioViewVISIBLEViewGONE);
            this.etMessage.setVisibility(modelEtMessageVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // A null model or a null inputMessage passes null text to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMessage, modelInputMessageGet);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Runs when the model is replaced or on a full rebind, adding the watcher that the
            // model returned from onEditTextWatcher.
            this.etMessage.addTextChangedListener(modelOnEditTextWatcher);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full rebind. It installs the adapter's watcher, with
            // etMessageTextAttrChanged as the after-change callback, which is the path from typed
            // text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMessageTextAttrChanged);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x40 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.isShowWhite
        flag 2 (0x4L): model.audioBtn
        flag 3 (0x8L): model.audioRecordBtn
        flag 4 (0x10L): model.inputMessage
        flag 6 (0x40L): full rebind
    flag mapping end*/
}
