// Stand-in for the SVGA player: an ImageView that draws nothing of its animation.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public SVGAImageView(Context context) { super(context); }
    public SVGAImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setVideoItem(SVGAVideoEntity videoItem) {
    }

    /**
     * Empty; the player seeks to frame, then plays if andPlay.
     */
    public void stepToFrame(int frame, boolean andPlay) {
    }
}
