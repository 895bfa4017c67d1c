package com.welveno.wallpaper.event

/**
 * Posted when the signed-in user has changed; [isLogin] is true after a sign-in.
 */
class LoginEvent(val isLogin: Boolean)
