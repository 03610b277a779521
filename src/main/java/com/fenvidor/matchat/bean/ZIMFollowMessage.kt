/*
 * Describes a follow between two users, plus one user's name, id and avatar; each field is
 * nullable but defaults to empty.
 */
package com.fenvidor.matchat.bean

data class ZIMFollowMessage(
    var followId: String? = "",
    var followName: String? = "",
    var beFollowId: String? = "",
    var beFollowName: String? = "",
    var userName: String? = "",
    var userId: String? = "",
    var avatar: String? = ""
)
