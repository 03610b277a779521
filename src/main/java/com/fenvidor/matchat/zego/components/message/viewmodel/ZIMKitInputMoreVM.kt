package com.fenvidor.matchat.zego.components.message.viewmodel

import androidx.lifecycle.ViewModel

/** View model of the input bar's "more" panel (photo, gift, calls); the panel's actions go to the message fragment. */
class ZIMKitInputMoreVM : ViewModel()
