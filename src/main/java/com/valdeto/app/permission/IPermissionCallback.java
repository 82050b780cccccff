/*
 * Reports whether one requested permission was granted, with its name.
 */
package com.valdeto.app.permission;

/**
 * 权限申请回调
 */
public interface IPermissionCallback {

    public void callBack(boolean result, String permission);

}
