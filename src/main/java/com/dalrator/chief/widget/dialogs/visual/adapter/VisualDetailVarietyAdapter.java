/*
 * Renders a list of VideoDetailBean entries as tappable rows in a RecyclerView. The entry whose
 * check flag is set gets a highlighted background, highlighted title and collection colors, and a
 * play icon loaded through Glide. The adapter keeps no selected index of its own and reads the
 * flags on every bind. selectItem changes those flags in the list it is given and then asks for a
 * full rebind. Taps are passed by position to the VarietyItemListener set through setListener, and
 * are dropped while no listener is set.
 */
package com.dalrator.chief.widget.dialogs.visual.adapter;

import com.losa.daka.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrator.chief.data.entry.videodetail.VideoDetailBean;
import com.bumptech.glide.Glide;

import java.util.List;

import unnamed.StringUtil;

public class VisualDetailVarietyAdapter extends RecyclerView.Adapter<VisualDetailVarietyAdapter.VarietyViewHolder> {

    public Context context;
    public String prefix;
    /**
     * Holds the caller's list by reference, so flag changes made here show in the caller's list
     * too; each selectItem call replaces it.
     */
    public List<VideoDetailBean> items;
    public VarietyItemListener listener;
    /**
     * Built once from the constructor's context and reused for every row inflated in
     * onCreateViewHolder.
     */
    public final LayoutInflater inflater;

    public VisualDetailVarietyAdapter(Context context, List<VideoDetailBean> items, String prefix) {
        this.context = context;
        this.items = items;
        this.prefix = prefix;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public VarietyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving it to attach the row itself.
        return new VarietyViewHolder(inflater.inflate(R.layout.item_visual_pop_detail_variety, parent, false));
    }

    @Override
    public void onBindViewHolder(VarietyViewHolder holder, final int position) {
        // Both branches set the same four properties because a recycled holder keeps the look of
        // the row it last showed; leaving one out of the else branch would let a highlight appear
        // on unselected rows.
        if (items.get(position).isCheck()) {
            holder.getTitleView().setBackground(context.getResources().getDrawable(R.drawable.bg_visual_num_select));
            holder.getTitleView().setTextColor(context.getResources().getColor(R.color.visual_text_highlight));
            holder.getCollectionView().setTextColor(context.getResources().getColor(R.color.visual_text_highlight));
            holder.getPlayIcon().setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.ic_visual_video_is_play).into(holder.getPlayIcon());
        } else {
            holder.getTitleView().setBackground(context.getResources().getDrawable(R.drawable.bg_visual_num_unselect));
            holder.getTitleView().setTextColor(context.getResources().getColor(R.color.visual_text_plain));
            holder.getCollectionView().setTextColor(context.getResources().getColor(R.color.visual_text_secondary));
            holder.getPlayIcon().setVisibility(View.GONE);
        }

        // The description is shown when StringUtil.isEmpty reports text in it; otherwise the plain
        // title is used. For example, an empty title_desc with title "Ep 1" shows "Ep 1".
        if (StringUtil.isEmpty(items.get(position).getTitle_desc())) {
            holder.getTitleView().setText(items.get(position).getTitle());
        } else {
            holder.getTitleView().setText(items.get(position).getTitle_desc());
        }

        // Concatenating with the empty string hands setText a String, for example 12 becomes "12".
        // If getCollection returns an int, passing it bare would pick TextView.setText(int) and
        // treat the number as a resource id.
        holder.getCollectionView().setText("" + items.get(position).getCollection());

        // A new click listener is attached on every bind and captures the position of that bind.
        holder.getContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read at tap time, so a listener set after the rows were bound is
                // still reached.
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
    public void setListener(VarietyItemListener listener) {
        this.listener = listener;
    }

    // 选中样式
    public void selectItem(List<VideoDetailBean> items, int position) {
        // The list is swapped first so that the flag loop and the rebind both work on the same
        // list.
        this.items = items;

        // A negative position leaves every flag as it was but still swaps the list and refreshes.
        // Otherwise only the entry at position is checked: position 2 over four entries gives
        // false, false, true, false, and a position past the end clears them all.
        if (position >= 0) {
            for (int i = 0; i < items.size(); i++) {
                if (position == i) {
                    items.get(i).setCheck(true);
                } else {
                    items.get(i).setCheck(false);
                }
            }
        }

        // Every visible row is rebound because up to two flags, the old and the new selection, may
        // have changed anywhere in the list.
        notifyDataSetChanged();
    }

    /**
     * 点击事件监听
     */
    public interface VarietyItemListener {
        void onItemClick(int index);
    }

    public class VarietyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView titleView, collectionView;
        public ImageView playIcon;

        /**
         * Looks up the row's four views once per holder so that binds reuse them.
         */
        public VarietyViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_click);
            titleView = itemView.findViewById(R.id.tv_name);
            collectionView = itemView.findViewById(R.id.tv_collection_name);
            playIcon = itemView.findViewById(R.id.iv_is_play);
        }

        public LinearLayout getContainer() {
            return container;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getCollectionView() {
            return collectionView;
        }

        public ImageView getPlayIcon() {
            return playIcon;
        }
    }
}
