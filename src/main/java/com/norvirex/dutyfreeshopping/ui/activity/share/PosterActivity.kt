/*
 * Lets the user pick between one and five of a product's images and lays the chosen ones out as a
 * poster. The poster can be captured as a bitmap and shared to a WeChat chat or saved to the
 * public Pictures folder. initData builds one Poster per product image and preselects the first.
 * onItemClick toggles selection within the limits and keeps count in step. refreshSelectPoster
 * rebuilds the selected list and installs a new grid whose column count depends on how many images
 * are chosen. Saving below Android 10 first asks for storage permissions, and
 * onRequestPermissionsResult continues the save.
 */
package com.norvirex.dutyfreeshopping.ui.activity.share

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.adapter.OnItemClickListener
import com.norvirex.dutyfreeshopping.base.extensions.showToast
import com.norvirex.dutyfreeshopping.base.ui.BaseActivity
import com.norvirex.dutyfreeshopping.databinding.ActivityPosterBinding
import com.norvirex.dutyfreeshopping.repository.model.Poster
import com.norvirex.dutyfreeshopping.repository.model.Product
import com.norvirex.dutyfreeshopping.ui.adapter.PosterAdapter
import com.norvirex.dutyfreeshopping.ui.adapter.PosterDynamicAdapter
import com.norvirex.dutyfreeshopping.utils.ItemDecorationPoster
import com.norvirex.dutyfreeshopping.utils.WxShareUtils
import com.norvirex.dutyfreeshopping.utils.getDeviceSize
import com.norvirex.dutyfreeshopping.utils.saveBitmapToPicturePublicFolder
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

// 保存到本地图库
val REQUEST_PERMISSION = 10

class PosterActivity : BaseActivity<PosterViewModel, ActivityPosterBinding>(), OnItemClickListener<Poster> {

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var gridLayoutManager: GridLayoutManager

    var product: Product? = null

    private val posters = ArrayList<Poster>()

    private val selectPoster = ArrayList<Poster>()

    private var adapter = PosterAdapter()

    private var dynamicAdapter = PosterDynamicAdapter()



    private var count = 0

    override fun layoutId() = R.layout.activity_poster

    override fun showError(any: Any) {
    }

    override fun initData() {
        // The cast throws if the "data" extra is missing or is not a Product.
        product = intent.getSerializableExtra("data") as Product
        dataBinding.setVariable(1, product)

        // Posters follow the product's image order. Their positions are the positions onItemClick
        // receives.
        product!!.images.forEach {
            posters.add(Poster(it, false))
        }
        // The product needs at least one image. The first one starts selected so the poster is
        // never empty.
        posters[0].isSelect = true

        // 初始化
        refreshSelectPoster()
        // count must equal the number of selected posters, so it is raised to one to match the
        // preselected image.
        count++

        adapter.setNewData(posters)

        dataBinding.setVariable(1, product)
    }

