/*
 * Declares a single refresh callback for implementers of this listener.
 */
package com.fenvidor.matchat.widget

interface IRefreshListener {

    fun refresh()
}
