/*
 * Plain holder of a button's id, name and background text, with the strings starting empty rather
 * than null.
 */
package jc.welbelor.custom.bean;

/**
 * 看板上的功能按钮
 */
public class Jcdz_Mainbean {
    private int id = 0;
    private String name = "";
    private String background = ""; // 背景色

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }
}