    override fun initView() {
        adapter.setOnItemListener(this)
        linearLayoutManager = LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.recyclerView_Select).addItemDecoration(ItemDecorationPoster(resources.getDimension(R.dimen.qb_px_10).toInt()))

        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        findViewById<RecyclerView>(R.id.recyclerView_Select).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView_Select).adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerView_Dynamic).adapter = dynamicAdapter
        // The dynamic adapter's width is the first value of getDeviceSize() less the qb_px_90
        // dimension, converted to an Int.
        dynamicAdapter.width = (getDeviceSize()[0] - resources.getDimension(R.dimen.qb_px_90)).toInt()
    }


    private fun updateView(spanCount: Int) {
        // A fresh GridLayoutManager is built on every refresh so that its span count follows the
        // current selection size.
        gridLayoutManager = GridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false)
        // the first item spans the whole row
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (position) {
                    0 -> spanCount
                    else -> 1
                }
            }

            override fun getSpanIndex(position: Int, spanCount: Int): Int {
                return super.getSpanIndex(position, spanCount)
            }

        }


        // Span sizes depend only on position, so cached span indexes stay valid until the manager
        // is replaced.
        gridLayoutManager.spanSizeLookup.isSpanIndexCacheEnabled = true

        findViewById<RecyclerView>(R.id.recyclerView_Dynamic).layoutManager = gridLayoutManager

        dynamicAdapter.setNewData(selectPoster)

    }

    override fun onItemClick(data: Poster, position: Int) {
        // return@apply leaves only the apply block. After a refused toggle the list is still
        // redrawn and refreshed, with nothing changed.
        posters[position].apply {
            if (!isSelect) {
                // Five is the largest selection that refreshSelectPoster has a layout for.
                if (count >= 5) {
                    Toast.makeText(this@PosterActivity, "最多选择 5 张图片!", Toast.LENGTH_SHORT)
                            .show()
                    return@apply
                } else {
                    count++
                    isSelect = true
                }
            } else {
                // The last selected image cannot be unselected, which keeps selectPoster from ever
                // being empty.
                if (count <= 1) {
                    Toast.makeText(this@PosterActivity, "最少有 1 张图片!", Toast.LENGTH_SHORT)
                            .show()
                    return@apply
                }
                isSelect = false
                // count only moves together with an isSelect change, so it stays between 1 and 5.
                count--
            }
        }
        adapter.notifyDataSetChanged()
        refreshSelectPoster()

    }


    fun refreshSelectPoster() {
        selectPoster.clear()

        posters.forEach {
            if (it.isSelect) {
                selectPoster.add(it)
            }
        }


        // For example, 3 images give 2 columns: the first takes a full row and the other two share
        // the next row. 5 images give the first a full row, then two rows of two. Any other size
        // leaves the layout as it was.
        when (selectPoster.size) {
            1-> updateView(1)
            2 -> updateView(1)
            3 -> updateView(2)
            4 -> updateView(3)
            5 -> updateView(2)
        }
    }

    // 分享图片
    fun share(view: View) {
        // The views are drawn on the main thread, which alone may touch them.
        val bitmap = captureView(dataBinding.share)
        // The bitmap is drawn on the main thread before launching. Only the WeChat call runs on
        // Dispatchers.IO, and it is not tied to this activity's lifetime.
        GlobalScope.launch(Dispatchers.IO) {

            if (bitmap != null) {
                // The transaction name is made unique with the current time. WXSceneSession sends
                // the image to a chat.
                WxShareUtils.sharePic("image" + System.currentTimeMillis(), SendMessageToWX.Req.WXSceneSession, bitmap)
            } else {
                MainScope().launch {
                    showToast("分享失败")
                }
            }
        }
    }


    // 截图
    internal fun captureView(view: View): Bitmap? {

        // The view is drawn whole, at its laid-out size, into a bitmap of that size: it may be
        // taller than the screen, where the drawing cache gives null.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw. Drawing onto a Canvas over the bitmap renders the view and its children as they
        // currently are.
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Long presses on a poster do nothing and return true.
     */
    override fun onItemLongClick(data: Poster, position: Int): Boolean {
        return true
    }

    fun save(view: View) {

        // Before Android 10, writing to shared storage needs runtime storage permissions. From
        // Android 10 the save can go ahead directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // The answer arrives in onRequestPermissionsResult under REQUEST_PERMISSION.
            ActivityCompat.requestPermissions(this, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            ), REQUEST_PERMISSION)
        } else {
            save()
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_PERMISSION) {
            // Any denied permission stops the save with a toast. An empty result array skips the
            // loop and goes on to save.
            grantResults.forEach {
                if (it != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "必须同意才可以保存图片", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            save()
        }
    }

    private fun save() {
        // Capturing happens here on the main thread, before the coroutine starts.
        val bitmap = captureView(dataBinding.share)
        // The write runs on the default dispatcher, outside this activity's lifetime. Each toast
        // is switched back to Dispatchers.Main.
        GlobalScope.launch {


            // The file is named from the current time in milliseconds and written as JPEG. A null
            // uri is treated as a failed save.
            var uri = bitmap?.let {
                saveBitmapToPicturePublicFolder(
                        it,
                        "${System.currentTimeMillis()}.jpg",
                        "image/jpeg",
                        Bitmap.CompressFormat.JPEG)
            }
            if (uri != null) {
                launch(Dispatchers.Main) {
                    showToast("图片保存成功")
                }
            } else {
                launch(Dispatchers.Main) {
                    showToast("图片保存失败")
                }
            }
        }
    }

}
