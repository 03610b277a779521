package com.fenvidor.matchat.ui.main

import com.fenvidor.matchat.bean.CallRequestBean
import com.google.gson.reflect.TypeToken

// Gson type token for parsing a CallRequestBean
class MainActivityCallRequestTypeToken : TypeToken<CallRequestBean>()
