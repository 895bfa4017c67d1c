/*
 * Holds a static integer ID referring to a color resource.
 */
package com.welveno.android.extrainfo;

/**
 * The field is static but not final, so callers read it at run time rather than inlining the
 * value.
 */
public final class R$color {

    public static int selector_text_link = 2131035225;

    private R$color() { }
    
}
