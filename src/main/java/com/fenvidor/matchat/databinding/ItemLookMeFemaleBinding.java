/*
 * Binds the item_look_me_female layout, giving typed access to its ten child views. inflate builds
 * the tree and passes its top view to bind. bind resolves each ID in declaration order and builds
 * the binding only when all of them are present; otherwise it throws a NullPointerException naming
 * the first missing ID. The layout nests a second RelativeLayout, rlBottomLayout, below the
 * RelativeLayout root.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

/**
 * Generated class from view binding.
 */
public final class ItemLookMeFemaleBinding implements ViewBinding {
    /**
     * The view that this binding inflated.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivVideoAvater;
    @NonNull
    public final ImageView ivVideoHi;
    @NonNull
    public final ImageView ivVideoTag;
    @NonNull
    public final LinearLayout llVideoStatus;
    /**
     * A nested RelativeLayout distinct from rootView; bind finds it by ID below the root, not
     * through the cast that produces rootView.
     */
    @NonNull
    public final RelativeLayout rlBottomLayout;
    @NonNull
    public final TextView tvStatusValues;
    /**
     * 年龄
     */
    @NonNull
    public final TextView tvUserAge;
    @NonNull
    public final TextView tvUserCountry;
    /**
     * 用户名称
     */
    @NonNull
    public final TextView tvUserName;
    /**
     * Unlike the View-typed field of the same name in ItemLookMeBinding, this one requires
     * view_status_online to be an ImageView or subclass in this layout, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final ImageView viewStatusOnline;

    /**
     * Private; bind is the only caller and passes views it has already null-checked.
     */
    private ItemLookMeFemaleBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivVideoAvater, @NonNull ImageView ivVideoHi,
            @NonNull ImageView ivVideoTag, @NonNull LinearLayout llVideoStatus,
            @NonNull RelativeLayout rlBottomLayout, @NonNull TextView tvStatusValues,
            @NonNull TextView tvUserAge, @NonNull TextView tvUserCountry,
            @NonNull TextView tvUserName, @NonNull ImageView viewStatusOnline) {
        this.rootView = rootView;
        this.ivVideoAvater = ivVideoAvater;
        this.ivVideoHi = ivVideoHi;
        this.ivVideoTag = ivVideoTag;
        this.llVideoStatus = llVideoStatus;
        this.rlBottomLayout = rlBottomLayout;
        this.tvStatusValues = tvStatusValues;
        this.tvUserAge = tvUserAge;
        this.tvUserCountry = tvUserCountry;
        this.tvUserName = tvUserName;
        this.viewStatusOnline = viewStatusOnline;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLookMeFemaleBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent and does not attach, so the root gets no LayoutParams
        // from a parent until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLookMeFemaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the new view itself; attaching,
        // when requested, happens through addView on the next line.
        View root = inflater.inflate(R.layout.item_look_me_female, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLookMeFemaleBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        // Breaking out lands on the code after the block, where id is the lookup that returned
        // null; a successful run returns from inside the block and never reaches that code.
        missingId: {
            id = R.id.iv_video_avater;
            ImageView ivVideoAvater = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoAvater == null) {
                break missingId;
            }

            id = R.id.iv_video_hi;
            ImageView ivVideoHi = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoHi == null) {
                break missingId;
            }

            id = R.id.iv_video_tag;
            ImageView ivVideoTag = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoTag == null) {
                break missingId;
            }

            id = R.id.ll_video_status;
            LinearLayout llVideoStatus = ViewBindings.findChildViewById(rootView, id);
            if (llVideoStatus == null) {
                break missingId;
            }

            id = R.id.rl_bottom_layout;
            RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomLayout == null) {
                break missingId;
            }

            id = R.id.tv_status_values;
            TextView tvStatusValues = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusValues == null) {
                break missingId;
            }

            id = R.id.tv_user_age;
            TextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAge == null) {
                break missingId;
            }

            id = R.id.tv_user_country;
            TextView tvUserCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCountry == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.view_status_online;
            ImageView viewStatusOnline = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusOnline == null) {
                break missingId;
            }

            // The cast comes only after every lookup passes, so a missing view is reported before
            // a wrong root class would be.
            return new ItemLookMeFemaleBinding((RelativeLayout) rootView, ivVideoAvater, ivVideoHi,
                    ivVideoTag, llVideoStatus, rlBottomLayout, tvStatusValues, tvUserAge,
                    tvUserCountry, tvUserName, viewStatusOnline);
        }
        // Message reads like "Missing required view with ID:
        // com.fenvidor.matchat:id/iv_video_avater".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
