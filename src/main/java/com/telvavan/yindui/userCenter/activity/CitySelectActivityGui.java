/*
 * Lets the user pick a city and returns its name to the caller under EXTRA_CITY_NAME with
 * RESULT_OK, then finishes. initPage first fills the hot-city strip with a fixed list of names,
 * then asks a ProvincePresenter to load provinces. showProvinces flattens every province's cities,
 * sorts them and passes them to setCityList. The first setCityList call builds the adapter, sticky
 * headers, layout manager and side-bar listener; later calls only swap the items. A tap on a hot
 * city or on a list row ends the screen the same way.
 */
package com.telvavan.yindui.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.ViewClicks;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.brarito.guigui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivityCitySelectGuiBinding;
import com.telvavan.yindui.databinding.ViewCityItemBinding;
import com.brarito.guigui.userCenter.bean.CityItemBean;
import com.brarito.guigui.userCenter.bean.ProvinceItemBean;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import androidx.annotation.Nullable;

import dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ui.adapter.IndexedListAdapter;

import adapter.BaseRecyclerAdapter;

import app.mvp.ProvinceContract;

import io.reactivex.functions.Consumer;

import app.presenter2.ProvincePresenter;

public class CitySelectActivityGui extends BaseActivity<ActivityCitySelectGuiBinding> implements ProvinceContract.ProvinceView {
    /**
     * Result key: the caller reads the chosen name from the result Intent under "DATA_CITY_NAME".
     */
    public static final String EXTRA_CITY_NAME = "DATA_CITY_NAME";


    public IndexedListAdapter<CityItemBean> cityAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * The sorted list currently shown; the side-bar listener reads this field rather than a
     * captured copy, so it follows each list that setCityList installs.
     */
    public List<CityItemBean> cityList;


    @Override
    public ActivityCitySelectGuiBinding createBinding() {
        return ActivityCitySelectGuiBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        refreshTopNotice();
        // The presenter is held only in this local; it reports back through showProvinces and
        // showProvinceSelected.
        ProvincePresenter presenter = new ProvincePresenter(this);
        presenter.loadProvinces();
    }

    @Override
    public void showProvinces(List<ProvinceItemBean> provinceList) {
        // This local shadows the field of the same name until setCityList stores it.
        List<CityItemBean> cityList = new ArrayList<CityItemBean>();
        for (ProvinceItemBean item : provinceList) {
            cityList.addAll(item.cityList);
        }
        // Sorting with the pinyin comparator orders the cities so the side-bar jump, which stops
        // at the first entry with a matching index, lands on the start of that letter's run.
        Collections.sort(cityList, new ProvinceItemBean.PinyinComparator());
        setCityList(cityList);
    }

    public void setCityList(List<CityItemBean> cityList) {
        this.cityList = cityList;
        // A null adapter marks the first call, so the decoration, layout manager and listener are
        // set up once; running this branch again would add a second sticky-header decoration.
        if (cityAdapter == null) {
            cityAdapter = new IndexedListAdapter<>(cityList, new IndexedListAdapter.OnItemClickListener<CityItemBean>() {
                @Override
                public void onItemClick(CityItemBean data) {
                    String name = data.name;

                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_CITY_NAME, name);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            binding.recyclerView.addItemDecoration(new StickyRecyclerHeadersDecoration(cityAdapter));
            layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
                @Override
                public void onSelectIndexItem(String index) {
                    // Linear scan for the first city whose index equals the tapped letter. For
                    // example, if the first "B" entry sits at position 5, item 5 is scrolled to
                    // the top with offset 0. With no match the list does not move.
                    for (int i = 0; i < CitySelectActivityGui.this.cityList.size(); i++) {
                        if (CitySelectActivityGui.this.cityList.get(i).index.equals(index)) {//找到这个选中的字母项，获取它的位置信息
                            layoutManager.scrollToPositionWithOffset(i, 0);
                            return;
                        }
                    }
                }
            });
            binding.recyclerView.setAdapter(cityAdapter);
        } else {
            // Later loads replace the items and redraw the whole list.
            cityAdapter.setItems(cityList);
            cityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showProvinceSelected(int code, String message) {
        // This callback only closes the loading dialog.
        LoadingDialog.get(this).dismiss();
    }

    /**
     * An inner, non-static class, so the holders it creates can call the activity's setResult and
     * finish.
     */
    public class HotCityHolderFactory extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {

        public HotCityHolderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            return new HotCityViewHolder(ViewCityItemBinding.inflate(inflater, parent, false));
        }

        public class HotCityViewHolder extends BaseRecyclerAdapter.BaseViewHolder2<String, ViewCityItemBinding> {

            public HotCityViewHolder(ViewCityItemBinding binding) {
                super(binding);
            }


            /**
             * Every bind registers a fresh click handler that captures this row's city string and
             * returns it exactly as a list tap does.
             */
            @Override
            public void bind(String city, int position) {
                binding.tvLable.setText(city);
                ViewClicks.clicks(itemView, new Consumer<View>() {
                    @Override
                    public void accept(View v) throws Exception {
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_CITY_NAME, city);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        }
    }

    /**
     * The holder factory is set before the data, so the strip can build rows for the six fixed
     * names.
     */
    private void refreshTopNotice() {
        binding.echHotCity.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup parent) {
                return new HotCityHolderFactory(parent).create();
            }
        });
        List<String> data = new ArrayList<>();
        data.add("北京");
        data.add("三亚市");
        data.add("毕节市");
        data.add("资阳市");
        data.add("广安市");
        data.add("蚌埠市");
        binding.echHotCity.setNewDate(data);
    }
}
