package com.valdeto.app.widget.wheelview;

/**
 * 滚轮点击事件
 *
 */
public interface OnWheelClickedListener {
    /**
     * 监听选中对象项
     *
     * @param wheel 滚轮对象
     * @param itemIndex 对象项下标
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
