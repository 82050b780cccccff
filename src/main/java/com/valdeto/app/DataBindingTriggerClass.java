/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.valdeto.app;

public class DataBindingTriggerClass {
}
