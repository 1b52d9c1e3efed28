/*
 * Empty view model that PosterActivity is parameterised with.
 */
package com.norvirex.dutyfreeshopping.ui.activity.share

import com.norvirex.dutyfreeshopping.base.viewmodel.BaseViewModel

class PosterViewModel: BaseViewModel(){

}
