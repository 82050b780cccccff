package com.valdeto.app.widget.wheelview;

/**
 * 滚轮适配器
 */
public interface WheelAdapter {

    /**
     * 获取项目总数
     *
     * @return 总数
     */
    int getItemsCount();

    /**
     * 获取指定下标项的文字
     *
     * @param index 项的下标
     * @return 项的文字
     */
    String getItem(int index);

    /**
     * item view中包含的最大字符串长度。
     *
     * @return 最大长度
     */
    int getMaximumLength();
}
