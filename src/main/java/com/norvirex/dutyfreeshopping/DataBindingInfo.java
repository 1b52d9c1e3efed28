/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.norvirex.dutyfreeshopping;

public class DataBindingInfo {}
