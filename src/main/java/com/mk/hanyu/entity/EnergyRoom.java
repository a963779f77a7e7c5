package com.mk.hanyu.entity;

/**
 * A room found by the energy meter search: its address text and its room id.
 */
public class EnergyRoom {
    private String address;
    private String roomId;

    public EnergyRoom(String address, String roomId) {
        this.address = address;
        this.roomId = roomId;
    }

    public String getAddress() {
        return address;
    }
}
