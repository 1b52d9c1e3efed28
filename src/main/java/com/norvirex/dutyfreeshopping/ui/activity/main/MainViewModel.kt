/*
 * Empty view model that supplies MainActivity's BaseViewModel type argument.
 */
package com.norvirex.dutyfreeshopping.ui.activity.main

import com.norvirex.dutyfreeshopping.base.viewmodel.BaseViewModel

class MainViewModel : BaseViewModel()
