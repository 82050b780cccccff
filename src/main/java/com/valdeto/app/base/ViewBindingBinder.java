/*
 * Base item binder for a multi-type RecyclerView adapter whose rows use view binding.
 * onCreateViewHolder builds the binding, wraps it in a ViewBindingHolder and wires a row click.
 * Subclasses call bindChildClickListener on the inner views they want reported. Both click paths
 * look up the current adapter position when the click happens and read the listener fields then,
 * so a listener set after holders exist still applies.
 */
package com.valdeto.app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drakeet.multitype.ItemViewBinder;

public abstract class ViewBindingBinder<T, VB extends ViewBinding> extends ItemViewBinder<T, ViewBindingHolder<VB>> {
    private ViewDataBindingBinder.OnItemClickListener<T> onItemClickListener = null;
    private ViewDataBindingBinder.OnItemChildClickListener<T> onItemChildClickListener = null;

    @NonNull
    @Override
    public ViewBindingHolder<VB> onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // ViewBindingCreator receives the runtime subclass's Class together with the inflater and
        // parent, and returns the VB instance for this row.
        VB viewBinding = new ViewBindingCreator<VB>().onCreateView(getClass(), layoutInflater, viewGroup);
        ViewBindingHolder<VB> holder = new ViewBindingHolder<VB>(viewBinding);;
        holder.itemView.setOnClickListener(v -> {
            if (null != onItemClickListener) {
                int pos = holder.getBindingAdapterPosition();
                // NO_POSITION means the holder is not tied to an adapter item at the moment, for
                // example while it is being removed, so the click is dropped rather than indexing
                // the item list with -1.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                onItemClickListener.onItemClick(pos, (T) getAdapterItems().get(pos));
            }
        });
        return holder;
    }

    /**
     * Call from a subclass for each inner view. A click reports that view, its id, the row
     * position and the item. It is ignored while no child listener is set or while the position is
     * NO_POSITION.
     */
    protected void bindChildClickListener(ViewBindingHolder<VB> holder, final View view) {
        view.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (onItemChildClickListener != null && pos != RecyclerView.NO_POSITION) {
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

}
