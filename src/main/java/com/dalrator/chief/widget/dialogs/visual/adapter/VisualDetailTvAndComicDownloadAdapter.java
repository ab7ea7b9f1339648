/*
 * Lists episodes for download, combining a selection style with a download status icon for each
 * cell. The check flag picks the title's background and text colour; the download flag shows or
 * hides the icon, and among downloaded entries the completion flag picks a fixed finished icon
 * over an in-progress icon loaded through Glide. updateSelection moves the single checked mark,
 * while markDownloaded and markNotDownloaded set the download flag of one entry; all three replace
 * the list and redraw every row. Taps pass the position and the cell's title view to the listener.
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

public class VisualDetailTvAndComicDownloadAdapter extends RecyclerView.Adapter<VisualDetailTvAndComicDownloadAdapter.TvComicDownloadHolder>{

    public Context context;
    /**
     * Same objects as the caller's list; the update methods mutate their flags in place.
     */
    public List<VideoDetailBean> entries;
    public TvComicDownloadSelectListener listener;
    public final LayoutInflater inflater;

    public VisualDetailTvAndComicDownloadAdapter(Context context, List<VideoDetailBean> entries) {
        this.context = context;
        this.entries = entries;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public TvComicDownloadHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TvComicDownloadHolder(inflater.inflate(R.layout.item_visual_pop_detail_tv_set_num_download, parent ,false));
    }

    @Override
    public void onBindViewHolder(@NonNull TvComicDownloadHolder holder, int position) {
        // Background and colour are both set in each branch so a recycled cell always shows the
        // current entry's selection state.
        if (entries.get(position).isCheck()) {
            holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.bg_visual_num_select));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.visual_text_highlight));
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.visual_text_plain));
            holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.bg_visual_num_unselect));
        }

        // Three outcomes: download flag false hides the icon; true with completion true shows the
        // finished icon; true with completion false shows the in-progress icon. Completion is read
        // only when the download flag is set.
        if (entries.get(position).isDownload()) {
            holder.downloadIcon.setVisibility(View.VISIBLE);
            if (entries.get(position).isCompleteDownload()) {
                // A Glide load still pending for this recycled view would replace the icon.
                Glide.clear(holder.downloadIcon);
                holder.downloadIcon.setImageResource(R.drawable.ic_visual_download_complete);
            } else {
                Glide.with(context).load(R.drawable.ic_visual_video_is_download).into(holder.downloadIcon);
            }
        } else {
            holder.downloadIcon.setVisibility(View.GONE);
        }

        holder.titleView.setText(entries.get(position).getTitle());
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The title view handed to the listener belongs to the holder bound now; after
                    // recycling it may show a different episode.
                    listener.onItemSelected(position, holder.titleView);
                }
            }
        });
    }

    public void setListener(TvComicDownloadSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list and checks only the item at pos.
     */
    public void updateSelection(List<VideoDetailBean> entries, int pos) {
        this.entries = entries;
        // Example: pos 1 over three episodes leaves only the second checked; an out-of-range pos
        // clears every check flag.
        for (int i = 0; i < entries.size(); i++) {
            if (pos == i) {
                entries.get(i).setCheck(true);
            } else {
                entries.get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * pos must index into entries, since List.get throws IndexOutOfBoundsException otherwise; only
     * the download flag changes, so the icon shows the finished or in-progress state according to
     * the entry's completion flag.
     */
    public void markDownloaded(List<VideoDetailBean> entries, int pos) {
        this.entries = entries;
        entries.get(pos).setDownload(true);
        notifyDataSetChanged();
    }

    /**
     * Same index rule as markDownloaded; clearing the flag hides the icon on the next bind,
     * whatever the completion flag says.
     */
    public void markNotDownloaded(List<VideoDetailBean> entries, int pos) {
        this.entries = entries;
        entries.get(pos).setDownload(false);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     *  点击回调事件
     */
    public interface TvComicDownloadSelectListener{
        void onItemSelected(int position, TextView titleView);
    }

    public class TvComicDownloadHolder extends RecyclerView.ViewHolder {
        public RelativeLayout clickLayout;
        public TextView titleView;
        public ImageView downloadIcon;
        public TvComicDownloadHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            titleView = itemView.findViewById(R.id.tv_name);
            downloadIcon = itemView.findViewById(R.id.iv_download);
        }
    }
}
