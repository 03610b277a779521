/*
 * Holds typed references to the views of the activity_advance_message layout. Callers get an
 * instance through inflate, which inflates the layout and hands the root to bind, or call bind
 * directly on a root that is already inflated. bind looks up every child by id and fails if any is
 * absent, so an instance always holds all six views.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.ui.chat.InputView;
import com.fenvidor.matchat.widget.CustomLinearLayout;
import com.fenvidor.matchat.zego.components.message.widget.input.RecordAudioView;

public final class ActivityAdvanceMessageBinding implements ViewBinding {
    /**
     * The root is typed as CustomLinearLayout because bind casts the root view to it; a root of
     * another type throws ClassCastException.
     */
    private final CustomLinearLayout rootView;

    public final ConstraintLayout clContain;
    public final InputView inputView;
    public final LinearLayout ivAdd;
    public final LinearLayout llNull;
    public final RecordAudioView mRecordAudioView;
    public final RecyclerView recyclerView;

    private ActivityAdvanceMessageBinding(CustomLinearLayout rootView, ConstraintLayout clContain, InputView inputView, LinearLayout ivAdd, LinearLayout llNull, RecordAudioView mRecordAudioView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.clContain = clContain;
        this.inputView = inputView;
        this.ivAdd = ivAdd;
        this.llNull = llNull;
        this.mRecordAudioView = mRecordAudioView;
        this.recyclerView = recyclerView;
    }

    @Override
    public CustomLinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAdvanceMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAdvanceMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters; attaching is
        // done by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_advance_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAdvanceMessageBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching; on the first null the block is left, and id
        // still names the missing view.
        missingId: {
            id = R.id.cl_contain;
            ConstraintLayout clContain = ViewBindings.findChildViewById(rootView, id);
            if (clContain == null) break missingId;

            id = R.id.input_view;
            InputView inputView = ViewBindings.findChildViewById(rootView, id);
            if (inputView == null) break missingId;

            id = R.id.iv_add;
            LinearLayout ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) break missingId;

            id = R.id.ll_null;
            LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
            if (llNull == null) break missingId;

            id = R.id.mRecordAudioView;
            RecordAudioView mRecordAudioView = ViewBindings.findChildViewById(rootView, id);
            if (mRecordAudioView == null) break missingId;

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;

            return new ActivityAdvanceMessageBinding((CustomLinearLayout) rootView, clContain, inputView, ivAdd, llNull, mRecordAudioView, recyclerView);
        }
        // Example: if input_view is absent, id equals R.id.input_view when the block breaks, so
        // the message reports that resource name and no later view is checked.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
