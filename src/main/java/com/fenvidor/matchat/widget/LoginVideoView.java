package com.fenvidor.matchat.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.VideoView;

public class LoginVideoView extends VideoView {

    /**
     * Instantiates a new login video view.
     *
     * @param context the context
     */
    public LoginVideoView(Context context) {
        super(context);
    }

    /**
     * Instantiates a new login video view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public LoginVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Instantiates a new login video view.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public LoginVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Ignores the video's size and aspect ratio. The view takes the spec size under EXACTLY or
     * AT_MOST and 0 under UNSPECIFIED, and the video is drawn at that size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        super.setOnPreparedListener(l);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

}
