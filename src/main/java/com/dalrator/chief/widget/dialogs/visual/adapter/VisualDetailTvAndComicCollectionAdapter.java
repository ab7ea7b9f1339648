/*
 * Shows collection entries as text rows titled by each entry's extra name and reports taps by
 * position. The selected row is marked only by text style: bold in the plain colour when checked,
 * normal weight in the secondary colour otherwise. updateSelection swaps in a list, rewrites every
 * entry's check flag so that only pos stays checked, and refreshes all rows; the click handler
 * just notifies the listener set through setListener, leaving the flag update to whoever handles
 * that call.
 */
package com.dalrator.chief.widget.dialogs.visual.adapter;

import com.losa.daka.R;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrator.chief.data.entry.videodetail.ExtraListEntry;

import java.util.List;

/**
 * desc ：电视剧详情选集 当有集合的时候
 */
public class VisualDetailTvAndComicCollectionAdapter extends RecyclerView.Adapter<VisualDetailTvAndComicCollectionAdapter.TvComicCollectionHolder>{

    public Context context;
    /**
     * Held by reference; the flag writes in updateSelection change the caller's entry objects as
     * well.
     */
    public List<ExtraListEntry> entries;
    public TvComicCollectionSelectListener listener;
    public final LayoutInflater inflater;

    public VisualDetailTvAndComicCollectionAdapter(Context context, List<ExtraListEntry> entries) {
        this.context = context;
        this.entries = entries;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public TvComicCollectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TvComicCollectionHolder(inflater.inflate(R.layout.item_visual_pop_detail_tv_set_num_collection, parent ,false));
    }

    @Override
    public void onBindViewHolder(@NonNull TvComicCollectionHolder holder, int position) {
        // Colour and typeface are both reset in each branch so a recycled row does not keep bold
        // text from an earlier checked entry.
        if (entries.get(position).isCheck()) {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.visual_text_plain));
            // A null typeface with a style makes the TextView use the default family in that
            // style, so bold here and normal below differ only in weight.
            holder.titleView.setTypeface(null, Typeface.BOLD);
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.visual_text_secondary));
            holder.titleView.setTypeface(null, Typeface.NORMAL);
        }
        holder.titleView.setText(entries.get(position).getExtra_name());
        // Each bind installs a fresh listener carrying this bind's position, replacing the one
        // from the holder's earlier use.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });
    }

    public void setListener(TvComicCollectionSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list and checks only the item at pos.
     */
    public void updateSelection(List<ExtraListEntry> entries, int pos) {
        this.entries = entries;
        // Example: entries A, B, C with pos 2 end unchecked, unchecked, checked; a pos of -1 or 3
        // leaves all three unchecked.
        for (int i = 0; i < entries.size(); i++) {
            if (pos == i) {
                entries.get(i).setCheck(true);
            } else {
                entries.get(i).setCheck(false);
            }
        }

        // Whole-list refresh, because both the old and the new checked rows change style.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     *  点击回调事件
     */
    public interface TvComicCollectionSelectListener{
        void onItemSelected(int position);
    }

    public class TvComicCollectionHolder extends RecyclerView.ViewHolder {
        public RelativeLayout clickLayout;
        public TextView titleView;
        public TvComicCollectionHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            titleView = itemView.findViewById(R.id.tv_name);
        }
    }
}
