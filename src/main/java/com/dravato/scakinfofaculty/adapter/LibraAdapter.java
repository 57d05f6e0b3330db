/*
 * Shows the employee's library loans as RecyclerView cards, each with eight text fields. The
 * holder finds the eight views once and keeps them in an array. onBindViewHolder builds a value
 * array in the same order and copies it across index by index. update replaces the whole list.
 */
package com.dravato.scakinfofaculty.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravato.scakinfofaculty.R;
import com.dravato.scakinfofaculty.models.LibaraModel;

import java.util.ArrayList;

/**
 * The employee's library loans, one card each.
 */
public class LibraAdapter extends RecyclerView.Adapter<LibraAdapter.LibraHolder> {
    private LayoutInflater layoutInflater;
    private ArrayList<LibaraModel> list;

    public LibraAdapter(Context context, ArrayList<LibaraModel> list) {
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    public void update(ArrayList<LibaraModel> list) {
        this.list = list;
        // There is no per-item diff, so every visible card is bound again from the new list.
        notifyDataSetChanged();
    }

    @Override
    public LibraHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LibraHolder(layoutInflater.inflate(R.layout.libra_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LibraHolder holder, int position) {
        LibaraModel loan = list.get(position);
        // This order must match the ids array in LibraHolder: index 0 is the accession number and
        // index 7 is the return date. Reordering one array without the other puts values in the
        // wrong fields.
        String[] values = {loan.getAcession_NO(), loan.getTitle(), loan.getAuthor(), loan.getMaterial_Type(),
                loan.getStatus(), loan.getIssue_Date(), loan.getDue_Date(), loan.getReturn_Date()};
        for (int i = 0; i < values.length; i++) {
            holder.textViews[i].setText(values[i]);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class LibraHolder extends RecyclerView.ViewHolder {
        /**
         * The size 8 must equal the length of both the ids array and the values array, so adding a
         * field means changing all three.
         */
        TextView[] textViews = new TextView[8];

        LibraHolder(View itemView) {
            super(itemView);
            int[] ids = {R.id.textViewAccession, R.id.textViewTitle, R.id.textViewAuthor, R.id.textViewMaterial,
                    R.id.textViewStatus, R.id.textViewIssueDate, R.id.textViewDueDate, R.id.textViewReturnDate};
            for (int i = 0; i < ids.length; i++) {
                textViews[i] = itemView.findViewById(ids[i]);
            }
        }
    }
}
