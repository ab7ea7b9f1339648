/*
 * Shows feedback entries as rows, each with a title and a select or unselect icon, and reports row
 * taps by index. The check flag on each entry is the only selection state: onBindViewHolder reads
 * it, and updateSelection rewrites it so that at most one entry is checked before every row is
 * redrawn. A tap only calls the listener registered through setListener and changes no flag
 * itself, so the screen shows no new selection until updateSelection is called.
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

public class VisualDetailFKTagAdapter extends RecyclerView.Adapter<VisualDetailFKTagAdapter.FKTagHolder> {

    public Context context;
    /**
     * Kept by reference, not copied, so updateSelection writes its check flags into the caller's
     * own entry objects.
     */
    public List<VisualFeedbackEntry> entries;
    public FKTagSelectListener listener;
    public final LayoutInflater inflater;

    public VisualDetailFKTagAdapter(Context context, List<VisualFeedbackEntry> entries) {
        this.context = context;
        this.entries = entries;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public FKTagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FKTagHolder(inflater.inflate(R.layout.item_visual_land_feedback_tag, parent ,false));
    }

    @Override
    public void onBindViewHolder(@NonNull FKTagHolder holder, int position) {
        // Both branches set the icon because holders are recycled, and a row last bound as checked
        // must be reset when reused for an unchecked entry.
        if (entries.get(position).isCheck()) {
            holder.selectIcon.setImageResource(R.drawable.ic_visual_feedback_select);
        } else {
            holder.selectIcon.setImageResource(R.drawable.ic_visual_feedback_unselect);
        }
        holder.titleView.setText(entries.get(position).getTitle());
        // Every bind attaches a new listener that replaces the one from the holder's previous use
        // and reports the position given to this bind.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });
    }

    public void setListener(FKTagSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list and checks only the item at pos.
     */
    public void updateSelection(List<VisualFeedbackEntry> entries, int pos) {
        this.entries = entries;
        // Example: with three entries and pos 1 the flags become false, true, false; a pos outside
        // 0..size-1 leaves every entry unchecked.
        for (int i = 0; i < entries.size(); i++) {
            if (pos == i) {
                entries.get(i).setCheck(true);
            } else {
                entries.get(i).setCheck(false);
            }
        }

        // Full refresh, because any row's icon may have changed, not only the old and new
        // selections.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     *  点击回调事件
     */
    public interface FKTagSelectListener{
        void onItemSelected(int position);
    }

    public class FKTagHolder extends RecyclerView.ViewHolder {
        public LinearLayout clickLayout;
        public TextView titleView;
        public ImageView selectIcon;
        public FKTagHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.ll_click);
            titleView = itemView.findViewById(com.cat.sdk.R.id.tv_title);
            selectIcon = itemView.findViewById(R.id.iv_select);
        }
    }
}
