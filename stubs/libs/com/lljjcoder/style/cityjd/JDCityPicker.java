// Stand-in for citypicker's JDCityPicker (library not served here): province, then city, then district chosen from plain AlertDialog lists.
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.Map;

public class JDCityPicker {
    private Context mContext;
    private JDCityConfig mConfig = new JDCityConfig.Builder().build();
    private OnCityItemClickListener mListener;

    public void init(Context context) { mContext = context; }

    /**
     * The config is kept but never read: this picker always steps through province, city and
     * district, whatever its ShowType says.
     */
    public void setConfig(JDCityConfig config) { mConfig = config; }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) { mListener = listener; }

    public void showCityPicker() {
        final Map<String, Map<String, String[]>> provinces = CityData.load();
        final String[] names = provinces.keySet().toArray(new String[0]);
        list("选择省份", names, i -> showCities(names[i], provinces.get(names[i])));
    }

    private void showCities(final String province, final Map<String, String[]> cities) {
        final String[] names = cities.keySet().toArray(new String[0]);
        list("选择城市", names, i -> showDistricts(province, names[i], cities.get(names[i])));
    }

    private void showDistricts(final String province, final String city, final String[] districts) {
        list("选择区县", districts, i -> {
            if (mListener != null) {
                mListener.onSelected(new ProvinceBean(province), new CityBean(city), new DistrictBean(districts[i]));
            }
        });
    }

    private interface OnPick {
        void pick(int index);
    }

    private void list(String title, String[] items, final OnPick onPick) {
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setItems(items, (dialog, which) -> onPick.pick(which))
                .setNegativeButton("取消", null)
                .show();
    }
}
