/*
 * Exposes a read-only list of feed items of type T.
 */
package com.fenvidor.matchat.base.feeds

interface IFeedList<T> {

    val feeds: List<T>

}
