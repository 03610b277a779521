package com.fenvidor.matchat.bean

import androidx.fragment.app.Fragment

/**
 * 频道（tab）：名称、对应的页面和 id
 */
class ChannelBean(val channelName: String, val fragment: Fragment, val id: String)
