/*
 * Builds the text recognition screen and passes everything the user does to the presenter, which
 * decides what to show. The screen holds either the editable text field or the list of tagged
 * lines, switched by showCard and showList. Button clicks are routed by view id, and long presses
 * are delegated as they come. bindData wraps whatever list the presenter supplies in a new
 * adapter.
 */
package com.welbelor.aamvp.module.ocr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welbelor.aamvp.bean.ocr.OCRItem;
import com.welbelor.aamvp.common.base.fragment.LoadMoreListPresenterFragment;
import com.welbelor.aamvp.common.view.LoadMoreListView;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

/**
 * Text recognition screen: the card state shows the recognized text for editing, the list state
 * shows one tagged field per line.
 */
public class OCRFragment extends LoadMoreListPresenterFragment<OCRContract.Presenter>
        implements OCRContract.View, View.OnClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Holds the recognized text; the presenter writes into it and reads the user's edits back
     * through getEditText.
     */
    private EditText ocrET;
    private Button leftBut;
    private Button rightBut;

    public static OCRFragment newInstance() {
        return new OCRFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ocr_fragment, container, false);
        ocrET = view.findViewById(R.id.ocrET);
        // emptyTV, swipeLayout and contentLV are inherited fields that the base list fragment
        // works with, so they are assigned here before the view is returned.
        emptyTV = (TextView) view.findViewById(R.id.emptyTV);
        swipeLayout = (MultiSwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        // The lines come from the text above, so there is nothing to pull for.
        swipeLayout.setEnabled(false);
        contentLV = (LoadMoreListView) view.findViewById(R.id.dataLV);
        // Item taps go to the inherited click handling; long presses go to onItemLongClick below.
        contentLV.setOnItemClickListener(this);
        contentLV.setOnItemLongClickListener(this);
        leftBut = view.findViewById(R.id.leftBut);
        leftBut.setOnClickListener(this);
        rightBut = view.findViewById(R.id.rightBut);
        rightBut.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by view id; any other view that uses this listener is ignored.
        if (v.getId() == R.id.leftBut) {
            presenter.clickReset();
        } else if (v.getId() == R.id.rightBut) {
            presenter.clickAnalyze();
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return presenter.onItemLongClick(parent, view, position, id);
    }

    @Override
    public void bindData(ArrayList<OCRItem> list) {
        // Each call builds a fresh adapter, so binding again replaces the earlier one.
        setAdapter(new OCRAdapter(getContext(), list));
    }

    @Override
    public void setEditText(String text) {
        ocrET.setText(text);
    }

    @Override
    public String getEditText() {
        return ocrET.getText().toString();
    }

    @Override
    public void showCard() {
        // The text field and the refresh layout always get opposite visibility, here and in
        // showList.
        ocrET.setVisibility(View.VISIBLE);
        swipeLayout.setVisibility(View.GONE);
    }

    @Override
    public void showList() {
        ocrET.setVisibility(View.GONE);
        swipeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateButton(int leftText, int rightText) {
        // Both arguments are string resource ids, which Button.setText(int) resolves; an id that
        // is not a string resource throws when resolved.
        leftBut.setText(leftText);
        rightBut.setText(rightText);
    }
}
