/*
 * Runs runtime permission requests for an activity and reports the outcome through
 * IPermissionsResult. requestPermissions stores the callback and fresh granted, denied and
 * denied-forever lists in this object, then either passes at once or asks the system with
 * REQUEST_CODE. The activity must forward its result to onRequestPermissionsResult, which sorts
 * every requested permission into the lists. It then either calls back or, when some are denied
 * forever, shows a dialog leading to the app's settings page. The callback and lists are single
 * shared fields, so a second request started before the first result arrives replaces them.
 */
package com.norvirex.dutyfreeshopping.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.norvirex.dutyfreeshopping.MyApplication
import java.util.ArrayList

object PermissionsUtil {
    /**
     * onRequestPermissionsResult ignores any other request code, which keeps this helper's results
     * apart from other requests the activity makes.
     */
    private const val REQUEST_CODE = 100
    private val TAG = "Util->"+ PermissionsUtil::class.java.simpleName

    /**
     * 全部权限结果
     */
    private var permissionsResult: IPermissionsResult? = null

    /**
     * 权限通过的情况
     */
    private var permissionsGranted: MutableList<String>? = null

    /**
     * 权限拒绝的情况
     */
    private var permissionsDenied: MutableList<String>?=null

    /**
     * 权限拒绝并不再询问的情况
     */
    private var permissionsDeniedForever: MutableList<String>?=null

    /**
     * 用于解释权限的对话框
     */
    var rationaleDialog: AlertDialog? = null

    /**
     * ## 获取已注册的权限列表
     * @return 权限列表,获取失败返回空列表
     */
    val permissions: List<String?>
        get() {
            val context: Context = MyApplication.context
            val packageName = context.packageName
            return getPermissions(packageName)
        }

