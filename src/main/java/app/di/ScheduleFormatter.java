package app.di;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Turns a match's India kick-off time into the device's local time.
 */
public final class ScheduleFormatter {

    public static final TimeZone INDIA = TimeZone.getTimeZone("Asia/Kolkata");

    /**
     * Reads a date starting "dd MMMM yyyy" and an India time starting "HH:mm"; returns the
     * kick-off as "EEE HH:mm" in the device's zone, then "###", then the same in India time.
     */
    public String convertToLocal(String date, String indiaTime) throws ParseException {
        // Only the first three words of date are used; with fewer than three, the lookup below
        // throws.
        String[] day = date.trim().split(" ");
        SimpleDateFormat in = new SimpleDateFormat("dd MMMM yyyy HH:mm", Locale.ENGLISH);
        in.setTimeZone(INDIA);
        // Only the first word of the time is kept, so "19:30 x" parses as 19:30.
        Date kickOff = in.parse(day[0] + " " + day[1] + " " + day[2] + " " + indiaTime.trim().split(" ")[0]);
        SimpleDateFormat out = new SimpleDateFormat("EEE HH:mm", Locale.ENGLISH);
        // Formatted before the zone is set, so this uses the device zone. The second format, after
        // setTimeZone, gives India time; swapping the order would give India time twice.
        String local = out.format(kickOff);
        out.setTimeZone(INDIA);
        return local + "###" + out.format(kickOff);
    }

    /**
     * Labels the local part of convertToLocal's text with the device's zone city, e.g.
     * "Sat 15:00 Time In Paris###Sat 19:30".
     */
    public String buildTimeText(String times) {
        String zone = TimeZone.getDefault().getID();
        String[] parts = times.split("###");
        // Keeps the part of the zone id after the last '/', e.g. "Europe/Paris" gives "Paris".
        // Text without "###" throws.
        return parts[0] + " Time In " + zone.substring(zone.lastIndexOf('/') + 1) + "###" + parts[1];
    }
}
