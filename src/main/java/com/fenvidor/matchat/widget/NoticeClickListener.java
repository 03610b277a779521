/*
 * Click callback given an item position and its MatchScrollBean.
 */
package com.fenvidor.matchat.widget;

import com.fenvidor.matchat.bean.MatchScrollBean;

public interface NoticeClickListener {
    void onClick(int pos, MatchScrollBean matchScrollBean);
}
