package country

import com.brarito.guigui.login.bean.SelectCountryRegionBean

/** Outcome of loading the country/region code list. */
sealed class CountryResult {
    class Success(val data: List<SelectCountryRegionBean>) : CountryResult()

    class Error(val throwable: Throwable) : CountryResult()
}
