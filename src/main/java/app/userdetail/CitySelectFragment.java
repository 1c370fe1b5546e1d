/*
 * Shows a province list for CitySelectActivity, loaded through a ProvincePresenter, with sticky
 * section headers and a WaveSideBar for jumping by index letter. initView shows a loading dialog
 * and asks the presenter for provinces. showProvinces then dismisses the dialog, builds the
 * adapter and wires the side bar, and a tapped row goes to the activity's onProvinceSelected. The
 * adapter and the side-bar lookup share the same provinces list, so a list position means the same
 * row in both.
 */
package app.userdetail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvp.ProvinceContract;

import com.brarito.guigui.userCenter.activity.CitySelectActivity;
import com.brarito.guigui.userCenter.bean.ProvinceItemBean;
import com.gjiazhe.wavesidebar.WaveSideBar;

import java.util.List;

import app.presenter2.ProvincePresenter;

import app.binding.ProvinceSelectBinding;

import app.mvp2.BaseFragment;

import ui.adapter.IndexedListAdapter;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import dialog.LoadingDialog;

public class CitySelectFragment extends BaseFragment<ProvinceSelectBinding> implements ProvinceContract.ProvinceView {
    public ProvinceContract.ProvincePresenter presenter;
    public IndexedListAdapter<ProvinceItemBean> adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Receives row clicks. It is set by the one-argument constructor or, failing that, in
     * initView.
     */
    public CitySelectActivity activity;
    public List<ProvinceItemBean> provinces;

    public CitySelectFragment() {
    }

    public CitySelectFragment(CitySelectActivity activity) {
        this.activity = activity;
    }

    public static CitySelectFragment newInstance(CitySelectActivity activity) {
        return new CitySelectFragment(activity);
    }

    @Override
    public void initView() {
        // A fragment re-created through the no-argument constructor has no activity reference, so
        // the hosting activity is used when it is a CitySelectActivity.
        if (activity == null && getActivity() instanceof CitySelectActivity) {
            activity = (CitySelectActivity) getActivity();
        }
        LoadingDialog.getInstance(getContext()).show();
        presenter = new ProvincePresenter(this);
        presenter.loadProvinces();
    }

    //显示省份信息
    @Override
    public void showProvinces(List<ProvinceItemBean> provinces) {
        LoadingDialog.getInstance(getContext()).dismiss();
        this.provinces = provinces;
        adapter = new IndexedListAdapter<>(provinces, new IndexedListAdapter.OnItemClickListener<ProvinceItemBean>() {
            @Override
            public void onItemClick(ProvinceItemBean bean) {
                activity.onProvinceSelected(bean);
            }
        });
        //添加装饰
        binding.recyclerView.addItemDecoration(new StickyRecyclerHeadersDecoration(adapter));
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Linear search for the first province whose index equals the touched letter,
                // which is then scrolled to the top with zero offset. A letter with no province
                // leaves the list where it is.
                for (int i = 0; i < CitySelectFragment.this.provinces.size(); i++) {
                    if ((CitySelectFragment.this.provinces.get(i)).index.equals(index)) {
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);


    }

    @Override
    public void showProvinceSelected(int provinceCode, String city) {
        // Only the loading dialog is closed here; this fragment does nothing else with the
        // selection.
        LoadingDialog.getInstance(getContext()).dismiss();
    }


    @Override
    public ProvinceSelectBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ProvinceSelectBinding.inflate(inflater, container, false);
    }


}
