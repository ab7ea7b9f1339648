/*
 * Lists M3U8JsonEntry items as tappable text rows in landscape styling. The text comes from
 * getZname, highlighted for the checked entry and white for all others. Selection is held only in
 * each entry's check flag: selectItem checks the entry at the given index, unchecks the rest, and
 * rebinds. Taps report the position to the LandSelectorPlayItemListener, if one is set.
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

public class VisualVideoLandSelectorPlayAdapter extends RecyclerView.Adapter<VisualVideoLandSelectorPlayAdapter.LandSelectorPlayViewHolder> {

    public Context context;
    /**
     * Shared by reference with the caller and replaced on each selectItem call.
     */
    public List<M3U8JsonEntry> items;
    public LandSelectorPlayItemListener listener;
    public final LayoutInflater inflater;

    public VisualVideoLandSelectorPlayAdapter(Context context, List<M3U8JsonEntry> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public LandSelectorPlayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LandSelectorPlayViewHolder(inflater.inflate(R.layout.item_visual_pop_detail_land_selector_play, parent, false));
    }

    @Override
    public void onBindViewHolder(LandSelectorPlayViewHolder holder, final int position) {
        // Text is set before color, and both are set on every bind, so a recycled row always
        // matches its entry.
        holder.getTitleView().setText(items.get(position).getZname());
        if (items.get(position).isCheck()) {
            holder.getTitleView().setTextColor(context.getResources().getColor(R.color.visual_text_highlight));
        } else {
            // Unchecked text uses white from the com.cat.sdk R class, not a color from this
            // module's R.
            holder.getTitleView().setTextColor(context.getResources().getColor(com.cat.sdk.R.color.white));
        }

        holder.getContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Only the position is reported; turning it into a selection is left to the
                    // receiver, for example through selectItem.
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
    public void setListener(LandSelectorPlayItemListener listener) {
        this.listener = listener;
    }

    // 选中样式
    public void selectItem(List<M3U8JsonEntry> items, int position) {
        // Adopts the given list first so that the flag loop and the rebind share it.
        this.items = items;

        // At most one entry ends up checked. A position outside the list, such as -1, unchecks all
        // entries; for example, index 0 over two entries gives true, false.
        for (int i = 0; i < items.size(); i++) {
            if (position == i) {
                items.get(i).setCheck(true);
            } else {
                items.get(i).setCheck(false);
            }
        }

        // All rows are rebound because the previously checked row must also lose its highlight.
        notifyDataSetChanged();
    }

    /**
     * 点击事件监听
     */
    public interface LandSelectorPlayItemListener {
        void onItemClick(int index);
    }

    public class LandSelectorPlayViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView titleView;

        /**
         * Finds the container and title once per holder so that binds reuse them.
         */
        public LandSelectorPlayViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.rl_click);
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
