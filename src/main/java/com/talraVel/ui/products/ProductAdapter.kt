/*
 * Declares an empty ProductAdapter class with no members or behavior.
 */
package com.talraVel.ui.products

class ProductAdapter
