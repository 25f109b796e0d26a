// Stand-in for citypicker's JDCityConfig (library not served here): which levels the picker shows.
package com.lljjcoder.style.cityjd;

public class JDCityConfig {

    /** Province, then city, then district. */
    public enum ShowType { PRO_CITY_DIS }

    private ShowType mShowType = ShowType.PRO_CITY_DIS;

    public ShowType getShowType() { return mShowType; }
    public void setShowType(ShowType showType) { mShowType = showType; }

    public static class Builder {
        public JDCityConfig build() { return new JDCityConfig(); }
    }
}
