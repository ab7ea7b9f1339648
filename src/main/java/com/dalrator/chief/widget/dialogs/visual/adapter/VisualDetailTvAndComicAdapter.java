/*
 * Lists episodes as cells showing each entry's title, and reports which cell was tapped. A checked
 * entry gets the selected background, highlight text colour and a visible play icon loaded through
 * Glide; every other entry gets the unselected background, plain colour and a hidden icon. The
 * check flags are changed only by updateSelection, which replaces the list and, for a non-negative
 * pos, leaves exactly the entry at pos checked before redrawing. Taps go to the listener from
 * setListener and change nothing on their own.
 */
package com.dalrator.chief.widget.dialogs.visual.adapter;

import com.losa.daka.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrator.chief.data.entry.videodetail.VideoDetailBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * desc ：电视剧详情选集
 */
public class VisualDetailTvAndComicAdapter extends RecyclerView.Adapter<VisualDetailTvAndComicAdapter.TvComicHolder>{

    public Context context;
    /**
     * Caller's list, not a copy; updateSelection mutates the check flags of these same objects.
     */
    public List<VideoDetailBean> entries;
    public TvComicSelectListener listener;
    public final LayoutInflater inflater;

    public VisualDetailTvAndComicAdapter(Context context, List<VideoDetailBean> entries) {
        this.context = context;
        this.entries = entries;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public TvComicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TvComicHolder(inflater.inflate(R.layout.item_visual_pop_detail_tv_set_num, parent ,false));
    }

    @Override
    public void onBindViewHolder(@NonNull TvComicHolder holder, int position) {
        // Every styled property is set in both branches because holders are recycled; skipping one
        // would leak the previous episode's look into this cell.
        if (entries.get(position).isCheck()) {
            holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.bg_visual_num_select));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.visual_text_highlight));
            holder.playIcon.setVisibility(View.VISIBLE);
            // Loaded again on each checked bind; the unchecked branch hides the view instead of
            // clearing its image.
            Glide.with(context).load(R.drawable.ic_visual_video_is_play).into(holder.playIcon);
        } else {
            holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.bg_visual_num_unselect));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.visual_text_plain));
            holder.playIcon.setVisibility(View.GONE);
        }
        holder.titleView.setText(entries.get(position).getTitle());
        // The position captured here is the one from this bind; rebinding the holder installs a
        // fresh listener.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });
    }

    public void setListener(TvComicSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list and, if pos is not negative, checks only the item at pos.
     */
    public void updateSelection(List<VideoDetailBean> entries, int pos) {
        this.entries = entries;
        // A negative pos skips the loop, so the new list is shown with whatever check flags its
        // entries already carry; e.g. pos -1 keeps an already checked third episode checked.
        if (pos >= 0) {
            for (int i = 0; i < entries.size(); i++) {
                // Example: pos 0 over three episodes leaves only the first checked; a pos at or
                // past the size leaves none checked.
                if (pos == i) {
                    entries.get(i).setCheck(true);
                } else {
                    entries.get(i).setCheck(false);
                }
            }
        }
        // Runs even when pos is negative, so a list swap alone still redraws.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     *  点击回调事件
     */
    public interface TvComicSelectListener{
        void onItemSelected(int position);
    }

    public class TvComicHolder extends RecyclerView.ViewHolder {
        public RelativeLayout clickLayout;
        public TextView titleView;
        public ImageView playIcon;
        public TvComicHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            titleView = itemView.findViewById(R.id.tv_name);
            playIcon = itemView.findViewById(R.id.iv_is_play);
        }
    }
}
