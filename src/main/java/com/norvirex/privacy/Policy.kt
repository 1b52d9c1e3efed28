package com.norvirex.privacy

/**
 * Privacy policy hooks of the splash screen.
 */
class Policy {
    interface PolicyClick {
        fun policyCancelClick(requestCode: Int)
    }
}
