/*
 * Shows a modal progress dialog inflated through data binding. The binding is kept so
 * setLoadingMessage can change the message text after construction.
 */
package com.norvirex.dutyfreeshopping.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.databinding.DialogLoadingBinding

class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialog) {

    private val binding: DialogLoadingBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_loading,
            null,
            false
        )
        setContentView(binding.root)

        // A cancel, such as the back key, also calls dismiss() explicitly.
        setOnCancelListener {
            dismiss()
        }
    }

    fun setLoadingMessage(message: String) {
        binding.textviewMessage.text = message
    }
}
