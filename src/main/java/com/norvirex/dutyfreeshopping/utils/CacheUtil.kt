/*
 * Measures and empties the app's cache storage, which is the internal cache directory, the
 * external cache directory when isSDCardEnable reports external storage, and the external files
 * subdirectory "SC". getCacheSize sums the bytes of these trees with the recursive size and
 * formats the total as a KB or MB string. clearCache walks the same three roots with clearFile.
 * The calls share no state besides the lazily built util instance.
 */
package com.norvirex.dutyfreeshopping.utils

import android.app.Activity
import java.io.File
import java.math.BigDecimal

class CacheUtil {

    companion object {
        val util: CacheUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CacheUtil()}
    }

    fun getCacheSize(activity: Activity):String? {
        //得到手机自己的缓存文件
        val cacheFile = activity.cacheDir

        var totalSizes :Long = 0
        totalSizes += size(cacheFile)

        //手机SDcard不为空时，表明手机有SDcard
        if (isSDCardEnable()){
            //得到SDcard端缓存数据
            val externalCacheDir = activity.externalCacheDir
            //累加数据
            if (externalCacheDir != null) totalSizes += size(externalCacheDir)
        }

        val imCacheFile = activity.getExternalFilesDir("SC")
        if (imCacheFile != null) totalSizes += size(imCacheFile)
        //格式化，数据返回
        return getFormatSize(totalSizes)
    }

    fun clearCache(activity: Activity){
        //删除手机自己的缓存文件
        val cacheFile = activity.cacheDir
        clearFile(cacheFile)
        val imCacheFile = activity.getExternalFilesDir("SC")
        if (imCacheFile != null) clearFile(imCacheFile)
        //手机SDcard不为空时，表明手机有SDcard
        if (isSDCardEnable()){
            //删除SDcard端缓存数据
            val externalCacheDir = activity.externalCacheDir
            if (externalCacheDir != null) clearFile(externalCacheDir)

        }
    }

    private fun getFormatSize(size:Long):String{
            if (size<=0){
                return "0.00 KB"
            }
                val s = size.toFloat()
                val g = s/1024
                // Totals under one kilobyte come out in KB and larger ones in MB, both rounded
                // half up to two places. For example, 512 bytes gives g = 0.5 and "0.50KB", and
                // 3145728 bytes gives g = 3072 and "3.00MB".
                if (g<1){
                    return BigDecimal((g).toString()).setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
                }else{
                    return BigDecimal((g/1024).toString()).setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
                }


    }

    fun size(file: File):Long{
        var totalSizes=0L

        // An exception anywhere in this call is printed and the bytes counted so far are returned,
        // so one unreadable subtree lowers the caller's total instead of aborting getCacheSize.
        try {
            if (file.isFile)
                totalSizes += file.length()

            if (file.isDirectory){
                //得到当前目录下的全部文件数组
                val listFiles = file.listFiles()
                //所有文件的大小可以累加相加，目录下的子文件，
                //如果是文件的话，前进累加Listfiles中每一个
                //如果是文件夹目录的话，进行递归
                for (listFile in listFiles) {
                    totalSizes += size(listFile)
                }
            }

        }catch (e: Exception){
            //有可能抛出异常
            e.printStackTrace()
        }

        return totalSizes
    }

    private fun clearFile(file: File) {
        // Files are deleted as they are reached, while directories are only descended into, so the
        // directory tree itself remains.
        if (file.isFile)
            file.delete()

        if (file.isDirectory){
            //得到当前目录下的全部文件数组
            val listFiles = file.listFiles()
            //对目录下的每一个文件或子目录递归删除
            for (listFile in listFiles) {
                clearFile(listFile)
            }
        }
    }

}
