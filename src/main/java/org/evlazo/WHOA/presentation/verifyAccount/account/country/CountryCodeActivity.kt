/*
 * Shows a searchable list of countries loaded from a raw JSON resource and returns the chosen dial
 * code to the caller. onCreate builds the adapter first, then wires the close button and the
 * search field, whose text is passed to the adapter's filter. When a row is tapped, the adapter
 * calls selectedCountry, which puts the dial code in the result intent under COUNTRY_CODE_RESULT
 * with RESULT_OK and finishes.
 */
package org.evlazo.WHOA.presentation.verifyAccount.account.country

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.applanga.android.Applanga
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.domain.Country
import org.evlazo.WHOA.utils.AdapterSpacingItemDecoration
import org.evlazo.WHOA.utils.extensions.afterTextChanged

@AndroidEntryPoint
class CountryCodeActivity : Hilt_CountryCodeActivity(), CountryListener {

    companion object {
        /**
         * Callers start this intent for a result and read the dial code from the
         * COUNTRY_CODE_RESULT extra.
         */
        @JvmStatic
        fun newInstance(context: Context) = Intent(context, CountryCodeActivity::class.java)
    }

    private lateinit var recyclerAdapter: CountryCodeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.verify_account_phone_country)
        // Must run before setUpListeners, since the search listener uses recyclerAdapter, which
        // only setUpRecycler assigns.
        setUpRecycler()
        setUpListeners()
    }

    private fun setUpListeners() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }
        val editText = findViewById<EditText>(R.id.verify_account_country_list_country)
        editText.afterTextChanged {
            recyclerAdapter.filter.filter(it)
        }
    }

    private fun setUpRecycler() {
        val listType = object : TypeToken<List<Country>?>() {}.type
        val json = resources.openRawResource(R.raw.json_countries_code).bufferedReader().use { it.readText() }
        val gson: Gson = GsonBuilder().create()
        val countries: List<Country> =  gson.fromJson(json, listType)
        // Names are overwritten before the adapter is built, so the search filter matches
        // localized names rather than the names in the JSON.
        transformCountryNameToUserLanguage(countries)
        val recyclerView = findViewById<RecyclerView>(R.id.verify_account_country_list_list)
        recyclerAdapter = CountryCodeAdapter(this, countries)
        recyclerView.adapter = recyclerAdapter
        recyclerView.addItemDecoration(
            AdapterSpacingItemDecoration(10)
        )
    }

    private fun transformCountryNameToUserLanguage(data: List<Country>) {
        for (country in data) {
            // Only the language of the default locale is used, so with German the code DE yields
            // the display name Deutschland.
            var localizedCountryName = Locale("", country.code).getDisplayCountry(Locale(Locale.getDefault().language))
            country.name = localizedCountryName
        }
    }

    override fun selectedCountry(country: Country) {
        val intent = Intent()
        intent.putExtra("COUNTRY_CODE_RESULT", country.dial)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down)
        super.onDestroy()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.wrap(newBase))
    }

}
