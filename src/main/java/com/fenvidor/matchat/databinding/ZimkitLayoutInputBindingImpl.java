/*
 * Binds the chat input layout to a ZIMKitInputModel. It shows either the message box or the audio
 * input button, makes the audio and emoji buttons unclickable while audioRecordBtn is true, passes
 * isShowWhite to a background-colour adapter for bottomView, fills the message box and writes
 * typed text back into the model. Five observable slots are tracked: the model in slot 0 and its
 * audioBtn, audioRecordBtn, inputMessage and isShowWhite fields in slots 1 to 4, with dirty bits
 * 0x1, 0x2, 0x4, 0x8 and 0x10. executeBindings reads only the fields whose masks are hit,
 * re-registers them for change events and updates their views. etMessageandroidTextAttrChanged
 * carries edits the other way.
 */
package com.fenvidor.matchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;

public class ZimkitLayoutInputBindingImpl extends ZimkitLayoutInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eighteen views are found by id in slots 6 to 23; slots 0 to 5 come from binding tags,
        // which together make up the 24-slot array built in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_multi_delete, 6);
        sViewsWithIds.put(R.id.cl_input_view, 7);
        sViewsWithIds.put(R.id.input_more_layout, 8);
        sViewsWithIds.put(R.id.input_face_view, 9);
        sViewsWithIds.put(R.id.input_more_view, 10);
        sViewsWithIds.put(R.id.ll_photo, 11);
        sViewsWithIds.put(R.id.btn_photo, 12);
        sViewsWithIds.put(R.id.rl_translate, 13);
        sViewsWithIds.put(R.id.iv_translate, 14);
        sViewsWithIds.put(R.id.rl_input_gift, 15);
        sViewsWithIds.put(R.id.svga_gift, 16);
        sViewsWithIds.put(R.id.rl_input_video, 17);
        sViewsWithIds.put(R.id.rl_input_voice, 18);
        sViewsWithIds.put(R.id.input_more_view_v2, 19);
        sViewsWithIds.put(R.id.rl_input_gift_v2, 20);
        sViewsWithIds.put(R.id.svga_gift_v2, 21);
        sViewsWithIds.put(R.id.rl_input_video_v2, 22);
        sViewsWithIds.put(R.id.rl_input_voice_v2, 23);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Pending-work bits: 0x1 model, 0x2 audioBtn, 0x4 audioRecordBtn, 0x8 inputMessage, 0x10
     * isShowWhite and 0x40 full refresh; -1L until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ZimkitLayoutInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ZimkitLayoutInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves the observable slots 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[16]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[21]
            , (com.fenvidor.matchat.zego.components.message.widget.DrawableCenterTextView) bindings[6]
            );
        // Clears the binding tags on the views that mapBindings located by tag.
        this.bottomView.setTag(null);
        this.btnAudio.setTag(null);
        this.btnEmoji.setTag(null);
        this.chatAudioInput.setTag(null);
        this.etMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x40, which also installs the inverse text listener; only a
        // full refresh installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 reaches the last branch of executeBindings, so a full refresh is what
                // attaches the inverse text watcher to etMessage.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still due, including the initial -1L.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 20 and 36 are the only variables this layout accepts; any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        // 20: model, 36: view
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

    @Override
    public void setModel(@Nullable com.fenvidor.matchat.zego.components.message.model.ZIMKitInputModel Model) {
        // Registers a listener on the new model in slot 0; its nested fields are re-registered in
        // the next executeBindings, because 0x1 is part of every field's mask there.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stored: no binding expression reads mView, so no dirty bit is set.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number identifies which observable changed, matching the updateRegistration
        // calls in executeBindings; each cast relies on the slot holding the field type registered
        // for it.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenvidor.matchat.zego.components.message.model.ZIMKitInputModel) object, fieldId);
            case 1 :
                return onChangeModelAudioBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelAudioRecordBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelInputMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelIsShowWhite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-model notification (field id 0) is handled; any other property id returns false
     * and causes no rebind, so the views follow the fields through their ObservableField slots.
     */
    private boolean onChangeModel(com.fenvidor.matchat.zego.components.message.model.ZIMKitInputModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableField reports a change of its value with field id 0, so each nested handler
     * only checks for 0 and sets that field's bit.
     */
    private boolean onChangeModelAudioBtn(androidx.databinding.ObservableField<java.lang.Boolean> ModelAudioBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAudioRecordBtn(androidx.databinding.ObservableField<java.lang.Boolean> ModelAudioRecordBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInputMessage(androidx.databinding.ObservableField<java.lang.String> ModelInputMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowWhite(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsShowWhite, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step; changes that arrive while views are being
        // written set new bits, and the following pass handles them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null, false or 0, and a view receives that value when the model or
        // its field is null.
        android.text.TextWatcher ModelOnEditTextWatcher = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelAudioBtn = null;
        java.lang.Boolean ModelAudioBtnGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelAudioRecordBtn = null;
        java.lang.Boolean ModelAudioRecordBtnGetBoolean = null;
        int modelAudioBtnGetInt1 = 0;
        boolean audioBtnGetBoolean = false;
        boolean safeUnboxModelAudioRecordBtnGetBoolean = false;
        boolean notModelAudioRecordBtnGet = false;
        int modelAudioBtnGetInt = 0;
        androidx.databinding.ObservableField<java.lang.String> ModelInputMessage = null;
        boolean ModelIsShowWhiteGetBoolean = false;
        java.lang.String ModelInputMessageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelIsShowWhite = null;
        java.lang.Boolean ModelIsShowWhiteGet = null;
        // Read once into a local, so the whole pass works on one model even if setModel runs
        // meanwhile.
        com.fenvidor.matchat.zego.components.message.model.ZIMKitInputModel Model = mModel;



        // 0x5f covers every source bit; each read below has a matching write after this block,
        // under the same mask.
        if ((dirtyFlags & 0x5fL) != 0) {


                if ((dirtyFlags & 0x41L) != 0) {
                        if (Model != null) {
                            // read Model.onEditTextWatcher()
                            ModelOnEditTextWatcher = Model.onEditTextWatcher();
                        }
                }
                // Mask 0x43 is hit when audioBtn changed, the model was replaced or a full refresh
                // is pending; the field is fetched from the model again each time.
                if ((dirtyFlags & 0x43L) != 0) {

                        if (Model != null) {
                            // read Model.audioBtn
                            ModelAudioBtn = Model.audioBtn;
                        }
                        // Moves slot 1's listener to the current field and drops the old one; with
                        // a null model the slot is simply unregistered, so the detached field no
                        // longer triggers rebinds here.
                        updateRegistration(1, ModelAudioBtn);

                        // safeUnbox turns a null field or value into false. Example: audioBtn true
                        // gives chatAudioInput VISIBLE and etMessage GONE; false or null gives the
                        // reverse, so exactly one of the two is shown.
                        if (ModelAudioBtn != null) {
                            // read Model.audioBtn.get()
                            ModelAudioBtnGet = ModelAudioBtn.get();
                        }

                        // read safeUnbox(Model.audioBtn.get())
                        audioBtnGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ModelAudioBtnGet);
                    if((dirtyFlags & 0x43L) != 0) {
                        if(audioBtnGetBoolean) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read (safeUnbox(Model.audioBtn.get())) ? View.VISIBLE : View.GONE
                        modelAudioBtnGetInt1 = ((audioBtnGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read (safeUnbox(Model.audioBtn.get())) ? View.GONE : View.VISIBLE
                        modelAudioBtnGetInt = ((audioBtnGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                if ((dirtyFlags & 0x45L) != 0) {


                        if (Model != null) {
                            // read Model.audioRecordBtn
                            ModelAudioRecordBtn = Model.audioRecordBtn;
                        }
                        updateRegistration(2, ModelAudioRecordBtn);

                        // audioRecordBtn true makes notModelAudioRecordBtnGet false, so btnAudio
                        // and btnEmoji stop taking clicks; false or null keeps them clickable.
                        if (ModelAudioRecordBtn != null) {
                            // read Model.audioRecordBtn.get()
                            ModelAudioRecordBtnGetBoolean = ModelAudioRecordBtn.get();
                        }


                        // read safeUnbox(Model.audioRecordBtn.get())
                        safeUnboxModelAudioRecordBtnGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ModelAudioRecordBtnGetBoolean);
                        // read !(safeUnbox(Model.audioRecordBtn.get()))
                        notModelAudioRecordBtnGet = !safeUnboxModelAudioRecordBtnGetBoolean;
                }
                if ((dirtyFlags & 0x49L) != 0) {


                        if (Model != null) {
                            // read Model.inputMessage
                            ModelInputMessage = Model.inputMessage;
                        }
                        // Registering slot 3 lets text that code sets into inputMessage reach
                        // etMessage through onChangeModelInputMessage.
                        updateRegistration(3, ModelInputMessage);

                        if (ModelInputMessage != null) {
                            // read Model.inputMessage.get()
                            ModelInputMessageGet = ModelInputMessage.get();
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {

                        if (Model != null) {
                            // read Model.isShowWhite
                            ModelIsShowWhite = Model.isShowWhite;
                        }
                        updateRegistration(4, ModelIsShowWhite);

                        // A null model, field or value reaches the adapter as false.
                        if (ModelIsShowWhite != null) {
                            // read Model.isShowWhite.get()
                            ModelIsShowWhiteGet = ModelIsShowWhite.get();
                        }

                        // read safeUnbox(Model.isShowWhite.get())
                        ModelIsShowWhiteGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsShowWhiteGet);
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.fenvidor.matchat.zego.common.adapter.ZIMKitBindingAdapter.setBackgroundColor(this.bottomView, ModelIsShowWhiteGetBoolean);
        }
        // Both buttons share one clickable value, so they are enabled and disabled together.
        if ((dirtyFlags & 0x45L) != 0) {

            this.btnAudio.setClickable(notModelAudioRecordBtnGet);
            this.btnEmoji.setClickable(notModelAudioRecordBtnGet);
        }
        // The two visibilities come from opposite choices on the same flag, so the pair always
        // changes together.
        if ((dirtyFlags & 0x43L) != 0) {

            this.chatAudioInput.setVisibility(modelAudioBtnGetInt1);
            this.etMessage.setVisibility(modelAudioBtnGetInt);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Model text flows into the view; a null field or value clears etMessage.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMessage, ModelInputMessageGet);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Mask 0x41 is hit on each setModel and each full refresh, and each time the watcher
            // returned by the model is added to etMessage.
            this.etMessage.addTextChangedListener(ModelOnEditTextWatcher);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full refresh. The three null callbacks install no extra hooks, the
            // last argument makes every text change call etMessageandroidTextAttrChanged, and the
            // adapter swaps out the watcher it installed before, so repeated refreshes do not
            // stack.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMessageandroidTextAttrChanged);
        }
    }
    // Writes the edited text back into Model.inputMessage
    private androidx.databinding.InverseBindingListener etMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called on each text change in etMessage; the new text goes into inputMessage only when
        // both the model and the field exist, otherwise the edit stays in the view alone.
        @Override
        public void onChange() {
            // Inverse of Model.inputMessage.get()
            //         is Model.inputMessage.set((java.lang.String) callbackArg_0)
            java.lang.String etMessageText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMessage);
            // localize variables for thread safety
            com.fenvidor.matchat.zego.components.message.model.ZIMKitInputModel Model = mModel;
            // Model != null
            boolean ModelJavaLangObjectNull = false;
            // Model.inputMessage
            androidx.databinding.ObservableField<java.lang.String> ModelInputMessage = null;
            // Model != null
            ModelJavaLangObjectNull = (Model) != (null);
            // Model.inputMessage != null
            boolean ModelInputMessageJavaLangObjectNull = false;



            if (ModelJavaLangObjectNull) {

                ModelInputMessage = Model.inputMessage;

                ModelInputMessageJavaLangObjectNull = (ModelInputMessage) != (null);
                if (ModelInputMessageJavaLangObjectNull) {

                    // This set notifies slot 3, which marks 0x8 and schedules a pass that writes
                    // the same text back; the library's setText adapter leaves the view unchanged
                    // when the text is equal, so the round trip ends there.
                    ModelInputMessage.set(etMessageText);
                }
            }
        }
    };
}
