/*
 * Lists M3U8JsonEntry items as tappable text rows. The text comes from getZname, shown in the
 * highlight color for the checked entry and the plain color for the others. The check flags are
 * the only selection state: selectItem rewrites all of them for a given index and rebinds. Taps
 * report the position to the SelectorPlayItemListener when one has been set.
 */
package com.dalrator.chief.widget.dialogs.visual.adapter;

import com.losa.daka.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrator.chief.data.entry.videodetail.M3U8JsonEntry;

import java.util.List;

public class VisualVideoSelectorPlayAdapter extends RecyclerView.Adapter<VisualVideoSelectorPlayAdapter.SelectorPlayViewHolder> {

    public Context context;
    /**
     * Shared by reference with the caller, so flag changes are visible on both sides; replaced by
     * each selectItem call.
     */
    public List<M3U8JsonEntry> items;
    public SelectorPlayItemListener listener;
    public final LayoutInflater inflater;

    public VisualVideoSelectorPlayAdapter(Context context, List<M3U8JsonEntry> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public SelectorPlayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row takes its layout params from
        // the RecyclerView.
        return new SelectorPlayViewHolder(inflater.inflate(R.layout.item_visual_pop_detail_selector_play, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectorPlayViewHolder holder, final int position) {
        // Both branches set a color because a recycled holder otherwise keeps the color of the row
        // it last showed.
        if (items.get(position).isCheck()) {
            holder.getTitleView().setTextColor(context.getResources().getColor(R.color.visual_text_highlight));
        } else {
            holder.getTitleView().setTextColor(context.getResources().getColor(R.color.visual_text_plain));
        }
        holder.getTitleView().setText(items.get(position).getZname());

        // A fresh listener is set on each bind and carries that bind's position.
        holder.getContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is looked up at tap time, so a tap before setListener is called
                // does nothing.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // 设置点击监听
    public void setListener(SelectorPlayItemListener listener) {
        this.listener = listener;
    }

    // 选中样式
    public void selectItem(List<M3U8JsonEntry> items, int position) {
        // The given list is stored before the flags change so that the rebind reads the same
        // entries.
        this.items = items;

        // Only the entry at position ends up checked. For example, 2 over three entries gives
        // false, false, true, and an index outside the list, such as -1 or 3, clears every flag.
        for (int i = 0; i < items.size(); i++) {
            if (position == i) {
                items.get(i).setCheck(true);
            } else {
                items.get(i).setCheck(false);
            }
        }

        // A full rebind refreshes both the newly checked row and the one that lost its check.
        notifyDataSetChanged();
    }

    /**
     * 点击事件监听
     */
    public interface SelectorPlayItemListener {
        void onItemClick(int index);
    }

    public class SelectorPlayViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView titleView;

        /**
         * Looks up the container and title once per holder so that each bind reuses them.
         */
        public SelectorPlayViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_click);
            titleView = itemView.findViewById(R.id.tv_name);
        }

        public LinearLayout getContainer() {
            return container;
        }

        public TextView getTitleView() {
            return titleView;
        }
    }
}
