package com.mk.hanyu.entity;

import java.util.List;

/**
 * The tiles of a home function grid: icon and name of every function, and the positions (list) of
 * the chosen ones.
 */
public class FuctionModle {

    private int[] images;
    private String[] names;
    private List<Integer> list;

    public int[] getImages() {
        return images;
    }

    public void setImages(int[] images) {
        this.images = images;
    }

    public String[] getNames() {
        return names;
    }

    public void setNames(String[] names) {
        this.names = names;
    }

    public List<Integer> getList() {
        return list;
    }

    public void setList(List<Integer> list) {
        this.list = list;
    }
}
