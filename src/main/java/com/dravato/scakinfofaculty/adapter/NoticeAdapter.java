/*
 * Shows department notices in a RecyclerView and starts attachment downloads. Each row from
 * item_notice shows the header and description. It shows a detail block only when the detail text
 * is not empty, and a download section only when the attachment flag is exactly "ATTACHED FILE".
 * Tapping the download link reads the notice at the row's current position and passes its file
 * path to downloadPdf. downloadPdf builds the URL from UrlsConstants.NOTICEPDF and queues the file
 * with the system DownloadManager.
 */
package com.dravato.scakinfofaculty.adapter;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravato.scakinfofaculty.R;
import com.dravato.scakinfofaculty.models.NoticeModel;
import com.dravato.scakinfofaculty.urlsHelper.UrlsConstants;

import java.util.ArrayList;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.NoticeDataHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Held by reference, and positions must match the rows on screen, because a click reads its
     * notice back by adapter position.
     */
    private ArrayList<NoticeModel.DepartmentalNoticeBean> notices;

    public NoticeAdapter(Context context, ArrayList<NoticeModel.DepartmentalNoticeBean> notices) {
        this.context = context;
        this.notices = notices;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public NoticeDataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_notice, parent, false);
        return new NoticeDataHolder(view);
    }

    @Override
    public void onBindViewHolder(NoticeDataHolder holder, int position) {
        // setting data to values
        NoticeModel.DepartmentalNoticeBean notice = notices.get(position);
        holder.textViewHeader.setText(notice.getNoticeHeader());
        holder.textViewDescription.setText(notice.getNoticeDescription());

        // Each branch sets the block's visibility both ways because holders are reused across
        // notices.
        if (!notice.getNoticeDetail().isEmpty()) {
            holder.linearLayoutDetail.setVisibility(View.VISIBLE);
            holder.textViewDetail.setText(notice.getNoticeDetail());
        } else {
            holder.linearLayoutDetail.setVisibility(View.GONE);
        }

        // The match is exact and case-sensitive, so "Attached File" or extra spaces leave the
        // download section hidden.
        if (notice.getNoticeHasAttachment().equals("ATTACHED FILE")) {
            holder.linearLayoutDownload.setVisibility(View.VISIBLE);
            // The link is made visible again because downloadFile hides it after a tap, and a
            // reused holder would otherwise carry that hidden state to another notice.
            holder.textViewDownload.setVisibility(View.VISIBLE);
        } else {
            holder.linearLayoutDownload.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    class NoticeDataHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewHeader)
        TextView textViewHeader;
        @BindView(R.id.textViewDescription)
        TextView textViewDescription;
        @BindView(R.id.textViewDetail)
        TextView textViewDetail;
        @BindView(R.id.linearLayoutDownload)
        LinearLayout linearLayoutDownload;
        @BindView(R.id.linearLayoutDetail)
        LinearLayout linearLayoutDetail;
        @BindView(R.id.textViewDownload)
        TextView textViewDownload;

        /**
         * Runs when the download link is tapped. After queuing the file it hides the link, so the
         * same row cannot queue it again until it is rebound.
         */
        @OnClick(R.id.textViewDownload)
        void downloadFile() {
            Snackbar.make(linearLayoutDownload, "Your file is downloading", Snackbar.LENGTH_SHORT).show();
            NoticeModel.DepartmentalNoticeBean notice = notices.get(getAdapterPosition());
            downloadPdf(notice.getNoticeUploadFile());
            textViewDownload.setVisibility(View.GONE);

        }

        public NoticeDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The path is appended to the base URL as it is, and the saved file is named after the URL's
     * last path segment. For example, a path "x/circular.pdf" is saved as circular.pdf in
     * Downloads.
     */
    public void downloadPdf(String filePath) {
        String url = UrlsConstants.NOTICEPDF + filePath;
        Uri downloadUri = Uri.parse(url);
        // The transfer runs in the system service, so this method returns as soon as the request
        // is enqueued, without waiting for the file.
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);

//Restrict the types of networks over which this download may proceed.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
//Set whether this download may proceed over a roaming connection.
        request.setAllowedOverRoaming(false);
//Set the title of this download, to be displayed in notifications (if enabled).
        request.setTitle("Downloading");
//Set a description of this download, to be displayed in notifications (if enabled)
        request.setDescription("Downloading File");
//Save the file in the public downloads directory, under the attachment's own name
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, downloadUri.getLastPathSegment());
//Let the media scanner pick up the downloaded file.
        request.allowScanningByMediaScanner();
//Show a notification while downloading and after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

//Enqueue a new download
        downloadManager.enqueue(request);
    }
}
