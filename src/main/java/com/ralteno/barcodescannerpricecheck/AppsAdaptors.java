/*
 * Shows each string in apps as one row inflated from item_apps, with the text in tv_product, and
 * reports taps through OnclickLisner. The apps and url lists are parallel: row i displays apps[i]
 * and a tap passes url[i]. url therefore needs at least as many entries as apps, whose size alone
 * sets the row count.
 */
package com.ralteno.barcodescannerpricecheck;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class AppsAdaptors extends RecyclerView.Adapter<AppsAdaptors.AppsViewHolder> {
    ArrayList<String> apps;
    ArrayList<String> url;
    Context context;
    /**
     * Must be set from outside before any row is tapped, because the click handler calls it
     * without a null check.
     */
    OnclickLisner onclickLisner;
    public AppsAdaptors(ArrayList<String> apps, ArrayList<String> url) {
        this.apps = apps;
        this.url = url;
    }
    @NonNull
    @Override
    public AppsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.item_apps, parent, false);
        return new AppsViewHolder(v);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AppsViewHolder holder, int position) {
        Log.d("ContentValues", "onBindViewHolder: "+apps.get(position));
        holder.textView.setText(apps.get(position));
        // Uses the position captured at bind time, so a tap reports the url for the index this row
        // was last bound to.
        holder.itemView.setOnClickListener(v -> {
            onclickLisner.onClick(url.get(position));
        });
    }
    @Override
    public int getItemCount() {
        return apps.size();
    }
    public class AppsViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        public AppsViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_product);
        }
    }
    public interface OnclickLisner {
        void onClick(String url);
    }
}
