/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.welbelor.teenysoftapp;

public class DataBindingTriggerClass {

}
