package com.ralnonia.ims.entity.merchant;

import java.util.List;

/**
 * Cities of one province for the user's organisation.
 */
public class CityBean {
    private List<City> list;

    public List<City> getList() {
        return list;
    }

    /**
     * One city: its code and its name.
     */
    public static class City {
        private String city;
        private String cityName;

        public String getCity() {
            return city;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
