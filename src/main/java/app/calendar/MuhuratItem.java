/*
 * Two public mutable strings; nothing here parses or checks the time text.
 */
package app.calendar;

/**
 * One row of MuhuratAdapter.
 */
public class MuhuratItem {
    public String title;
    public String time;

    public MuhuratItem(String title, String time) {
        this.title = title;
        this.time = time;
    }
}
