package com.fenvidor.matchat.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.fenvidor.matchat.scheme.RouteManager;

/**
 * The hobby tag picker: the first tag is the "create tag" entry, which opens the create-tag
 * screen instead of being selected. At most MAX_TAGS tags can be selected unless the layout sets
 * app:max_select.
 */
public class AddTagFlowLayout extends TagFlowLayout {
    public static final int MAX_TAGS = 10;

    public AddTagFlowLayout(Context context) {
        this(context, null);
    }

    public AddTagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddTagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs == null || attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "max_select", -1) == -1) {
            setMaxSelectCount(MAX_TAGS);
        }
    }

    @Override
    protected void onTagClicked(TagView tagView, int position) {
        if (position == 0) {
            RouteManager.INSTANCE.startUserAddTag();
            return;
        }
        super.onTagClicked(tagView, position);
    }
}
