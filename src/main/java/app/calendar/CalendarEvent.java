/*
 * The fields are public and mutable, so a caller may change a row after it is built.
 */
package app.calendar;

/**
 * One row of EventAdapter.
 */
public class CalendarEvent {
    public String title;
    public String date;
    public String note;

    public CalendarEvent(String title, String date, String note) {
        this.title = title;
        this.date = date;
        this.note = note;
    }
}
