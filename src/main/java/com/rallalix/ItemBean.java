package com.rallalix;

/**
 * One exercise of the list: its title, time and image (a drawable resource id).
 */
public class ItemBean {
    private String title, time;
    private int img;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
