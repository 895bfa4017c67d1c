package com.welveno.base.data.bean;

/**
 * Marks an ad slot in a mixed item list; it carries no data.
 */
public class AdBean {
}
