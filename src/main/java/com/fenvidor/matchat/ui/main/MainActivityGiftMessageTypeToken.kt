package com.fenvidor.matchat.ui.main

import com.fenvidor.matchat.bean.ZIMGiftMessage
import com.google.gson.reflect.TypeToken

// Gson type token for parsing a ZIMGiftMessage
class MainActivityGiftMessageTypeToken : TypeToken<ZIMGiftMessage>()
