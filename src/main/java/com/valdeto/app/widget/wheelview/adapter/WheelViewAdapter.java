package com.valdeto.app.widget.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel view adapter interface
 */
public interface WheelViewAdapter {

    /**
     * 获取items总数
     *
     * @return the total number of items in this adapter
     */
    int getItemsCount();

    /**
     * 得到一个view显示对象的数据
     *
     * @param index      item的下标
     * @param cachedView 缓存view
     * @param parent     parent view
     * @return item 对象
     */
    View getItem(int index, View cachedView, ViewGroup parent);

    /**
     * 获取一个空项view
     *
     * @param cachedView 缓存view
     * @param parent     the parent view
     * @return empty item view 或 null
     */
    View getEmptyItem(View cachedView, ViewGroup parent);

    /**
     * 注册适配器改变的观察者
     *
     * @param observer the observer
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     *解除登记适配器变化的观察者
     *
     * @param observer the observer
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
