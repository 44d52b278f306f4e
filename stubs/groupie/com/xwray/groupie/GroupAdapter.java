// Stand-in for Groupie (com.github.lisawray.groupie:groupie and groupie-kotlin-android-extensions), which the
// Maven registry does not serve.
// A RecyclerView adapter over a list of groups: each row's view type is its item's layout, the view is inflated
// from that layout, the item makes the holder and binds it, and a tap on a row goes to the click listener.
package com.xwray.groupie;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<Group> groups = new ArrayList<>();
    // For each layout, an item that uses it: the one asked to make holders for that view type.
    private final SparseArray<Item<?>> itemsByLayout = new SparseArray<>();
    private OnItemClickListener onItemClickListener;

    public void add(Group group) {
        int start = getItemCount();
        groups.add(group);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public void clear() {
        groups.clear();
        itemsByLayout.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    /** The item at an adapter position, looked up through the groups. */
    Item<?> getItem(int position) {
        int offset = position;
        for (Group group : groups) {
            int count = group.getItemCount();
            if (offset < count) {
                return group.getItem(offset);
            }
            offset -= count;
        }
        throw new IndexOutOfBoundsException("Position " + position + " of " + getItemCount());
    }

    @Override
    public int getItemViewType(int position) {
        Item<?> item = getItem(position);
        itemsByLayout.put(item.getLayout(), item);
        return item.getLayout();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Item<?> item = itemsByLayout.get(viewType);
        if (item == null) {
            throw new IllegalStateException("No item uses layout " + viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return (VH) item.createViewHolder(view);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(VH holder, int position) {
        final Item item = getItem(position);
        item.bind(holder, position);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item, view);
                }
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }
}
