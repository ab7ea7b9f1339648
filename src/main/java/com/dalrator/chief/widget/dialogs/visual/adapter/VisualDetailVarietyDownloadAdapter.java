/*
 * Lists VideoDetailBean entries for download picking, styling each title by its check flag and
 * showing a download icon driven by two further flags. An entry marked for download shows either a
 * fixed completion image or a Glide-loaded in-progress image, and an unmarked entry hides the
 * icon. markDownloaded and markNotDownloaded set one entry's download flag in the list they are
 * given, then rebind every row. Taps reach the VarietyDownloadItemListener with both the position
 * and that row's title view.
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

import androidx.recyclerview.widget.RecyclerView;

import com.dalrator.chief.data.entry.videodetail.VideoDetailBean;
import com.bumptech.glide.Glide;

import java.util.List;

import unnamed.StringUtil;

public class VisualDetailVarietyDownloadAdapter extends RecyclerView.Adapter<VisualDetailVarietyDownloadAdapter.VarietyDownloadViewHolder> {

    public Context context;
    public String prefix;
    /**
     * Holds the caller's list by reference; each mark call replaces it with the list passed in.
     */
    public List<VideoDetailBean> items;
    public VarietyDownloadItemListener listener;
    public final LayoutInflater inflater;

    public VisualDetailVarietyDownloadAdapter(Context context, List<VideoDetailBean> items, String prefix) {
        this.context = context;
        this.items = items;
        this.prefix = prefix;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public VarietyDownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VarietyDownloadViewHolder(inflater.inflate(R.layout.item_pop_detail_yp_variety_download, parent, false));
    }

    @Override
    public void onBindViewHolder(VarietyDownloadViewHolder holder, final int position) {
        // Both branches set background and text color so that a recycled holder does not keep the
        // selection look of the row it showed before.
        if (items.get(position).isCheck()) {
            holder.getTitleView().setBackground(context.getResources().getDrawable(R.drawable.bg_visual_num_select));
            holder.getTitleView().setTextColor(context.getResources().getColor(R.color.visual_text_highlight));
        } else {
            holder.getTitleView().setBackground(context.getResources().getDrawable(R.drawable.bg_visual_num_unselect));
            holder.getTitleView().setTextColor(context.getResources().getColor(R.color.visual_text_plain));
        }

        // Two flags choose one of three states. If download is false, the icon is hidden. If
        // download and complete are both true, the fixed image is shown. If download is true but
        // complete is false, the in-progress image is loaded through Glide.
        if (items.get(position).isDownload()) {
            holder.getDownloadIcon().setVisibility(View.VISIBLE);
            if (items.get(position).isCompleteDownload()) {
                // A Glide load still pending for this recycled view would replace the icon.
                Glide.clear(holder.getDownloadIcon());
                // The completion image is set directly on the view rather than through Glide, so
                // it appears without waiting for a load.
                holder.getDownloadIcon().setImageResource(R.drawable.ic_visual_download_complete);
            } else {
                Glide.with(context).load(R.drawable.ic_visual_video_is_download).into(holder.getDownloadIcon());
            }
        } else {
            holder.getDownloadIcon().setVisibility(View.GONE);
        }

        // title_desc is preferred whenever StringUtil.isEmpty reports text in it, and title is the
        // fallback.
        if (StringUtil.isEmpty(items.get(position).getTitle_desc())) {
            holder.getTitleView().setText(items.get(position).getTitle());
        } else {
            holder.getTitleView().setText(items.get(position).getTitle_desc());
        }


        // The listener is re-created per bind and captures this bind's position and holder.
        holder.getContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The title view is passed along with the index so the receiver can act on
                    // this row's view directly.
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
    public void setListener(VarietyDownloadItemListener listener) {
        this.listener = listener;
    }

    // 设置更新标识
    public void markNotDownloaded(List<VideoDetailBean> items, int position) {
        // The given list replaces the held one before indexing. The position must be inside it, or
        // List.get throws IndexOutOfBoundsException before any refresh. Only the download flag is
        // cleared; the complete flag keeps its value.
        this.items = items;
        this.items.get(position).setDownload(false);
        notifyDataSetChanged();
    }

    // 设置更新标识
    public void markDownloaded(List<VideoDetailBean> items, int position) {
        // The same precondition as markNotDownloaded applies. Only the download flag is set, so
        // the row shows the completion image only if the entry's complete flag is already true.
        this.items = items;
        this.items.get(position).setDownload(true);
        // Every row is rebound, which also picks up any other differences in the newly passed
        // list.
        notifyDataSetChanged();
    }

    /**
     * 点击事件监听
     */
    public interface VarietyDownloadItemListener {
        void onItemClick(int index, TextView textView);
    }

    public class VarietyDownloadViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public TextView titleView;
        public ImageView downloadIcon;

        /**
         * Looks up the container, title and icon once per holder so that binds reuse them.
         */
        public VarietyDownloadViewHolder(View itemView) {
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
