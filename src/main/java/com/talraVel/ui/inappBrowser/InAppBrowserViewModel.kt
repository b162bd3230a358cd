/*
 * Holds the page address for the in-app browser and a status flag that can only be set; bind must
 * come before getURl, because reading an unset lateinit item throws.
 */
package com.talraVel.ui.inappBrowser

import com.talraVel.ui.base.BaseViewModel

class  InAppBrowserViewModel : BaseViewModel(){
    private lateinit var item : String
    private var status : Boolean = false

    fun bind(item : String){
        this.item = item
    }
    fun setStatus(){
        status = true
    }
    fun getURl() : String{
        return item
    }
    fun getStatus() : Boolean{
        return status
    }
}
