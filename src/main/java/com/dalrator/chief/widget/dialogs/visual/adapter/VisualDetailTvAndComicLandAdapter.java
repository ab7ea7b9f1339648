/*
 * Lists episodes as cells in the item_pop_visual_land_tv_set_num layout and reports taps by
 * position. A checked entry gets the selected background, highlight colour and a Glide-loaded play
 * icon; others get the bg_visual_num_land_unselect background, white text and a hidden icon.
 * updateSelection replaces the list, leaves only the entry at pos checked, and redraws all cells;
 * the click handler only calls the listener, so the check flags change only through
 * updateSelection.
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

public class VisualDetailTvAndComicLandAdapter extends RecyclerView.Adapter<VisualDetailTvAndComicLandAdapter.TvComicLandHolder>{

    public Context context;
    /**
     * Caller's list, held by reference; updateSelection changes the check flags of these same
     * objects.
     */
    public List<VideoDetailBean> entries;
    public TvComicLandSelectListener listener;
    public final LayoutInflater inflater;

    public VisualDetailTvAndComicLandAdapter(Context context, List<VideoDetailBean> entries) {
        this.context = context;
        this.entries = entries;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public TvComicLandHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TvComicLandHolder(inflater.inflate(R.layout.item_pop_visual_land_tv_set_num, parent ,false));
    }

    @Override
    public void onBindViewHolder(@NonNull TvComicLandHolder holder, int position) {
        // Each branch sets background, colour and icon visibility, because a recycled cell would
        // otherwise keep the previous episode's look.
        if (entries.get(position).isCheck()) {
            holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.bg_visual_num_select));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.visual_text_highlight));
            holder.playIcon.setVisibility(View.VISIBLE);
            // The play indicator is loaded again on every checked bind; unchecked cells only hide
            // the view.
            Glide.with(context).load(R.drawable.ic_visual_video_is_play).into(holder.playIcon);
        } else {
            holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.bg_visual_num_land_unselect));
            holder.titleView.setTextColor(context.getResources().getColor(com.cat.sdk.R.color.white));
            holder.playIcon.setVisibility(View.GONE);
        }
        holder.titleView.setText(entries.get(position).getTitle());
        // Replaced on each bind, so the reported position is the one from this holder's latest
        // binding.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });
    }

    public void setListener(TvComicLandSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list and checks only the item at pos.
     */
    public void updateSelection(List<VideoDetailBean> entries, int pos) {
        this.entries = entries;
        // Unlike the portrait list, there is no negative-pos branch here: pos -1 simply clears
        // every flag. Example: pos 2 over five episodes checks only the third.
        for (int i = 0; i < entries.size(); i++) {
            if (pos == i) {
                entries.get(i).setCheck(true);
            } else {
                entries.get(i).setCheck(false);
            }
        }

        // Full redraw, since the previously checked cell must lose its highlight too.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     *  点击回调事件
     */
    public interface TvComicLandSelectListener{
        void onItemSelected(int position);
    }

    public class TvComicLandHolder extends RecyclerView.ViewHolder {
        public RelativeLayout clickLayout;
        public TextView titleView;
        public ImageView playIcon;
        public TvComicLandHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            titleView = itemView.findViewById(R.id.tv_name);
            playIcon = itemView.findViewById(R.id.iv_is_play);
        }
    }
}
