/*
 * Device and file helpers built on the application context: screen size, sp-to-pixel conversion,
 * reading an asset as text, emptying a directory tree, and saving a Bitmap into the shared
 * Pictures collection through MediaStore. Saving chains three functions.
 * saveBitmapToPicturePublicFolder takes its row values from
 * generatorSavePicToPublicFolderContentValues, which takes its folder from getAppPicturePath. Both
 * branch on API level Q, so newer devices get a relative path and older ones an absolute file
 * path.
 */
package com.norvirex.dutyfreeshopping.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.WindowManager
import com.norvirex.dutyfreeshopping.MyApplication
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader

/**
 * 获取设备的尺寸大小
 *
 * @return 整数数据  0 宽度   1 高度
 */
fun getDeviceSize(): Array<Int> {
    val manager = MyApplication.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = manager.defaultDisplay
    val point = Point()
    display.getSize(point)
    return arrayOf(point.x, point.y)
}

/**
 * 删除某个文件夹下的所有文件夹和文件
 */
fun deleteDirectoryFiles(directory: File?) {
    if (directory == null || !directory.exists() || !directory.isDirectory)
        LogUtil.d("SettingActivity", "deleteFileByDirectory directory is null")
    else {
        if (directory.exists() && directory.isDirectory) {
            val files = directory.listFiles()
            // Only files are deleted; subfolders are recursed into, but the folders themselves,
            // including the one passed in, are left in place.
            for (file in files) {
                if (file.isFile) {
                    file.delete()
                } else if (file.isDirectory) {
                    deleteDirectoryFiles(file)
                }
            }
        }
    }
}

fun sp2px(context: Context, spValue: Float): Float {
    val fontScale: Float = context.resources.displayMetrics.scaledDensity
    // With a scaledDensity of 2.0, 14sp gives 14 * 2.0 + 0.5 = 28.5.
    return spValue * fontScale + 0.5f
}

fun getJsonStr(context: Context, fileName: String): String {
    //将json数据变成字符串
    val stringBuilder = StringBuilder()
    try {
        //获取assets资源管理器
        val assetManager = context.assets
        //通过管理器打开文件并读取
        val bf = BufferedReader(
            InputStreamReader(
                assetManager.open(fileName)
            )
        )
        bf.use {
            while (true) {
                // readLine strips line breaks and none are added back, so a two-line file comes
                // back as one joined string.
                val line = bf.readLine() ?: break
                stringBuilder.append(line)
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    // If opening or reading fails, the text read so far is returned, which is "" when the asset
    // could not be opened.
    return stringBuilder.toString()
}

/**
 * 返回：是否含有SD卡。
 */
fun isSDCardEnable(): Boolean {
    return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}

/**
 * 获取sd卡路径。
 * 一般是：/mnt/sdcard/
 *
 * @return sd卡路径
 */
fun getStoragePath(): String {
    return if (isSDCardEnable()) Environment.getExternalStorageDirectory().absolutePath else ""
}

/**
 * 判断文件夹是否存在,如果不存在则创建文件夹
 */
fun mkDirs(dirPath: String): Boolean {
    // File.mkdirs returns true only when this call created the directory, so an existing folder
    // yields false.
    return File(dirPath).mkdirs()
}

fun saveBitmapToPicturePublicFolder(
    bitmap: Bitmap,
    displayName: String,
    mimeType: String,
    compressFormat: Bitmap.CompressFormat
): Uri? {
    val insertUri =
        MyApplication.context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                generatorSavePicToPublicFolderContentValues(displayName, mimeType))
    insertUri?.let {
        MyApplication.context.contentResolver.openOutputStream(it)?.let { outputStream ->
            bitmap.compress(compressFormat, 100, outputStream)
            outputStream.close()
        }
    }
    // The Uri is null when the insert fails; if only the output stream cannot be opened, the Uri
    // of the row is still returned.
    return insertUri
}

private fun generatorSavePicToPublicFolderContentValues(
    displayName: String,
    mimeType: String
): ContentValues {
    val values = ContentValues()
    values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
    values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
    val relativePath = getAppPicturePath()
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
//     >= 29 ， 通过相对路径  RELATIVE_PATH 进行保存
        values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
    } else {
//     < 29 ， 采用图片绝对路径+文件名 进行保存
        val file = File(relativePath)
        if (!file.exists()) {
            file.mkdir()
        }
        // Below Q, the DATA column holds the full file path; the folder from getAppPicturePath
        // already ends in "/", so the display name is appended directly.
        values.put(MediaStore.Images.Media.DATA, relativePath + displayName)
    }
    return values
}

private fun getAppPicturePath(): String {
    // Android 10 以上 格式为  ：   Pictures/尚潮/
    val destPath: String =
        Environment.DIRECTORY_PICTURES + "/尚潮/"
    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
        // < Android 10 ，格式为      sd卡路径/Pictures/尚潮/
        val sdCardPath = Environment.getExternalStorageDirectory().absolutePath
        // This gives the external storage root, a separator, then the same Pictures-relative
        // folder used on Q and later.
        return sdCardPath + File.separator + destPath
    }
    return destPath
}
