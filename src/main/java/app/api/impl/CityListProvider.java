/*
 * Builds the province and city picker data from the bundled city.plist asset on an IO thread and
 * delivers it to the callback on the main thread. Each province gets a name, an upper-case pinyin
 * initial as its index, and a list of its non-empty cities, each with its own initial. Cities are
 * sorted within each province, and then the provinces are sorted, both by
 * ProvinceItemBean.PinyinComparator. Any parse, cast or IO error reaches callback.onFailure as an
 * ApiException with code -9.
 */
package app.api.impl;

import android.text.TextUtils;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.CityItemBean;
import com.brarito.guigui.userCenter.bean.ProvinceItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api.ApiObserver;
import app.mvp.ProvinceContract;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

public class CityListProvider implements ProvinceContract.ProvinceModel {

    @Override
    public void requestProvinces(final ApiObserver<List<ProvinceItemBean>> callback) {
        Observable.create(new ObservableOnSubscribe<List<ProvinceItemBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ProvinceItemBean>> emitter) throws Exception {
                // Set up the pinyin converter with the city dictionary
                com.github.promeg.pinyinhelper.Pinyin.init(com.github.promeg.pinyinhelper.Pinyin.newConfig().with(com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict.getInstance(App.appContext)));

                List<ProvinceItemBean> cityList = new ArrayList<>();
                // The plist root must be an NSArray and each entry an NSDictionary. Otherwise the casts
                // throw ClassCastException.
                java.io.InputStream in = App.appContext.getAssets().open("city.plist");
                com.dd.plist.NSArray dict;
                // The finally block closes the asset stream whether or not parsing throws.
                try {
                    dict = (com.dd.plist.NSArray) com.dd.plist.PropertyListParser.parse(in);
                } finally {
                    in.close();
                }
                for (int i = 0; i < dict.count(); i++) {
                    com.dd.plist.NSDictionary hn = (com.dd.plist.NSDictionary) dict.objectAtIndex(i);
                    ProvinceItemBean info = new ProvinceItemBean();
                    // The province name comes from the "state" key and its cities from the
                    // "cities" key; if either key is missing, the value is null and the following
                    // getContent or count call throws a NullPointerException.
                    info.name = ((com.dd.plist.NSString) hn.get("state")).getContent();
                    // Index is the upper-cased first character of the first "-" piece of
                    // com.github.promeg.pinyinhelper.Pinyin.toPinyin's result, e.g. "ab-cd" gives "A".
                    info.index = com.github.promeg.pinyinhelper.Pinyin.toPinyin(info.name, "-").split("-")[0].substring(0, 1).toUpperCase();
                    com.dd.plist.NSArray arr = (com.dd.plist.NSArray) hn.objectForKey("cities");
                    info.cityList = new ArrayList<>();
                    for (int j = 0; j < arr.count(); j++) {
                        String name = ((com.dd.plist.NSString) arr.objectAtIndex(j)).toString();
                        // Empty city names are dropped, so a province's cityList can be shorter
                        // than its plist array, or even empty.
                        if (!TextUtils.isEmpty(name)) {

                            CityItemBean cityItemBean = new CityItemBean();
                            cityItemBean.name = name;
                            cityItemBean.index = com.github.promeg.pinyinhelper.Pinyin.toPinyin(name, "-").split("-")[0].substring(0, 1).toUpperCase();
                            info.cityList.add(cityItemBean);
                        }
                    }
                    // Each province's cities are sorted with the same comparator as the provinces,
                    // before that province is added to the result.
                    Collections.sort(info.cityList, new ProvinceItemBean.PinyinComparator());
                    cityList.add(info);
                }
                Collections.sort(cityList, new ProvinceItemBean.PinyinComparator());
                emitter.onNext(cityList);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ProvinceItemBean>>() {
            @Override
            public void accept(List<ProvinceItemBean> dataList) throws Exception {
                //请求成功
                callback.onSuccess(dataList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The throwable's message is kept and its type is dropped; every failure uses code
                // -9.
                callback.onFailure(new ApiException(-9, throwable.getMessage()));
            }
        });
    }
}
