/*
 * Captures the generic UserDetailBean type so Gson can deserialize it through a TypeToken
 * subclass.
 */
package com.fenvidor.matchat.ui.user

import com.fenvidor.matchat.bean.UserDetailBean
import com.google.gson.reflect.TypeToken

private class UserEditActivityUserDetailTypeToken : TypeToken<UserDetailBean>() {}
