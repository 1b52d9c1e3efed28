/*
 * Plain holder with no fields; the data-binding adapter finds each row's binding from its
 * itemView.
 */
package com.norvirex.dutyfreeshopping.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseDBRVHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
