package com.fenvidor.matchat.viewmodel

/**
 * With no callback, nothing about a successful read mark reaches the caller.
 */
class ReadOnSuccess : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        // The result of marking as read is ignored
    }
}
