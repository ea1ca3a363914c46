package com.xw.jxsbb.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import wheel.PickerViewData;

/**
 * One province of the region list in assets: its name and its cities, each with its areas.
 */
public class JsonBean implements PickerViewData {

    private String name;
    @SerializedName("city")
    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
