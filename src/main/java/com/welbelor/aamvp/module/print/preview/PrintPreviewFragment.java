/*
 * Preview content view: inflates the print preview layout, forwards clicks on the template row and
 * the print button to the presenter, and displays the template name the presenter sets.
 */
package com.welbelor.aamvp.module.print.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbelor.aamvp.common.base.fragment.PresenterFragment;
import com.welbelor.teenysoftapp.R;

public class PrintPreviewFragment extends PresenterFragment<PrintPreviewContract.Presenter>
        implements PrintPreviewContract.View, View.OnClickListener {

    public static PrintPreviewFragment newInstance() {

        return new PrintPreviewFragment();

    }

    private Button printBut;

    private RelativeLayout modelSelectRL;

    private TextView printModelTV;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.print_preview_fragment, container, false);

        printBut = view.findViewById(R.id.printBut);

        modelSelectRL = view.findViewById(R.id.modelSelectRL);

        printModelTV = view.findViewById(R.id.printModelTV);

        printBut.setOnClickListener(this);

        modelSelectRL.setOnClickListener(this);

        return view;
    }

    /**
     * presenter is supplied through setPresenter, which PrintPreviewPresenter calls from its
     * constructor, so clicks rely on that having happened; other view ids fall through and are
     * ignored.
     */
    @Override
    public void onClick(View v) {


        switch (v.getId()) {

            case R.id.modelSelectRL:

                presenter.selectModel();

                break;

            case R.id.printBut:

                presenter.clickPrintBut();

                break;

        }

    }

    /**
     * Called from the presenter's start and after a template is picked from the list dialog;
     * printModelTV is only set once onCreateView has run.
     */
    @Override
    public void setDefaultModel(String string) {

        printModelTV.setText(string);

    }

}
