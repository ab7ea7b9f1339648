/*
 * Renders feedback entries in the item_visual_vertal_feedback_tag layout as a title plus select or
 * unselect icon, and forwards taps to a listener by position. Selection lives in each entry's
 * check flag: updateSelection clears every flag except the one at pos and then redraws all rows,
 * while onBindViewHolder only reads the flags. The click handler changes no state itself, so a tap
 * has no visible effect until the listener's owner calls updateSelection.
 */
package com.dalrator.chief.widget.dialogs.visual.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrator.chief.data.entry.visual.VisualFeedbackEntry;
import com.losa.daka.R;

import java.util.List;

public class VisualDetailFKTagVertalAdapter extends RecyclerView.Adapter<VisualDetailFKTagVertalAdapter.FKTagVertalHolder> {

    public Context context;
    /**
     * Same list object the caller passed in; flag changes made by updateSelection are visible
     * through the caller's reference as well.
     */
    public List<VisualFeedbackEntry> entries;
    public FKTagVertalSelectListener listener;
    public final LayoutInflater inflater;

    public VisualDetailFKTagVertalAdapter(Context context, List<VisualFeedbackEntry> entries) {
        this.context = context;
        this.entries = entries;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public FKTagVertalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FKTagVertalHolder(inflater.inflate(R.layout.item_visual_vertal_feedback_tag, parent ,false));
    }

    @Override
    public void onBindViewHolder(@NonNull FKTagVertalHolder holder, int position) {
        // The icon is set in both branches so a recycled holder never keeps the checked icon of
        // the entry it showed before.
        if (entries.get(position).isCheck()) {
            holder.selectIcon.setImageResource(R.drawable.ic_visual_feedback_select);
        } else {
            holder.selectIcon.setImageResource(R.drawable.ic_visual_feedback_unselect);
        }
        holder.titleView.setText(entries.get(position).getTitle());
        // Rebinding replaces this listener, so a reused holder reports its newest position rather
        // than an old one.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });
    }

    public void setListener(FKTagVertalSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list and checks only the item at pos.
     */
    public void updateSelection(List<VisualFeedbackEntry> entries, int pos) {
        this.entries = entries;
        // Example: four entries with pos 2 end as false, false, true, false; a negative or too
        // large pos clears all four.
        for (int i = 0; i < entries.size(); i++) {
            if (pos == i) {
                entries.get(i).setCheck(true);
            } else {
                entries.get(i).setCheck(false);
            }
        }

        // Redraws all rows, since both the newly checked and the previously checked row need new
        // icons.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     *  点击回调事件
     */
    public interface FKTagVertalSelectListener{
        void onItemSelected(int position);
    }

    public class FKTagVertalHolder extends RecyclerView.ViewHolder {
        public LinearLayout clickLayout;
        public TextView titleView;
        public ImageView selectIcon;
        public FKTagVertalHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.ll_click);
            titleView = itemView.findViewById(com.cat.sdk.R.id.tv_title);
            selectIcon = itemView.findViewById(R.id.iv_select);
        }
    }
}
