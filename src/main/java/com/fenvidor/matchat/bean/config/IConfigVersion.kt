/*
 * Contract for types that accept an integer configuration version through one setter.
 */
package com.fenvidor.matchat.bean.config

interface IConfigVersion {

    fun setConfigVersion(configVersion: Int)

}
