/*
 * Feeds lecture entries into a RecyclerView. Each row is inflated from lecture_item, wrapped in a
 * holder whose TextViews are bound by id, and filled from the entry at that position. The list is
 * held by reference, so the caller must notify the adapter after changing it. The batch label and
 * value appear only when the entry's batch is not "0".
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
import com.dravato.scakinfofaculty.models.LectureModel;

import java.util.ArrayList;

public class LectureAdapter extends RecyclerView.Adapter<LectureAdapter.LectureAdapterHolder>
{
    Context context;
    ArrayList<LectureModel.TodaysLectureBean> lectureList;
    LayoutInflater layoutInflater;

    public  LectureAdapter(Context context,ArrayList<LectureModel.TodaysLectureBean> lectureList)
    {
        this.context=context;
        this.lectureList=lectureList;
        this.layoutInflater=LayoutInflater.from(context);
    }
    @Override
    public LectureAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves adding the row to the RecyclerView.
        View view=layoutInflater.inflate(R.layout.lecture_item,parent,false);
        return new LectureAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(LectureAdapterHolder holder, int position) {
        LectureModel.TodaysLectureBean lecture=lectureList.get(position);
        holder.date.setText(lecture.getDate());
        holder.day.setText(lecture.getDay());
        holder.section.setText(lecture.getSection());
        // Both branches set visibility because holders are reused, so a row that once hid the
        // batch must show it again. For batch "2" the label and value appear with "2", and for "0"
        // both are gone.
        if (!lecture.getBatch().equals("0")) {
            holder.batchT.setVisibility(View.VISIBLE);
            holder.batch.setVisibility(View.VISIBLE);
            holder.batch.setText(lecture.getBatch());
        } else {
            holder.batchT.setVisibility(View.GONE);
            holder.batch.setVisibility(View.GONE);
        }
        holder.period.setText(lecture.getPeriod_NO());
        holder.subject.setText(lecture.getSubject());
        holder.subjecttype.setText(lecture.getSubject_Type());

    }

    @Override
    public int getItemCount() {
        return lectureList.size();
    }

    class LectureAdapterHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.txtDate)
        TextView date;


        @BindView(R.id.txtDay)
        TextView day;

        @BindView(R.id.txtSectionAp)
        TextView section;

        @BindView(R.id.txtBatchAPe)
        TextView batchT;


        @BindView(R.id.txtBatchAP)
        TextView batch;


        @BindView(R.id.txtPeriod)
        TextView period;
        @BindView(R.id.txtSubject)
        TextView subject;


        @BindView(R.id.txtSubjectType)
        TextView subjecttype;

        public LectureAdapterHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, so a missing id fails here, when the
            // holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
