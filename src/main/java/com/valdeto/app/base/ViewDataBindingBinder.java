/*
 * Item binder for rows built from a data-binding layout given by resource id. It mirrors
 * ViewBindingBinder: onCreateViewHolder inflates through DataBindingUtil, wraps the result in a
 * ViewBindingHolder and routes row clicks, and bindChildClickListener routes inner-view clicks. It
 * also declares the two click callback interfaces, which ViewBindingBinder reuses.
 */
package com.valdeto.app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

public abstract class ViewDataBindingBinder<T, VB extends ViewDataBinding> extends ItemViewBinder<T, ViewBindingHolder<VB>> {
    private ViewDataBindingBinder.OnItemClickListener<T> onItemClickListener = null;
    private ViewDataBindingBinder.OnItemChildClickListener<T> onItemChildClickListener = null;
    /**
     * Layout resource inflated for every holder this binder creates; it is fixed at construction.
     */
    int resId;

    public ViewDataBindingBinder(int resId) {
        this.resId = resId;
    }

    @NonNull
    @Override
    public ViewBindingHolder<VB> onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false because the RecyclerView adds item views itself; the parent is
        // still passed so the row gets layout params from it.
        VB viewBinding = DataBindingUtil.inflate(layoutInflater, resId, viewGroup, false);
        ViewBindingHolder<VB> holder = new ViewBindingHolder<VB>(viewBinding);;
        holder.itemView.setOnClickListener(v -> {
            if (null != onItemClickListener) {
                int pos = holder.getBindingAdapterPosition();
                // A holder with no adapter position is skipped, so getAdapterItems() is never
                // indexed with NO_POSITION.
                if (pos == RecyclerView.NO_POSITION) return;
                onItemClickListener.onItemClick(pos, (T) getAdapterItems().get(pos));
            }
        });
        return holder;
    }

    protected void bindChildClickListener(ViewBindingHolder<VB> holder, final View view) {
        view.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (onItemChildClickListener != null && pos != RecyclerView.NO_POSITION) {
                // Same position guard as for row clicks, combined with the null check on the child
                // listener.
                onItemChildClickListener.onItemClick(view, view.getId(), pos, (T) getAdapterItems().get(pos));
            }
        });
    }

    public void setOnItemClickListener(ViewDataBindingBinder.OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnItemChildClickListener(ViewDataBindingBinder.OnItemChildClickListener<T> onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }


    /**
     * Item click callback
     *
     * @param <T> Data type class
     */
    public interface OnItemClickListener<T> {
        void onItemClick(int position, T t);

    }

    /**
     * Item child click callback
     *
     * @param <T>   Data type class
     */
    public interface OnItemChildClickListener<T> {
        /**
         * viewId is the clicked view's own id, which lets one listener tell several child views
         * apart.
         */
        void onItemClick(View view, int viewId, int position, T t);
    }
}
