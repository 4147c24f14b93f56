/*
 * Shows a fixed list of TV manufacturer names in a vertical RecyclerView. The last entry is the
 * localized "other" string. Row taps are handled by TvAdapter, which logs the name and opens the
 * same mode-selection screen for every entry. The guide button logs its own event and opens
 * ConnectGuideActivity.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.screen;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.BaseActivity;
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.ConnectGuideActivity;
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common;
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivitySelectTVBinding;
import com.selvirel.smartthing.tv.airplay.screenmirroring.model.TvManufacturer;

import java.util.ArrayList;
import java.util.List;

public class SelectTVActivity extends BaseActivity {
    Toolbar toolbar;
    RecyclerView rclv_tv_manufacturer;
    TextView btn_guide;
    List<TvManufacturer> tvManufacturerList;
    ActivitySelectTVBinding binding;

    public SelectTVActivity() {
        // The list belongs to each instance, and a recreated activity is a new instance. The adds
        // in onCreate therefore start from an empty list every time, so entries are not duplicated
        // after a configuration change.
        this.tvManufacturerList = new ArrayList<>();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectTVBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Common.logEventFirebase(this, "select_TV_screen");
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.select_your_tv));
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        setTitle(getString(R.string.select_your_tv));
        btn_guide = findViewById(R.id.btn_guide);
        btn_guide.setOnClickListener(view -> {
            // This event name is fixed and does not depend on any list entry.
            Common.logEventFirebase(this, "mirroringTV_btn_how_to_connect");
            startActivity(new Intent(this, ConnectGuideActivity.class));
        });
        this.rclv_tv_manufacturer = findViewById(R.id.rclv_tv_manufacturer);
        // LinearLayoutManager defaults to a vertical list.
        this.rclv_tv_manufacturer.setLayoutManager(new LinearLayoutManager(this));
        // The order here is the order on screen. Each name also becomes the analytics suffix in
        // TvAdapter, so row N logs "Mirroring_" plus the Nth name.
        tvManufacturerList.add(new TvManufacturer("Sony"));
        tvManufacturerList.add(new TvManufacturer("Samsung"));
        tvManufacturerList.add(new TvManufacturer("LG"));
        tvManufacturerList.add(new TvManufacturer("Panasonic"));
        tvManufacturerList.add(new TvManufacturer("Roku"));
        tvManufacturerList.add(new TvManufacturer("Toshiba"));
        tvManufacturerList.add(new TvManufacturer("Sharp"));
        // Only this entry is localized, so its analytics event name changes with the app language.
        tvManufacturerList.add(new TvManufacturer(getString(R.string.other)));

        this.rclv_tv_manufacturer.setAdapter(new TvAdapter(tvManufacturerList));
    }


    /**
     * As with toolbar navigation, up navigation just closes this screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
}
