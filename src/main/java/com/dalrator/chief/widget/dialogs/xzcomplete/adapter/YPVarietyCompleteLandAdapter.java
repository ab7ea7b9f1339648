/*
 * Shows variety-episode rows from a list of VideoDownloadEntity items, labelling each with the
 * entity's last name and drawing the one checked entry with a highlight background, highlight text
 * and a play icon. updateSelection writes the check flag on every entity and then rebinds all
 * rows, and onBindViewHolder reads that flag alone to choose the look. Taps are forwarded as the
 * row position to an optional OnItemClickListener, which decides what happens next.
 */
package com.dalrator.chief.widget.dialogs.xzcomplete.adapter;

import com.losa.daka.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrator.chief.data.database.local.table.VideoDownloadEntity;
import com.bumptech.glide.Glide;

import java.util.List;

import unnamed.StringUtil;

public class YPVarietyCompleteLandAdapter extends RecyclerView.Adapter<YPVarietyCompleteLandAdapter.ItemViewHolder> {

    public final LayoutInflater inflater;
    /**
     * The caller's list reference, not a copy; updateSelection mutates its entities in place, and
     * it must be non-null for getItemCount.
     */
    public List<VideoDownloadEntity> entities;
    public Context context;
    /**
     * Remains null until setOnItemClickListener runs, and taps are ignored while it is null.
     */
    public OnItemClickListener clickListener;

    public interface OnItemClickListener {
        void onItemClick( int position);
    }

    public YPVarietyCompleteLandAdapter(Context context, List<VideoDownloadEntity> entities){
        this.context = context;
        this.entities = entities;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.clickListener = listener ;
    }

    //更新选中状态
    public void updateSelection(List<VideoDownloadEntity> mEntityList, int pos) {
        // Replaces the bound list and clears every check flag except the one at pos. With pos 0 in
        // a three-item list, only index 0 ends up checked; with pos equal to the size or negative,
        // none is checked.
        this.entities = mEntityList;
        for (int i =0 ; i< mEntityList.size() ; i++){
            if (pos == i){
                mEntityList.get(i).setCheck(true);
            }else {
                mEntityList.get(i).setCheck(false);
            }
        }
        // Every row is rebound because the newly checked row and the previously checked row both
        // change, and this also renews each row's captured click position.
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This layout must contain ll_click, tv_name and iv_is_play, which the holder looks up by
        // id.
        View itemView = inflater.inflate(R.layout.item_pop_visual_land_variety,parent,false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Each branch sets the background, text colour and icon visibility, so a reused holder
        // carries no look over from another row.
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
        // When the name is empty, the text is cleared, so a recycled row shows no other entry's name.
        if(!StringUtil.isEmpty(entities.get(position).getLastName())){
            holder.getNameView().setText(entities.get(position).getLastName());
        }else {
            holder.getNameView().setText("");
        }
        // The listener is replaced on each bind, so a click reports the position this holder was
        // bound at most recently.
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

        public LinearLayout rootLayout;
        public TextView nameView;
        public ImageView playIcon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.ll_click);
            nameView = itemView.findViewById(R.id.tv_name);
            playIcon = itemView.findViewById(R.id.iv_is_play);
        }

        public LinearLayout getRootLayout() {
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
