/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.zensavan.claro.pay;

public class DataBindingTriggerClass {
}
