/*
 * Holds a static integer ID referring to a layout resource.
 */
package com.welveno.android.extrainfo;

/**
 * Being non-final, the field is read at run time by every caller.
 */
public final class R$layout {

    public static int item_extra_info = 2131427728;

    private R$layout() { }
    
}
