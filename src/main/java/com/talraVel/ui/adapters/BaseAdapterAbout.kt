/*
 * Adapter base with type parameters T and U that adds nothing to RecyclerView.Adapter.
 */
package com.talraVel.ui.adapters

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapterAbout<T, U>() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


}
