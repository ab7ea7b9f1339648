/*
 * Lists playback-speed choices from VisualSetSpeedEntry items, showing each name and highlighting
 * the entry whose selector flag is true with a selected background and highlight text colour.
 * updateSelection sets that flag on exactly the entry at the given index, clears it on the rest
 * and rebinds all rows, which is what moves the highlight. A tap only reports the row's position
 * to the OnItemClickListener when one has been registered.
 */
package com.dalrator.chief.widget.dialogs.xzcomplete.adapter;

import com.losa.daka.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrator.chief.data.entry.xiazai.VisualSetSpeedEntry;

import java.util.List;

public class YPVideoSetSpeedAdapter extends RecyclerView.Adapter<YPVideoSetSpeedAdapter.ItemViewHolder> {

    public final LayoutInflater inflater;
    /**
     * Refers to the caller's list itself, so flag changes are shared with the caller; it has to be
     * non-null because getItemCount reads its size.
     */
    public List<VisualSetSpeedEntry> speeds;
    public Context context;
    /**
     * Taps are skipped while no listener has been set.
     */
    public OnItemClickListener clickListener;

    public interface OnItemClickListener {
         void onItemClick( int position);
    }

    public YPVideoSetSpeedAdapter(Context context, List<VisualSetSpeedEntry> speeds){
        this.context = context;
        this.speeds = speeds;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.clickListener = listener ;
    }

    //更新选中状态
    public void updateSelection(List<VisualSetSpeedEntry> mSpeeds, int pos) {
        // Takes the new list and marks only index pos as selected; for example, pos 3 in a
        // five-entry list leaves just index 3 true, and pos -1 clears every flag.
        this.speeds = mSpeeds;
        for (int i =0 ; i< mSpeeds.size() ; i++){
            if (pos == i){
                mSpeeds.get(i).setSelector(true);
            }else {
                mSpeeds.get(i).setSelector(false);
            }
        }
        // A complete rebind repaints the previous and the new selection and updates the position
        // each row's click handler holds.
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_pop_visual_set_speed,parent,false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        holder.getNameView().setText(speeds.get(position).getName());
        // Setting background and text colour in both branches keeps recycled rows from showing a
        // stale highlight.
        if ( speeds.get(position).isSelector()){
            holder.getNameView().setBackground(context.getResources().getDrawable(R.drawable.bg_visual_num_select));
            holder.getNameView().setTextColor(context.getResources().getColor(R.color.visual_text_highlight));
        }else {
            holder.getNameView().setBackground(context.getResources().getDrawable(R.drawable.bg_visual_num_land_unselect));
            holder.getNameView().setTextColor(context.getResources().getColor(com.cat.sdk.R.color.white));
        }
        // Each bind installs a fresh listener, so the reported position is the one from the latest
        // bind of this holder.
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
        return speeds.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        public RelativeLayout rootLayout;
        public TextView nameView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);
        }

        public RelativeLayout getRootLayout() {
            return rootLayout;
        }

        public TextView getNameView() {
            return nameView;
        }
    }


}
