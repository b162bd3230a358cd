/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.talraVel;

public class DataBindingInfo {
}
