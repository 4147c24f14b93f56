/*
 * Binds each TvManufacturer to a row that shows its name. A tap logs "Mirroring_" plus the name
 * and opens SelectModeActivity, whatever the name is. The Context used for both comes from the
 * parent view in onCreateViewHolder, which RecyclerView always calls before binding a holder, so
 * it is set before any click listener can run.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.screen;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common;
import com.selvirel.smartthing.tv.airplay.screenmirroring.model.TvManufacturer;

import java.util.List;

public class TvAdapter extends RecyclerView.Adapter<TvAdapter.ViewHolder> {
    /**
     * Overwritten on each onCreateViewHolder and read by every row's click listener.
     */
    Context context;

    /**
     * The list is held by reference, so changes the caller makes later appear only after a notify
     * call.
     */
    private final List<TvManufacturer> tvManufacturerList;

    public TvAdapter(List<TvManufacturer> tvManufacturerList) {
        this.tvManufacturerList = tvManufacturerList;
    }

    @NonNull
    @Override
    public TvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tv_manufacturer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String tvManufacturerName = tvManufacturerList.get(position).getTvManufacturerName();
        holder.nameTextView.setText(tvManufacturerName);
        holder.itemView.setOnClickListener(view -> {
            // For example, a row showing "Other" in English logs "Mirroring_Other".
            Common.logEventFirebase(context, "Mirroring_" + tvManufacturerName);
            Intent intent = new Intent(context, SelectModeActivity.class);
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return tvManufacturerList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTextView;

        public ViewHolder(View itemView) {
            super(itemView);

            nameTextView = itemView.findViewById(R.id.tv_manufacturer_name);

        }
    }
}
