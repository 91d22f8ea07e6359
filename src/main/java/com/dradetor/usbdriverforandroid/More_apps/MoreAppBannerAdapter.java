/*
 * Adapts a list of CommonAllApp entries to a RecyclerView. Each row inflates item_more_app and
 * gets the entry's drawable and name. It also gets a click listener that opens the store details
 * page for that entry's package. The list is kept by reference, not copied, so getItemCount always
 * reads its current size.
 */
package com.dradetor.usbdriverforandroid.More_apps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradetor.usbdriverforandroid.R;

import java.util.ArrayList;

/**
 * One item per app, with its image and name. A tap opens that app's store page.
 */
public class MoreAppBannerAdapter extends RecyclerView.Adapter<MoreAppBannerAdapter.ViewHolder> {
    private ArrayList<CommonAllApp> apps;
    private Context context;

    public MoreAppBannerAdapter(ArrayList<CommonAllApp> apps, Context context) {
        this.apps = apps;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_more_app, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener keeps the entry for this position. Each rebind sets a new
        // listener, so a recycled row never opens a stale package.
        final CommonAllApp app = apps.get(position);
        holder.image.setImageResource(app.imageId);
        holder.name.setText(app.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + app.packageName)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_app);
            name = itemView.findViewById(R.id.txt_app_name);
        }
    }
}
