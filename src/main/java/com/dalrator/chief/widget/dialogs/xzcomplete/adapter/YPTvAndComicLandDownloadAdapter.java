/*
 * Binds VideoDownloadEntity rows into episode-number cells, where the selected row gets a
 * highlight background, highlight text colour and a visible play icon. The selected look comes
 * only from each entity's check flag, which updateSelection rewrites across the whole list before
 * rebinding every row. A tap hands the row's position to the registered OnItemClickListener and
 * changes no state inside the adapter.
 */
package com.dalrator.chief.widget.dialogs.xzcomplete.adapter;

import com.losa.daka.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrator.chief.data.database.local.table.VideoDownloadEntity;
import com.bumptech.glide.Glide;

import java.util.List;

import unnamed.StringUtil;

public class YPTvAndComicLandDownloadAdapter extends RecyclerView.Adapter<YPTvAndComicLandDownloadAdapter.ItemViewHolder> {

    public final LayoutInflater inflater;
    /**
     * Holds the caller's list reference rather than a copy, so check flags written by
     * updateSelection also show in the caller's list; it must not be null, because getItemCount
     * reads its size.
     */
    public List<VideoDownloadEntity> entities;
    public Context context;
    /**
     * Null until setOnItemClickListener is called; taps before then are dropped by the null check
     * in the click handler.
     */
    public OnItemClickListener clickListener;

    public interface OnItemClickListener {
         void onItemClick( int position);
    }

    public YPTvAndComicLandDownloadAdapter(Context context, List<VideoDownloadEntity> entities){
        this.context = context;
        this.entities = entities;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.clickListener = listener ;
    }

    //更新选中状态
    public void updateSelection(List<VideoDownloadEntity> mEntityList, int pos) {
        // Swaps in the given list, then marks only index pos as checked. For example, pos 2 in a
        // five-item list sets index 2 to true and indices 0, 1, 3 and 4 to false, while a pos such
        // as -1 leaves every entry unchecked.
        this.entities = mEntityList;
        for (int i =0 ; i< mEntityList.size() ; i++){
            if (pos == i){
                mEntityList.get(i).setCheck(true);
            }else {
                mEntityList.get(i).setCheck(false);
            }
        }
        // A full rebind is needed because both the old and the new selected rows change look, and
        // it refreshes the position each click handler captures.
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_pop_visual_land_tv_set_num,parent,false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Both branches set the background, text colour and icon visibility, so a recycled holder
        // never keeps its earlier selection look.
        if ( entities.get(position).isCheck()){
            holder.getNameView().setBackground(context.getResources().getDrawable(R.drawable.bg_visual_num_select));
            holder.getNameView().setTextColor(context.getResources().getColor(R.color.visual_text_highlight));
            holder.getPlayIcon().setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.ic_visual_video_is_play).into(holder.getPlayIcon());
        }else {
            holder.getNameView().setBackground(context.getResources().getDrawable(R.drawable.bg_visual_num_land_unselect));
            holder.getNameView().setTextColor(context.getResources().getColor(com.cat.sdk.R.color.white));
            holder.getPlayIcon().setVisibility(View.GONE);
        }
        // The collection value becomes text through concatenation with an empty string, and the
        // label is set only when StringUtil reports that text as non-empty.
        if(!StringUtil.isEmpty("" + entities.get(position).getCollection())){
            holder.getNameView().setText("" + entities.get(position).getCollection());
        }
        // Each bind attaches a new listener that replaces the holder's previous one, so the click
        // reports the position this row was last bound at.
        holder.getRootLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != clickListener){
                    clickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        public RelativeLayout rootLayout;
        public TextView nameView;
        public ImageView playIcon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);
            playIcon = itemView.findViewById(R.id.iv_is_play);
        }

        public RelativeLayout getRootLayout() {
            return rootLayout;
        }

        public TextView getNameView() {
            return nameView;
        }

        public ImageView getPlayIcon() {
            return playIcon;
        }
    }


}
