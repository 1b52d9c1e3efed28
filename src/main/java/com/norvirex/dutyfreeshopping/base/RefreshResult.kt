/*
 * Outcomes of a list refresh or load: succeeded, failed, nothing returned, or no further pages.
 */
package com.norvirex.dutyfreeshopping.base

enum class RefreshResult {
    SUCCEED,
    FAILED,
    NO_DATA,
    NO_MORE
}
