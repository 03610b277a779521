/*
 * Binds the activity_base_container layout, whose LinearLayout root must contain a FrameLayout
 * with id container. inflate creates the view tree and passes it to bind, which looks the frame up
 * and builds the binding.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class ActivityBaseContainerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout container;

    private ActivityBaseContainerBinding(LinearLayout rootView, FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBaseContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBaseContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_base_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single required view there is no labeled block; a missing container throws
     * NullPointerException naming its resource id.
     */
    public static ActivityBaseContainerBinding bind(View rootView) {
        int id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            String missingResourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        // The root is cast to LinearLayout, so binding a root of any other type throws
        // ClassCastException.
        return new ActivityBaseContainerBinding((LinearLayout) rootView, container);
    }
}
