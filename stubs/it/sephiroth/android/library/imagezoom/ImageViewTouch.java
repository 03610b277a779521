// Stand-in for ImageViewZoom (it.sephiroth): a plain ImageView (no touch zoom).
package it.sephiroth.android.library.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouch extends ImageView {
    public ImageViewTouch(Context context) { super(context); }
    public ImageViewTouch(Context context, AttributeSet attrs) { super(context, attrs); }
    public ImageViewTouch(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
