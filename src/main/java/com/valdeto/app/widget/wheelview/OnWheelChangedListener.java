package com.valdeto.app.widget.wheelview;

/**
 * 滚轮变化事件
 */
public interface OnWheelChangedListener {
    /**
     * 滚轮变化回调
     *
     * @param wheel    滚轮对象
     * @param oldValue 之前的值
     * @param newValue 当前转动到的值
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
