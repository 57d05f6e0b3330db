/*
 * Shows a student roll list in a vertical RecyclerView. setRollList must be called before
 * onActivityCreated, which builds a RollListAdapter from whatever list is held at that moment. A
 * later setRollList call does not reach an adapter that is already set. onCreateView inflates the
 * layout and binds rollList, and onActivityCreated depends on that field.
 */
package com.dravato.scakinfofaculty.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravato.scakinfofaculty.R;
import com.dravato.scakinfofaculty.adapter.RollListAdapter;
import com.dravato.scakinfofaculty.models.RollListModel;

import java.util.ArrayList;

public class RollListFragment extends Fragment {

    @BindView(R.id.recyclerview_rolllist)
    RecyclerView rollList;
    /**
     * Held by reference and passed to the adapter as is; it stays null unless setRollList is
     * called.
     */
    ArrayList<RollListModel.StudentRoollListBean> listrollno;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rolllist_fragment,container,false);
        // Must run before onActivityCreated, because that method dereferences rollList.
        ButterKnife.bind(this,view);
        return view;
    }

    public void setRollList(ArrayList<RollListModel.StudentRoollListBean> studentList) {
        this.listrollno = studentList;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rollList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rollList.setAdapter(new RollListAdapter(getActivity(),listrollno));

    }
}
