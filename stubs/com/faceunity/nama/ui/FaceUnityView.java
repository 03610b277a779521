// Stand-in for FaceUnity: the beauty control panel: an empty FrameLayout; binding a data factory has no effect.
package com.faceunity.nama.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.faceunity.nama.data.FaceUnityDataFactory;

public class FaceUnityView extends FrameLayout {
    public FaceUnityView(Context context) { super(context); }
    public FaceUnityView(Context context, AttributeSet attrs) { super(context, attrs); }
    public FaceUnityView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void bindDataFactory(FaceUnityDataFactory dataFactory) {}
}
