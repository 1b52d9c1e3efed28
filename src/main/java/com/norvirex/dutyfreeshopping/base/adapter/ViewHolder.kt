/*
 * Wraps a row view and caches its child views by id in a SparseArray, so each id is found with
 * findViewById at most once per holder. Every helper fetches its view through getView and returns
 * the holder itself, so calls can be chained, such as setText followed by gone on another id. The
 * overloads that take a View act on that view directly and skip the cache.
 */
package com.norvirex.dutyfreeshopping.base.adapter

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.norvirex.dutyfreeshopping.base.extensions.clickWithTrigger
import com.norvirex.dutyfreeshopping.base.extensions.gone
import com.norvirex.dutyfreeshopping.base.extensions.load
import com.norvirex.dutyfreeshopping.base.extensions.visible

class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    private val views = SparseArray<View>()

    /**
     * Throws IllegalArgumentException when the row has no view with this id. The cast to T is
     * unchecked, so asking for the wrong view type fails where the caller uses the result rather
     * than here.
     */
    fun <T : View> getView(viewId: Int): T {
        var view = views.get(viewId)
        if (view == null) {
            view = itemView.findViewById(viewId)
                ?: throw IllegalArgumentException("not found id")
            views.put(viewId, view)
        }
        return view as T
    }

    /**
     * set text
     */
    fun setText(viewId: Int, text: CharSequence) :ViewHolder{
        val tv = getView<TextView>(viewId)
        tv.text = text
        return this
    }

    fun setImageResource(viewId: Int, @DrawableRes resId: Int) :ViewHolder{
        val iv = getView<ImageView>(viewId)
        iv.setImageResource(resId)
        return this
    }

    fun setImage(viewId: Int, url: String) :ViewHolder{
        val v = getView<ImageView>(viewId)
        v.load(url)
        return this
    }

    fun gone(viewId: Int)  :ViewHolder{
        val v = getView<View>(viewId)
        v.gone()
        return this
    }

    fun gone(view: View)  :ViewHolder{
        view.gone()
        return this
    }

    fun visible(viewId: Int)  :ViewHolder{
        val v = getView<View>(viewId)
        v.visible()
        return this
    }

    fun visible(view: View):ViewHolder {
        view.visible()
        return this
    }

    fun setClickListener(viewId: Int, f: (View) -> Unit) :ViewHolder{
        val v = getView<View>(viewId)
        v.clickWithTrigger {
            f.invoke(v)
        }
        return this
    }

    /**
     * Attaches the same handler to each id in turn; the handler receives whichever view was
     * clicked.
     */
    fun setClickListener(viewIds: Array<Int>, f: (View) -> Unit) :ViewHolder{
        viewIds.forEach{
            val v = getView<View>(it)
            v.clickWithTrigger {
                f.invoke(v)
            }
        }
        return this
    }
}
