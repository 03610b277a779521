package com.fenvidor.matchat.bean

/**
 *<pre>
 *@describe:匹配及点赞信息
 *</pre>
 */
data class MatchScrollBean(
    var originator: String? = "",//匹配或点赞发起者
    var originatorName: String? = "",//匹配或点赞发起者姓名
    var receiver: String? = null,//匹配或点赞接受者
    var receiverName: String? = ""//匹配或点赞接受者姓名
)
