/*
 * A small builder for a HashMap of extras, where keys are added by chained calls and build returns
 * the map.
 */
package com.telravio.app.chuanbei.data;

import java.util.HashMap;

public class ExtraMap {

    private HashMap<String,Object> map = new HashMap<>();

    public ExtraMap(String key, Object value) {
        map.put(key,value);
    }

    public ExtraMap(HashMap<String, Object> map) {
        // Keeps the caller's map itself rather than a copy, so add changes that map too.
        this.map = map;
    }


    public static ExtraMap create(String key, Object value) {
        return new ExtraMap(key,value);
    }

    public static HashMap getExtra(String key, Object value) {
        return create(key,value).build();
    }

    public ExtraMap add(String key, Object value) {
        this.map.put(key,value);
        return this;
    }

    public HashMap build() {
        // Returns the live internal map; later add calls still change it.
        return this.map;

    }

}
