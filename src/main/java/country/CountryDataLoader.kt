package country

import android.content.Context
import com.brarito.guigui.login.bean.SelectCountryRegionBean
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStreamReader

/**
 * Reads the bundled country/region code list (assets/country_region.json, in display order:
 * the "☆" entries first, then by pinyin index) off the main thread.
 */
object CountryDataLoader {

    const val ASSET_NAME = "country_region.json"

    suspend fun load(context: Context): CountryResult = withContext(Dispatchers.IO) {
        try {
            InputStreamReader(context.assets.open(ASSET_NAME), Charsets.UTF_8).use { reader ->
                val countries = Gson().fromJson(reader, Array<SelectCountryRegionBean>::class.java)
                CountryResult.Success(countries?.toList() ?: emptyList())
            }
        } catch (e: Exception) {
            CountryResult.Error(e)
        }
    }
}
