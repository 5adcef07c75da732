package app.data;

import java.util.Arrays;
import java.util.List;

/**
 * Calendar words for the translation map: "key:::value" entries joined by "NSSA", as
 * FootballHelper.mergeEntries reads them. The app's own language maps each word to itself.
 */
public final class CalendarData {

    /**
     * Listed January to December; the pairs below keep this order.
     */
    public static final List<String> months = Arrays.asList("January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December");

    /** Full and short month names; the schedule screen stores both directions. */
    public static final String translationPairs = pairs(months.toArray(new String[0]), true);

    /** Days of the month, "01" to "31". */
    public static final String dayValues = numbers(1, 31);
    /**
     * Each full month name is mapped to itself.
     */
    public static final String monthValues = pairs(months.toArray(new String[0]), false);
    /** Years of the seasons shown. */
    public static final String yearValues = numbers(2017, 2030);
    /**
     * Full and short weekday names, each mapped to itself.
     */
    public static final String weekdayValues = pairs(new String[]{"Sunday", "Monday", "Tuesday", "Wednesday",
            "Thursday", "Friday", "Saturday", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"}, false);
    /** Hours, "00" to "23". */
    public static final String hourValues = numbers(0, 23);
    /** Minutes, "00" to "59". */
    public static final String minuteValues = numbers(0, 59);

    /**
     * Two-digit, zero-padded numbers from "from" to "to" inclusive, each mapped to itself. For
     * example, 1 to 3 gives "01:::01NSSA02:::02NSSA03:::03", and 2017 stays "2017".
     */
    private static String numbers(int from, int to) {
        String[] words = new String[to - from + 1];
        for (int i = from; i <= to; i++) {
            words[i - from] = String.format("%02d", i);
        }
        return pairs(words, false);
    }

    private static String pairs(String[] words, boolean shortForm) {
        StringBuilder text = new StringBuilder();
        for (String word : words) {
            // The separator goes only between entries, so there is none before the first or after
            // the last.
            if (text.length() > 0) {
                text.append("NSSA");
            }
            // shortForm maps a word to its first three letters, e.g. "January:::Jan", so each word
            // needs at least three characters.
            text.append(word).append(":::").append(shortForm ? word.substring(0, 3) : word);
        }
        return text.toString();
    }
}
