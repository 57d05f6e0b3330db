package com.dravato.scakinfofaculty.fragment;

import com.dravato.scakinfofaculty.R;

/**
 * The no-data dialog with the words for a lost connection.
 */
public class NoInternetDialog extends NoDataDialog {

    public NoInternetDialog() {
        message = R.string.no_internet;
    }
}
