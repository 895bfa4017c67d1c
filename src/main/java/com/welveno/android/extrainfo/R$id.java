/*
 * Holds static integer IDs referring to two view resources.
 */
package com.welveno.android.extrainfo;

/**
 * The fields are not final, so each use reads the current field value instead of a compiled-in
 * constant.
 */
public final class R$id {

    public static int content = 2131231224;

    public static int title = 2131233460;

    private R$id() { }
    
}
