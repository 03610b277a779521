/*
 * Binds item_mine_gift, whose root is a LinearLayout, exposing an ImageView, an inner LinearLayout
 * and a TextView. The inflate overloads create the tree and call bind. bind checks all three IDs
 * in turn and throws a NullPointerException naming the first one that is absent.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

/**
 * Generated class from view binding.
 */
public final class ItemMineGiftBinding implements ViewBinding {
    /**
     * The view that this binding inflated.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGiftImage;
    /**
     * A LinearLayout found by ID below the root, so it is a different object from rootView.
     */
    @NonNull
    public final LinearLayout llGift;
    @NonNull
    public final TextView tvGiftNum;

    /**
     * Private; reached only from bind once all three views are found.
     */
    private ItemMineGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGiftImage,
            @NonNull LinearLayout llGift, @NonNull TextView tvGiftNum) {
        this.rootView = rootView;
        this.ivGiftImage = ivGiftImage;
        this.llGift = llGift;
        this.tvGiftNum = tvGiftNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached here, so the returned view is the item itself, which bind
        // needs; parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_mine_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineGiftBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        // A failing lookup jumps past the return to the throw below, with id naming the view that
        // was not found.
        missingId: {
            id = R.id.iv_gift_image;
            ImageView ivGiftImage = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftImage == null) {
                break missingId;
            }

            id = R.id.ll_gift;
            LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
            if (llGift == null) {
                break missingId;
            }

            id = R.id.tv_gift_num;
            TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            // The LinearLayout cast follows the three lookups, so a root of another class fails
            // only once they have all passed.
            return new ItemMineGiftBinding((LinearLayout) rootView, ivGiftImage, llGift, tvGiftNum);
        }
        // For example "com.fenvidor.matchat:id/iv_gift_image" when the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
