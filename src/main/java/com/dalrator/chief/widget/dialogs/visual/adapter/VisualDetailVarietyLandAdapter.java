/*
 * Renders VideoDetailBean entries as rows for landscape use. The entry whose check flag is set
 * gets a highlighted background, highlighted title and collection colors, and a play icon loaded
 * through Glide. Unselected rows get a land-specific background, white title text and a
 * land-specific secondary color. Selection lives only in the entries' check flags: selectItem
 * rewrites them and rebinds. Taps are passed by position to the VarietyLandItemListener when one
 * is set.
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

public class VisualDetailVarietyLandAdapter extends RecyclerView.Adapter<VisualDetailVarietyLandAdapter.VarietyLandViewHolder> {

    public Context context;
    public String prefix;
    /**
     * Holds the caller's list by reference, so flags written by selectItem show in the caller's
     * list too.
     */
    public List<VideoDetailBean> items;
    public VarietyLandItemListener listener;
    public final LayoutInflater inflater;

    public VisualDetailVarietyLandAdapter(Context context, List<VideoDetailBean> items, String prefix) {
        this.context = context;
        this.items = items;
        this.prefix = prefix;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public VarietyLandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the RecyclerView supplies the layout
        // params and does the attaching.
        return new VarietyLandViewHolder(inflater.inflate(R.layout.item_pop_visual_land_variety, parent, false));
    }

    @Override
    public void onBindViewHolder(VarietyLandViewHolder holder, final int position) {
        // Each branch sets background, both colors and icon visibility, because a recycled holder
        // would otherwise keep the previous row's styling.
        if (items.get(position).isCheck()) {
            holder.getTitleView().setBackground(context.getResources().getDrawable(R.drawable.bg_visual_num_select));
            holder.getTitleView().setTextColor(context.getResources().getColor(R.color.visual_text_highlight));
            holder.getCollectionView().setTextColor(context.getResources().getColor(R.color.visual_text_highlight));
            holder.getPlayIcon().setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.ic_visual_video_is_play).into(holder.getPlayIcon());
        } else {
            holder.getTitleView().setBackground(context.getResources().getDrawable(R.drawable.bg_visual_num_land_unselect));
            // The white comes from the com.cat.sdk R class, not from this module's R.
            holder.getTitleView().setTextColor(context.getResources().getColor(com.cat.sdk.R.color.white));
            holder.getCollectionView().setTextColor(context.getResources().getColor(R.color.visual_land_text_secondary));
            holder.getPlayIcon().setVisibility(View.GONE);
        }

        // title_desc is shown when StringUtil.isEmpty reports text in it, and title is the
        // fallback.
        if (StringUtil.isEmpty(items.get(position).getTitle_desc())) {
            holder.getTitleView().setText(items.get(position).getTitle());
        } else {
            holder.getTitleView().setText(items.get(position).getTitle_desc());
        }

        // Concatenating with the empty string turns the collection value into text, for example 7
        // becomes "7", so setText receives a String and not an int.
        holder.getCollectionView().setText("" + items.get(position).getCollection());

        holder.getContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at tap time, so a listener set after binding still
                // receives the tap.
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
    public void setListener(VarietyLandItemListener listener) {
        this.listener = listener;
    }

    // 选中样式
    public void selectItem(List<VideoDetailBean> items, int position) {
        // The given list is adopted first so that the flag loop and the rebind use the same list.
        this.items = items;

        // There is no guard on position, so any index that matches no entry, whether negative or
        // past the end, clears every flag. For example, -1 over three entries gives false, false,
        // false, and 1 gives false, true, false.
        for (int i = 0; i < items.size(); i++) {
            if (position == i) {
                items.get(i).setCheck(true);
            } else {
                items.get(i).setCheck(false);
            }
        }

        // A full rebind covers both the row that lost the flag and the row that gained it.
        notifyDataSetChanged();
    }

    /**
     * 点击事件监听
     */
    public interface VarietyLandItemListener {
        void onItemClick(int index);
    }

    public class VarietyLandViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView titleView, collectionView;
        public ImageView playIcon;

        /**
         * Finds the row's views once per holder so that binds do not search the layout again.
         */
        public VarietyLandViewHolder(View itemView) {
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
