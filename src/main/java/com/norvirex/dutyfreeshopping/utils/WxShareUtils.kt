package com.norvirex.dutyfreeshopping.utils

import android.graphics.Bitmap
import android.widget.Toast
import com.norvirex.dutyfreeshopping.MyApplication
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object WxShareUtils {

    /**
     * 分享网页
     * @param webUrl 网页Url地址
     * @param scene  WXSceneSession  好友
     * WXSceneTimeline  朋友圈
     * WXSceneFavorite  收藏
     */
    fun shareWeb(
        webUrl: String,
        title: String,
        content: String,
        bitmap: Bitmap?,
        scene: Int
    ): Boolean {
        // check wx install
        if (!MyApplication.wxApi.isWXAppInstalled) {
            // Launched on MainScope so the Toast is shown on the main thread whatever thread calls
            // this.
            MainScope().launch {
                Toast.makeText(MyApplication.context, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show()
            }
            // Returns false without sending anything when WeChat is not installed.
            return false
        }
        val webpage = WXWebpageObject()
        webpage.webpageUrl = webUrl
        val msg = WXMediaMessage(webpage)
        msg.title = title  //Share titleInfo
        msg.description = content  //Share contentInfo
        // Without a thumbnail (no image, or it failed to load) the page is shared without one.
        if (bitmap != null) msg.setThumbImage(bitmap)

        val req = SendMessageToWX.Req()
        req.transaction = "webpage"
        req.message = msg
        req.scene = scene
        // Returns the sendReq result, whether the request was handed to WeChat.
        return MyApplication.wxApi.sendReq(req)
    }

    /**
     * 分享图片
     * @param scene  WXSceneSession  好友
     * WXSceneTimeline  朋友圈
     * WXSceneFavorite  收藏
     */
    fun sharePic(transaction: String, scene: Int, bitmap: Bitmap, path: String? = null) {
        // check wx install
        if (!MyApplication.wxApi.isWXAppInstalled) {
            MainScope().launch {
                Toast.makeText(MyApplication.context, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show()
            }
            return
        }
        val imgObj = if (path != null) {
            WXImageObject().apply { setImagePath(path) }
        } else {
            WXImageObject(bitmap)
        }
        val msg = WXMediaMessage().apply {
            mediaObject = imgObj

            // 设置缩略图
            val thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true)
            // The thumbnail is scaled before this recycle; the caller's bitmap cannot be used
            // after sharePic() returns. A 200x200 bitmap is its own thumbnail and stays.
            if (thumbBmp !== bitmap) bitmap.recycle()
            thumbData = getBitmapByte(thumbBmp)
        }
        val req = SendMessageToWX.Req().apply {
            // The time suffix makes each request's transaction distinct.
            this.transaction = transaction + System.currentTimeMillis().toString()
            message = msg
            this.scene = scene
        }
        // The sendReq result is dropped; callers get no success signal.
        MyApplication.wxApi.sendReq(req)
    }
    private fun getBitmapByte(bm: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
        return baos.toByteArray()
    }
}
