/*
 * Shows a student roll list with one checkbox per student and reports selections to a
 * RollNoPresent listener. The checked state lives on each list bean, so onBindViewHolder restores
 * it when rows are reused. A checkbox tap copies the new state into the bean and then sends or
 * removes that roll number. selectAll marks every bean, sends every roll number and redraws all
 * rows. setRollNoPresent must be called before any tap or selectAll, because both call the
 * listener without a null check.
 */
package com.dravato.scakinfofaculty.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravato.scakinfofaculty.R;
import com.dravato.scakinfofaculty.models.RollListModel;

import java.util.ArrayList;

public class RollListAdapter extends RecyclerView.Adapter<RollListAdapter.RollListHolder> {
    Context context;
    ArrayList<RollListModel.StudentRoollListBean> listRollNo;
    LayoutInflater layoutInflater;

    public RollListAdapter(Context context, ArrayList<RollListModel.StudentRoollListBean> listRollNo) {
        this.context = context;
        this.listRollNo = listRollNo;
        layoutInflater = LayoutInflater.from(context);
    }

    private RollNoPresent rollNoPresent;

    public void setRollNoPresent(RollNoPresent rollNoPresent) {
        this.rollNoPresent = rollNoPresent;
    }

    /**
     * Receives a roll number each time one is marked or unmarked. selectAll also sends numbers
     * that are already marked, so the same number can arrive more than once.
     */
    public interface RollNoPresent {
        void sendRollNo(int rollNo);
        void removeRollNo(int rollNo);
    }

    @Override
    public RollListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.rolllist_item, parent, false);
        return new RollListHolder(view);
    }

    @Override
    public void onBindViewHolder(RollListHolder holder, int position) {

        RollListModel.StudentRoollListBean studentRoollListBean = listRollNo.get(position);
        // A roll number of 12 shows as "Roll No: 12".
        holder.rollNo_TextView.setText("Roll No: "+studentRoollListBean.getRollNo());
        holder.studentName_TextView.setText(studentRoollListBean.getStudentName());
        // Setting the box from the bean keeps a reused holder from showing another student's
        // state. This does not call addRollNo, which listens for clicks only.
        holder.checkBox_Selected.setChecked(studentRoollListBean.isCheck());
    }

    @Override
    public int getItemCount() {
        return listRollNo.size();
    }

    class RollListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textview_rollno)
        TextView rollNo_TextView;

        @BindView(R.id.textview_studentname)
        TextView studentName_TextView;

        @BindView(R.id.checkbox_selected)
        CheckBox checkBox_Selected;

        @OnClick(R.id.checkbox_selected)
        void addRollNo() {
            RollListModel.StudentRoollListBean studentRoollListBean = listRollNo.get(getAdapterPosition());
            // By the time the click arrives the checkbox has already toggled, so isChecked gives
            // the new state.
            studentRoollListBean.setCheck(checkBox_Selected.isChecked());
            if (checkBox_Selected.isChecked()) {
                rollNoPresent.sendRollNo(studentRoollListBean.getRollNo());
            } else {
                rollNoPresent.removeRollNo(studentRoollListBean.getRollNo());
            }
        }

        public RollListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void selectAll() {
        for (int i = 0; i < listRollNo.size(); i++) {
            RollListModel.StudentRoollListBean studentRoollListBean = listRollNo.get(i);
            studentRoollListBean.setCheck(true);
            rollNoPresent.sendRollNo(studentRoollListBean.getRollNo());
        }
        // Redraws every row so the newly set beans show as checked.
        notifyDataSetChanged();
    }
}
