/*
 * Spinner adapter that draws each string with its own layouts instead of ArrayAdapter's defaults.
 * getView builds the closed spinner view and getDropDownView builds each row of the open list.
 * Both inflate a fresh layout on every call and set the text through Applanga from a private copy
 * of the strings. isTransparent turns only the closed view's text white, and isLTR chooses between
 * two layout sets.
 */
package org.evlazo.WHOA.screen.home.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.applanga.android.Applanga;

import java.util.ArrayList;
import java.util.List;

import org.evlazo.WHOA.R;

public class CustomSpinnerAdapter extends ArrayAdapter<String> {
    private final Context context;
    private final ArrayList<String> list;
    private final boolean isTransparent;
    boolean isLTR = false;

    public CustomSpinnerAdapter(Context applicationContext, List<String> list, boolean isTransparent) {
        super(applicationContext, 0, list);
        this.context = applicationContext;
        // Copies the strings at construction, so later edits to the caller's list do not change
        // the text that is drawn.
        this.list = new ArrayList<>();
        this.list.addAll(list);
        this.isTransparent = isTransparent;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustom(position, parent);
    }

    private View getCustom(int position, ViewGroup parent) {
        int layout = isLTR ? R.layout.spinner_item_ltr : R.layout.spinner_item;
        View mySpinner = LayoutInflater.from(context).inflate(layout, parent, false);
        TextView main_text = (TextView) mySpinner.findViewById(R.id.text1);
        Applanga.setText(main_text, list.get(position));
        // Drop-down rows skip this step and keep their layout's text colour.
        if (isTransparent) {
            main_text.setTextColor(Color.WHITE);
        }
        return mySpinner;
    }

    private View getCustomView(int position, ViewGroup parent) {

        int layout = isLTR ? R.layout.spinner_dropdown_item_ltr : R.layout.spinner_dropdown_item;
        View layout_ = LayoutInflater.from(context).inflate(layout, parent, false);

        TextView main_text = (TextView) layout_.findViewById(R.id.text1);
        Applanga.setText(main_text, list.get(position));
        return layout_;
    }
}
