/*
 * Binds countries to rows that show a flag, the dial code and the name, and reports a tapped row
 * to the CountryListener. countryList stays unchanged while list holds the rows currently shown.
 * The filter rebuilds list from countryList on each query, so both narrowing and widening a search
 * work. Rows are bound through ResourceViewHolder, the only holder type created.
 */
package org.evlazo.WHOA.presentation.verifyAccount.account.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.applanga.android.Applanga

import java.util.Locale

import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.domain.Country

class CountryCodeAdapter(
    val listener: CountryListener,
    val countryList: List<Country>
) : RecyclerView.Adapter<CountryCodeAdapter.BaseViewHolder<*>>() , Filterable {

    /**
     * Starts as the full list and is replaced by each published filter result.
     */
    private var list: List<Country> = emptyList()

    init {
        list = countryList
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.verify_account_country_item, parent, false)
        return ResourceViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = list[position]
        when (holder) {
            is ResourceViewHolder -> holder.bind(item)
            else -> throw IllegalArgumentException()
        }
    }

    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    inner class ResourceViewHolder(itemView: View) :
        BaseViewHolder<Country>(itemView) {

        override fun bind(item: Country) {
            // The click listener is reset on every bind, so a recycled row reports the country it
            // currently shows.
            itemView.setOnClickListener { listener.selectedCountry(item) }
            Applanga.setText(itemView.findViewById<TextView>(R.id.verify_account_country_item_flag), getFlag(item.code))
            Applanga.setText(itemView.findViewById<TextView>(R.id.verify_account_country_item_identifier), "+ ${item.dial}")
            Applanga.setText(itemView.findViewById<TextView>(R.id.verify_account_country_item_name), item.name)
        }

        // Builds the flag emoji from the two regional indicator symbols of the country code
        private fun getFlag(country:String):CharSequence{
            // Expects at least two uppercase letters A to Z. For FR, F minus A is 5, which gives
            // the sixth regional indicator, and R gives the eighteenth.
            val secondLetterOffset = (Character.codePointAt(country, 1) - 'A'.toInt()+0x1F1E6)
            val firstLetterOffset = (Character.codePointAt(country, 0) - 'A'.toInt()+0x1F1E6)
            return String(Character.toChars(firstLetterOffset)) + String(Character.toChars(secondLetterOffset))
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on a background thread. An empty query returns the whole countryList, so every
             * row comes back once the search is cleared.
             */
            override fun performFiltering(charSequence: CharSequence?): Filter.FilterResults {
                val charString = charSequence.toString()
                val filtered = if (charString.isEmpty()) countryList else filterList(charString)
                val filterResults = Filter.FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            private fun filterList(searchTerm: String): List<Country> {
                val filterList: MutableList<Country> = ArrayList()
                for (item in countryList) {
                    // Case-insensitive substring match on the name, so ger matches both Germany
                    // and Algeria.
                    if (item.name.toUpperCase(Locale.getDefault()).contains(searchTerm.toUpperCase(Locale.getDefault()))) {
                        filterList.add(item)
                    }
                }
                return filterList
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: Filter.FilterResults?) {
                // Runs on the UI thread with the performFiltering result, which becomes the shown
                // list before the whole view is refreshed.
                list = filterResults?.values as ArrayList<Country>
                notifyDataSetChanged()
            }
        }
    }
}
