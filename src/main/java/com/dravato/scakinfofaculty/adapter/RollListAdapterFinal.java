/*
 * Shows student roll entries in a RecyclerView, one row per bean, with the roll number, the name
 * and a checkbox that mirrors the bean's check flag. The list passed to the constructor is held by
 * reference. selectAll, unselectAll and checkbox taps therefore change those beans in place, and a
 * caller holding the same list sees the changes. Each tap also reports the row position and the
 * new state to the ClickManaged listener.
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

public class RollListAdapterFinal extends RecyclerView.Adapter<RollListAdapterFinal.RollListHolder> {

    Context context;
    ArrayList<RollListModel.StudentRoollListBean> listRollNo;
    LayoutInflater layoutInflater;
    /**
     * Receives every checkbox tap as a position and new state; addRollNo calls it directly, so it
     * must be set through setClickManaged before any row is tapped.
     */
    ClickManaged clickManaged;

    public void setClickManaged(ClickManaged clickManaged){
        this.clickManaged = clickManaged;
    }

    public RollListAdapterFinal(Context context,ArrayList<RollListModel.StudentRoollListBean> listRollNo){
        this.context = context;
        this.listRollNo = listRollNo;
        layoutInflater = LayoutInflater.from(context);
    }
    @Override
    public RollListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.rolllist_item,parent,false);
        return new RollListHolder(view);
    }

    @Override
    public void onBindViewHolder(RollListHolder holder, int position) {
        RollListModel.StudentRoollListBean studentRoollListBean = listRollNo.get(position);
        // A bean with roll number 12 shows "Roll No: 12".
        holder.rollNo_TextView.setText("Roll No: " + studentRoollListBean.getRollNo());
        holder.studentName_TextView.setText(studentRoollListBean.getStudentName());
        // Set on every bind because a recycled holder still shows the checkbox state of the row it
        // displayed before.
        holder.checkBox_Selected.setChecked(studentRoollListBean.isCheck());

    }

    @Override
    public int getItemCount() {
        return listRollNo.size();
    }

    public void selectAll(){
        for(int i=0;i<listRollNo.size();i++){
            RollListModel.StudentRoollListBean studentRoollListBean = listRollNo.get(i);
            studentRoollListBean.setCheck(true);
        }
        // Rebinds every row so the checkboxes show the new flags.
        notifyDataSetChanged();
    }

    public void unselectAll(){
        for(int i=0;i<listRollNo.size();i++){
            RollListModel.StudentRoollListBean studentRoollListBean = listRollNo.get(i);
            studentRoollListBean.setCheck(false);
        }
        notifyDataSetChanged();
    }

    class RollListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textview_rollno)
        TextView rollNo_TextView;

        @BindView(R.id.textview_studentname)
        TextView studentName_TextView;

        @BindView(R.id.checkbox_selected)
        CheckBox checkBox_Selected;

        /**
         * The bean flag, not the checkbox, decides the new state. For example, the bean is false
         * and the box unchecked; the tap checks the box; the handler sees false, keeps the box
         * checked, sets the bean true and reports (position, true).
         */
        @OnClick(R.id.checkbox_selected)
            void addRollNo(){

            RollListModel.StudentRoollListBean studentRoollListBean = listRollNo.get(getAdapterPosition());
            if(!studentRoollListBean.isCheck()){
                checkBox_Selected.setChecked(true);
                studentRoollListBean.setCheck(true);
                clickManaged.setChecked(getAdapterPosition(),true);

            }else {
                checkBox_Selected.setChecked(false);
                studentRoollListBean.setCheck(false);
                clickManaged.setChecked(getAdapterPosition(),false);

            }
        }

        public RollListHolder(View itemView) {
            super(itemView);
            // Fills the three view fields and attaches the checkbox click handler through the
            // generated binding.
            ButterKnife.bind(this,itemView);
        }
    }

    public interface ClickManaged{
        public void setChecked(int position,boolean value);
    }
}