    /**
     * Returns requested permissions.
     */
    private fun getPermissions(packageName: String): List<String?> {
        val context: Context = MyApplication.context
        val packageManager = context.packageManager
        return try {
                // GET_PERMISSIONS fills requestedPermissions with the permissions the package
                // declares, not only the granted ones. A package declaring none yields null, which
                // becomes an empty list, as does an unknown package name.
                val packageInfo = packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_PERMISSIONS
                )
                // 获取到已注册的所有权限列表
                if(packageInfo.requestedPermissions!=null) listOf(*packageInfo.requestedPermissions) else listOf()
            } catch (e: PackageManager.NameNotFoundException) {
                LogUtil.e(TAG,e.message.toString())
                listOf()
        }
    }

    /**
     * ## 是否已拥有指定权限
     *
     * @param permissions 待检查的权限列表
     * @return true 已拥有所有权限,false至少有一项权限未授权
     */
    fun isGranted(vararg permissions: String): Boolean {
        //检查列表中的权限是否遗漏
        for (s in permissions) {
            // Stops at the first permission not held; with no arguments the loop is skipped and
            // the result is true.
            if (!isGranted(s)) return false
        }
        return true
    }

    private fun isGranted(permission: String): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val context: Context = MyApplication.context
            ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            // Before Android 6.0 permissions are granted at install, so every check reports
            // granted.
            true
        }
    }

    /**
     * ## 请求权限
     *
     * @param context           上下文对象
     * @param permissions       需要获取的权限
     * @param permissionsResult 权限结果回调
     */
    fun requestPermissions(
        context: Activity, permissions: Array<String>,
        permissionsResult: IPermissionsResult
    ) {
        // The lists are replaced on every request so entries from an earlier request are not mixed
        // in. onRequestPermissionsResult and getPermissionsStatus dereference them with !!, so
        // they must run after this method.
        permissionsGranted = ArrayList()
        permissionsDenied = ArrayList()
        permissionsDeniedForever = ArrayList()
        this.permissionsResult = permissionsResult
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //不操作直接返回
            permissionsResult.passPermissions(permissions.toList())
            return
        }

        // One permission not yet held is enough to send the whole array to the system, including
        // ones already granted, which come back granted and land in permissionsGranted.
        var isAllGranted = true
        //检查全部权限状态
        for (permission in permissions) {
            //如果没有被允许
            if (ContextCompat.checkSelfPermission(context, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                isAllGranted = false
                break
            }
        }
        if (!isAllGranted) {
            //请求全部权限
            ActivityCompat.requestPermissions(context, permissions,
                REQUEST_CODE
            )
        } else {
            permissionsResult.passPermissions(permissions.toList())
        }
    }

    /**
     * ## 请求结果回调,最终结果回调
     * @param requestCode  请求代码,非[REQUEST_CODE]时不进行权限处理
     * @param permissions  权限列表
     * @param grantResults 权限授予结果列表
     */
    fun onRequestPermissionsResult(
        context: Activity,
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        //请求授权用户
        if (REQUEST_CODE == requestCode) {
            //检查是否有权限被拒绝
            var isAllGranted = false

            // isAllGranted turns true as soon as any result is denied. An empty grantResults, as
            // on an interrupted request, finds no denial and takes the pass branch, which passes
            // the permissions held now.
            for (result in grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    isAllGranted = true
                    break
                }
            }
            //如果有权限被拒绝
            if (isAllGranted) {
                //检查每个权限的详细信息
                getPermissionsStatus(context, permissions)
                // With any permission denied forever, the settings dialog takes over and
                // forbidPermissions is called only when it is dismissed with 取消 or back. Choosing
                // 设置 finishes the activity without a callback.
                if (permissionsDeniedForever!!.size > 0) {
                    showSystemPermissionsSettingDialog(context)
                } else {
                    permissionsResult!!.forbidPermissions(
                        permissionsDenied, permissionsDeniedForever
                    )
                }
            } else {
                //权限通过
                getPermissionsStatus(context, permissions)
                // permissionsGranted is passed rather than the requested array, so this branch
                // reports only the permissions isGranted confirms.
                permissionsResult!!.passPermissions(permissionsGranted)
            }
        }
    }

    /**
     * ## 获取请求权限的结果
     * ### 调用 After [requestPermissions] before [permissionsResult]
     *
     * @param activity    Activity
     * @param permissions 权限
     */
    private fun getPermissionsStatus(activity: Activity, permissions: Array<String>) {

        for (permission in permissions) {
            if (isGranted(permission)) {
                // 用户已经允许该权限,将权限添加到授予数组
                permissionsGranted!!.add(permission)
            } else {
                // 用户拒绝该权限,添加到拒绝数组
                permissionsDenied!!.add(permission)
                // 检查是否要禁止请求
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    // 没有禁止询问
                } else {
                    // 禁止询问
                    permissionsDeniedForever!!.add(permission)
                }
            }
        }
    }

    /**
     * ## 弹出系统权限设置对话框
     *
     * @param context Activity Context
     */
    private fun showSystemPermissionsSettingDialog(context: Activity) {
        val packageName = context.packageName
        // The dialog is built once and reused until a button or back clears it. Its buttons keep
        // the activity and package name from the first build.
        if (rationaleDialog == null) {
            rationaleDialog = AlertDialog.Builder(context)
                .setMessage("权限被禁用，请手动授予")
                .setPositiveButton("设置") { dialog, which ->
                    cancelPermissionDialog()
                    // The package: URI makes ACTION_APPLICATION_DETAILS_SETTINGS open this app's
                    // own details page, where the user can grant the blocked permissions by hand.
                    val packageURI = Uri.parse("package:$packageName")
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        packageURI
                    )
                    context.startActivity(intent)
                    context.finish()

                }
                .setNegativeButton("取消") { dialog, which ->
                    cancelPermissionDialog()
                    permissionsResult!!.forbidPermissions(permissionsDenied, permissionsDeniedForever)
                }
                .setOnCancelListener {
                    // Back counts as 取消; a button has already cleared rationaleDialog by now.
                    if (rationaleDialog === it) {
                        rationaleDialog = null
                        permissionsResult!!.forbidPermissions(permissionsDenied, permissionsDeniedForever)
                    }
                }
                .create()
        }
        rationaleDialog!!.show()
    }

    /**
     * ## 取消显示对话框权限
     */
    internal fun cancelPermissionDialog() {
        rationaleDialog?.cancel()
        // Clearing the field after cancel lets the next showSystemPermissionsSettingDialog call
        // build a new dialog for the current activity.
        rationaleDialog = null
    }

    /**
     * # 权限结果回调接口
     */
    interface IPermissionsResult {
        /**
         * ## 通过的权限回调
         *
         * @param permissionsGranted 通过的权限列表
         */
        fun passPermissions(permissionsGranted: List<String>?)

        /**
         * ## 拒绝的权限回调
         * @param permissionsDenied 拒绝的权限列表
         * @param permissionsDeniedForever 禁止并不再询问的权限列表
         */
        fun forbidPermissions(permissionsDenied: List<String>?, permissionsDeniedForever: List<String>?)
    }
}
