package com.welveno.android.tools.base;

/**
 * @description 基础Dao
 */
public class BaseDao {
}
