/*
 * Empty open base class that request payloads such as CardAddData extend.
 */
package com.telrarex.slc.slcdroid.network.data

open class BaseData
