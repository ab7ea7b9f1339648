/*
 * Lists VideoDetailBean entries for download picking, with each title built from the adapter's
 * prefix and the entry title. A download icon reflects two flags per entry. markDownloaded and
 * markNotDownloaded set one entry's download flag in the list they are given and rebind all rows.
 * Taps reach the VideoDownloadItemListener with the position and that row's title view.
 */
package com.dalrator.chief.widget.dialogs.visual.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrator.chief.data.entry.videodetail.VideoDetailBean;
import com.bumptech.glide.Glide;
import com.losa.daka.R;

import java.util.List;

public class VisualDetailVideoDownloadAdapter extends RecyclerView.Adapter<VisualDetailVideoDownloadAdapter.VideoDownloadViewHolder> {

    public Context context;
    /**
     * Put before every row title with a space between, and kept for the adapter's lifetime.
     */
    public String prefix;
    public List<VideoDetailBean> items;
    public VideoDownloadItemListener listener;
    public final LayoutInflater inflater;

    public VisualDetailVideoDownloadAdapter(Context context, List<VideoDetailBean> items, String prefix) {
        this.context = context;
        this.items = items;
        this.prefix = prefix;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public VideoDownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoDownloadViewHolder(inflater.inflate(R.layout.item_visual_pop_detail_download, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoDownloadViewHolder holder, final int position) {
        // There are three icon states. The icon is hidden when download is false. The fixed
        // completion image shows when download and complete are both true. The in-progress image
        // loads through Glide when only download is true.
        if (items.get(position).isDownload()) {
            holder.getDownloadIcon().setVisibility(View.VISIBLE);
            if (items.get(position).isCompleteDownload()) {
                // A Glide load still pending for this recycled view would replace the icon.
                Glide.clear(holder.getDownloadIcon());
                // The completion image is set directly, so it does not depend on a Glide load
                // finishing.
                holder.getDownloadIcon().setImageResource(R.drawable.ic_visual_download_complete);
            } else {
                Glide.with(context).load(R.drawable.ic_visual_video_is_download).into(holder.getDownloadIcon());
            }
        } else {
            holder.getDownloadIcon().setVisibility(View.GONE);
        }

        // Java string concatenation builds the title, so prefix "EP" with title "3" shows "EP 3",
        // and a null prefix shows as "null 3".
        holder.getTitleView().setText(prefix + " " + items.get(position).getTitle());

        holder.getContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The listener receives this row's title view as well as the captured
                    // position.
                    listener.onItemClick(position, holder.getTitleView());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // 设置点击监听
    public void setListener(VideoDownloadItemListener listener) {
        this.listener = listener;
    }

    // 设置更新标识
    public void markNotDownloaded(List<VideoDetailBean> items, int position) {
        // The held list is replaced before indexing. The position must be inside the new list, or
        // List.get throws IndexOutOfBoundsException before any refresh. Only the download flag is
        // cleared, and the complete flag is left alone.
        this.items = items;
        this.items.get(position).setDownload(false);
        notifyDataSetChanged();
    }

    // 设置更新标识
    public void markDownloaded(List<VideoDetailBean> items, int position) {
        // The row shows the completion image only if the entry's complete flag is already true;
        // otherwise it shows the in-progress image.
        this.items = items;
        this.items.get(position).setDownload(true);
        // Every row is rebound so that the changed icon and any other differences in the new list
        // are shown.
        notifyDataSetChanged();
    }

    /**
     * 点击事件监听
     */
    public interface VideoDownloadItemListener {
        void onItemClick(int index, TextView textView);
    }

    public class VideoDownloadViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public TextView titleView;
        public ImageView downloadIcon;

        public VideoDownloadViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.rl_click);
            titleView = itemView.findViewById(R.id.tv_name);
            downloadIcon = itemView.findViewById(R.id.iv_download);
        }

        public RelativeLayout getContainer() {
            return container;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public ImageView getDownloadIcon() {
            return downloadIcon;
        }
    }
}
