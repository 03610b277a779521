/*
 * Marks a class with a parameterless annotation that stays readable at runtime.
 */
package com.fenvidor.matchat.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class  BindEventBus
