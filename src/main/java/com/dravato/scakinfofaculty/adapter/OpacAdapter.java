/*
 * Lists OpacModel records in a RecyclerView. Each row is inflated from opac_item and its seven
 * TextViews are bound by id in the holder. onBindViewHolder copies the record's title, author,
 * publisher, edition, volume, copies and title number into them. The list is kept by reference, so
 * rows only change once the caller notifies the adapter.
 */
package com.dravato.scakinfofaculty.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravato.scakinfofaculty.R;
import com.dravato.scakinfofaculty.models.OpacModel;

import java.util.ArrayList;

public class OpacAdapter extends RecyclerView.Adapter<OpacAdapter.OpacHolder> {
    Context context;
    ArrayList<OpacModel> opacModels;
    LayoutInflater layoutInflater;

    public OpacAdapter(Context context, ArrayList<OpacModel> opacModelList) {
        this.context = context;
        opacModels = opacModelList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public OpacHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, and the parent only
        // supplies layout params.
        View view = layoutInflater.inflate(R.layout.opac_item, parent, false);
        return new OpacHolder(view);
    }

    @Override
    public void onBindViewHolder(OpacHolder holder, int position) {
        OpacModel opacModel = opacModels.get(position);
        holder.textViewTitle.setText(opacModel.getStrTitle());
        holder.textViewAuthor.setText(opacModel.getStrAuthor());
        holder.textViewPublisher.setText(opacModel.getStrPublisher());
        // The edition string goes into textViewEditior.
        holder.textViewEditior.setText(opacModel.getStrEdition());
        holder.textViewVolume.setText(opacModel.getStrVolume());
        holder.textViewCopies.setText(opacModel.getStrCopies());
        // Every field is set on each bind, so a reused holder never shows text from an earlier
        // record.
        holder.textViewTitleNo.setText(opacModel.getStrTitleNo());
    }

    @Override
    public int getItemCount() {
        return opacModels.size();
    }

    class OpacHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewTitle)
        TextView textViewTitle;
        @BindView(R.id.textViewAuthor)
        TextView textViewAuthor;
        @BindView(R.id.textViewPublisher)
        TextView textViewPublisher;
        @BindView(R.id.textViewEditior)
        TextView textViewEditior;
        @BindView(R.id.textViewVolume)
        TextView textViewVolume;
        @BindView(R.id.textViewCopies)
        TextView textViewCopies;
        @BindView(R.id.textViewTitleNo)
        TextView textViewTitleNo;

        public OpacHolder(View itemView) {
            super(itemView);
            // Fills the seven fields from itemView when the holder is created, so a missing id
            // fails at this point.
            ButterKnife.bind(this, itemView);
        }
    }
}
