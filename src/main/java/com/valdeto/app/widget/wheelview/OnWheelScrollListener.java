package com.valdeto.app.widget.wheelview;

/**
 * 滚轮滚动事件监听
 *
 */
public interface OnWheelScrollListener {
    /**
     * 滚轮滚动开始
     *
     * @param wheel 滚轮对象
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * 滚轮滚动停止
     *
     * @param wheel 滚轮对象
     */
    void onScrollingFinished(WheelView wheel);
}
