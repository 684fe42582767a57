package com.eldero.android.bean;

/**
 * One statistics record kept on the device: its type and its JSON data.
 */
public class SensorsData {

    private String type;

    private String data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
