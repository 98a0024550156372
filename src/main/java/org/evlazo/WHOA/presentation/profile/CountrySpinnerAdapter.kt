/*
 * Supplies spinner rows that show each country's name, with one layout for the closed spinner and
 * another for the open list.
 */
package org.evlazo.WHOA.presentation.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.applanga.android.Applanga
import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.domain.CountryLanguage

/**
 * Shows each country by name; a position indexes the same list the caller keeps.
 */
class CountrySpinnerAdapter(context: Context, private val countries: List<CountryLanguage>) :
    ArrayAdapter<CountryLanguage>(context, 0, countries) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        row(R.layout.spinner_item, position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        row(R.layout.spinner_dropdown_item, position, convertView, parent)

    private fun row(layout: Int, position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as it is, and only its text is replaced.
        val view = convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)
        // Both layouts must contain a TextView with id text1, and a position past the end of
        // countries throws IndexOutOfBoundsException.
        Applanga.setText(view.findViewById<TextView>(R.id.text1), countries[position].countryName)
        return view
    }
}
