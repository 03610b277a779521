/*
 * Adjusts the JzvdStd player's controls. In normal mode it hides the back button, the battery and
 * time bar and the clarity label. In fullscreen it shows back and battery and time, and shows the
 * clarity label, set to the current key, only when the data source holds more than one URL. Both
 * modes swap the fullscreen button icon and hide the tiny-window back image.
 */
package com.fenvidor.matchat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

import com.fenvidor.matchat.R;

public class SampleCoverVideo extends JzvdStd {

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }


    /**
     * Replaces the start button's image with the app's own selector.
     */
    public void setStartBtn() {
        startButton.setImageResource(R.drawable.player_selector_play_button);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        fullscreenButton.setImageResource(R.drawable.jz_enlarge);
        backButton.setVisibility(View.GONE);
        tinyBackImageView.setVisibility(View.INVISIBLE);
        changeStartButtonSize(100);
        batteryTimeLayout.setVisibility(View.GONE);
        clarity.setVisibility(View.GONE);
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        fullscreenButton.setImageResource(R.drawable.jz_shrink);
        backButton.setVisibility(View.VISIBLE);
        tinyBackImageView.setVisibility(View.INVISIBLE);
        batteryTimeLayout.setVisibility(View.VISIBLE);
        // A single URL leaves no quality choice, so the label stays hidden.
        if (jzDataSource.urlsMap.size() == 1) {
            clarity.setVisibility(View.GONE);
        } else {
            clarity.setText(jzDataSource.getCurrentKey().toString());
            clarity.setVisibility(View.VISIBLE);
        }
        changeStartButtonSize(100);
        setSystemTimeAndBattery();
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_std;
    }
}
