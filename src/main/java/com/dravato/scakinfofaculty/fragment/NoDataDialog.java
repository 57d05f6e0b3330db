/*
 * A dialog fragment that shows one string resource as its message. Its button dismisses the dialog
 * and finishes the hosting activity. The message defaults to the no-data text. A subclass changes
 * it by assigning the field in its constructor, before onCreateView reads it.
 */
package com.dravato.scakinfofaculty.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravato.scakinfofaculty.R;

/**
 * Shown non-cancelable when a screen has nothing to show: its button closes the dialog and the screen.
 */
public class NoDataDialog extends DialogFragment {

    @BindView(R.id.txtDialog)
    TextView dialogText;
    /**
     * This holds a resource id, not text. It is read only in onCreateView, so changing it after
     * the view exists has no effect.
     */
    int message = R.string.no_data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_layout, container, false);
        ButterKnife.bind(this, view);
        dialogText.setText(message);
        return view;
    }

    @OnClick(R.id.btn_dialog)
    void dialogBtn() {
        dismiss();
        // Finishing the activity as well as the dialog closes the screen, not just the dialog.
        getActivity().finish();
    }
}
