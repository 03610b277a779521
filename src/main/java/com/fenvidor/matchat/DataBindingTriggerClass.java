/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.fenvidor.matchat;

public class DataBindingTriggerClass {
}
