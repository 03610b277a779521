package com.fenvidor.matchat.ui.main

import com.fenvidor.matchat.bean.ZIMGiftMessage
import com.google.gson.reflect.TypeToken

// Gson type token for parsing a ZIMGiftMessage
class MainActivity_initCallInviteCallbacks_1_onReceivePeerMessage_inlined_fromJson_1 : TypeToken<ZIMGiftMessage>()
