/*
 * Lists general notices in RecyclerView rows that reuse the departmental notice layout. Each row
 * shows a header and a description, plus a download control only when the notice has an
 * attachment. The adapter holds a NoticeAdapter built with a null list and calls only its
 * downloadPdf method. The row's click listener looks up the notice by the holder's current adapter
 * position and hands its upload file name to that method.
 */
package com.dravato.scakinfofaculty.adapter;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravato.scakinfofaculty.R;
import com.dravato.scakinfofaculty.models.GNoticeModel;

import java.util.ArrayList;

/**
 * General notices on the departmental notices' item layout; attachments download as NoticeAdapter's do.
 */
public class GeneralNoticeAdapter extends RecyclerView.Adapter<GeneralNoticeAdapter.GeneralNoticeHolder> {
    private LayoutInflater layoutInflater;
    private ArrayList<GNoticeModel.GeneralNoticeBean> notices;
    private NoticeAdapter downloader;

    public GeneralNoticeAdapter(Context context, ArrayList<GNoticeModel.GeneralNoticeBean> notices) {
        this.notices = notices;
        layoutInflater = LayoutInflater.from(context);
        // This adapter is built with a null list and is only ever asked to downloadPdf, never to
        // bind rows.
        downloader = new NoticeAdapter(context, null);
    }

    @Override
    public GeneralNoticeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GeneralNoticeHolder(layoutInflater.inflate(R.layout.item_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(GeneralNoticeHolder holder, int position) {
        GNoticeModel.GeneralNoticeBean notice = notices.get(position);
        holder.textViewHeader.setText(notice.getNoticeHeader());
        holder.textViewDescription.setText(notice.getNoticeDescription());
        // The flag must equal "ATTACHED FILE" exactly; any other text, including another letter
        // case, hides the download area. Both views are made visible because a click hides
        // textViewDownload, and a recycled row would otherwise keep it hidden.
        if (notice.getNoticeHasAttachment().equals("ATTACHED FILE")) {
            holder.linearLayoutDownload.setVisibility(View.VISIBLE);
            holder.textViewDownload.setVisibility(View.VISIBLE);
        } else {
            // Only the container is hidden. The link's own visibility is reset the next time the
            // row is bound to a notice that has an attachment.
            holder.linearLayoutDownload.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    class GeneralNoticeHolder extends RecyclerView.ViewHolder {
        TextView textViewHeader;
        TextView textViewDescription;
        View linearLayoutDownload;
        View textViewDownload;

        GeneralNoticeHolder(View itemView) {
            super(itemView);
            textViewHeader = itemView.findViewById(R.id.textViewHeader);
            textViewDescription = itemView.findViewById(R.id.textViewDescription);
            linearLayoutDownload = itemView.findViewById(R.id.linearLayoutDownload);
            textViewDownload = itemView.findViewById(R.id.textViewDownload);
            textViewDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Snackbar.make(linearLayoutDownload, "Your file is downloading", Snackbar.LENGTH_SHORT).show();
                    // getAdapterPosition is read at click time, so a row that has since been bound
                    // to another notice downloads that notice's file. Hiding the link afterwards
                    // stops a second tap on this row until it is bound again.
                    downloader.downloadPdf(notices.get(getAdapterPosition()).getNoticeUploadFile());
                    textViewDownload.setVisibility(View.GONE);
                }
            });
        }
    }
}
