/*
 * Subclassing Gson's TypeToken captures ZIMGiftMessage as a runtime Type for Gson.
 */
package com.fenvidor.matchat.zego.components.message.ui

import com.fenvidor.matchat.bean.ZIMGiftMessage
import com.google.gson.reflect.TypeToken

class GiftMessageTypeToken : TypeToken<ZIMGiftMessage>()
