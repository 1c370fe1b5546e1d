/*
 * Lists cities in an alphabetically indexed list with sticky headers and a side letter bar, and
 * either saves the tapped city through a UserSettingsPresenter or returns it to the calling
 * activity. showCityList builds the adapter, header decoration, layout manager and side bar on its
 * first call and only swaps items on later calls. A save ends in showSaveSuccess or showSaveError,
 * and each of them dismisses the loading dialog that the tap opened.
 */
package app.userdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ProvinceSelectBinding;
import app.mvp.LoginContract2;
import app.mvp2.BaseFragment;
import app.presenter2.UserSettingsPresenter;
import app.restriction.BanNotice;
import app.session.UserSession;
import app.util.GuiHelper;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.CityItemBean;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.hjq.toast.Toaster;

import dialog.LoadingDialog;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;

import ui.adapter.IndexedListAdapter;

/**
 * Receives the save results of the UserSettingsPresenter created in initView.
 */
public class CityListFragment extends BaseFragment<ProvinceSelectBinding> implements LoginContract2.View2 {

    public LinearLayoutManager layoutManager;

    public IndexedListAdapter<CityItemBean> adapter;

    /**
     * The current list, kept so the side bar can map a letter to a position.
     */
    public List<CityItemBean> cities;

    public LoginContract2.Presenter presenter;

    /**
     * Name of the last tapped city, used both when returning it to the caller and when updating
     * the session after a save.
     */
    public String cityName;

    public static CityListFragment newInstance() {
        return new CityListFragment();
    }

    /**
     * Closes the loading dialog. Code 605 shows the ban toast, 20073 shows the nickname-taken
     * text, and every other code gets the generic request-failed toast.
     */
    @Override
    public void showSaveError(ApiException apiException) {
        LoadingDialog.get(getContext()).dismiss();
        int code = apiException.getCode();
        if (code == 605) {
            BanNotice.INSTANCE.showBanToast(apiException);
        } else if (code != 20073) {
            GuiHelper.showRequestFailedToast(apiException.getCode());
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.text_nickname_taken));
        }
    }

    @Override
    public void initView() {
        this.presenter = new UserSettingsPresenter(this);
    }

    @Override
    public ProvinceSelectBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ProvinceSelectBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * The first call sets everything up; later calls keep the decoration, listeners and layout
     * manager and only replace the items.
     */
    public void showCityList(List<CityItemBean> list) {
        this.cities = list;
        IndexedListAdapter<CityItemBean> currentAdapter = this.adapter;
        if (currentAdapter == null) {
            IndexedListAdapter<CityItemBean> indexedListAdapter = this.adapter = new IndexedListAdapter<>(list, new IndexedListAdapter.OnItemClickListener<CityItemBean>() {
                @Override
                public void onItemClick(CityItemBean cityItemBean) {
                    CityListFragment.this.cityName = cityItemBean.name;
                    // The loading dialog is shown before the branch, so in pick-only mode it is
                    // dismissed before the activity finishes.
                    LoadingDialog.get(CityListFragment.this.getContext()).show();
                    // When opened only to pick a city, hand the choice back instead of saving it
                    Bundle extras = CityListFragment.this.loadingDialog.getExtras();
                    // When the inherited loadingDialog's extras carry this flag as true, the city
                    // is returned as DATA_CITY_NAME with RESULT_OK and nothing is saved.
                    if (extras != null && extras.getBoolean("UCropEntity_DATA_CURRENT_SAVE")) {
                        LoadingDialog.get(CityListFragment.this.getContext()).dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("DATA_CITY_NAME", CityListFragment.this.cityName);
                        CityListFragment.this.getActivity().setResult(Activity.RESULT_OK, intent);
                        CityListFragment.this.getActivity().finish();
                        return;
                    }
                    CityListFragment.this.presenter.saveCity(cityItemBean.name);
                }
            });
            binding.recyclerView.addItemDecoration(new StickyRecyclerHeadersDecoration(indexedListAdapter));
            LinearLayoutManager manager = this.layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(manager);
            binding.sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
                @Override
                public void onSelectIndexItem(String letter) {
                    // Scrolls the first city whose index equals the chosen letter to the top; a
                    // letter with no match leaves the list where it is.
                    for (int i = 0; i < CityListFragment.this.cities.size(); i++) {
                        if (CityListFragment.this.cities.get(i).index.equals(letter)) {
                            CityListFragment.this.layoutManager.scrollToPositionWithOffset(i, 0);
                            return;
                        }
                    }
                }
            });
            binding.recyclerView.setAdapter(this.adapter);
        } else {
            // The whole data set is reported changed, so every row is rebound.
            currentAdapter.setItems(list);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSaveSuccess() {
        LoadingDialog.get(getContext()).dismiss();
        // The session's user gets the chosen city only after the save succeeds.
        UserSession.getInstance().getUser().city = this.cityName;
        // Unlike pick-only mode, the result carries no city name; the caller reads it from the
        // session.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
