// Stand-in for the SVGA player: an ImageView that holds its animation and current frame but draws
// nothing of it.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGAVideoEntity videoItem;
    private int frame;
    private boolean animating;

    public SVGAImageView(Context context) { super(context); }
    public SVGAImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        this.frame = 0;
    }

    public void stepToFrame(int frame, boolean andPlay) {
        this.frame = frame;
        this.animating = andPlay && videoItem != null;
    }

    public boolean isAnimating() { return animating; }
}
