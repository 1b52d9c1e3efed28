package com.norvirex.privacy

/**
 * A permission the privacy policy asks for.
 */
class PermissionPolicy
