/*
 * Turns server timestamps such as "2021-03-05T22:30:00Z" into a Date or a display string in the
 * device's zone. Each method builds its own SimpleDateFormat objects on every call, so no
 * formatter state is shared between calls. Any parse failure is printed and returned as null.
 */
package org.evlazo.WHOA.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class DateUtility {
    /**
     * The Z is quoted, so it is matched as a literal letter and not read as an offset. That is why
     * the methods below set the parser's zone to UTC themselves.
     */
    public final String SERVER_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public final String SERVER_TIME_FORMAT2 = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public final String SERVER_TIME_FORMAT3 = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'";


    public DateUtility() {}

    public Date stringToDateWithTimeZone(String stringDateTime) {
        SimpleDateFormat dateParser = new SimpleDateFormat(SERVER_TIME_FORMAT, Locale.getDefault());
        try {
            dateParser.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date dateFromString = dateParser.parse(stringDateTime);
            // Formatting and re-parsing in the same device zone gives back the instant parsed
            // above, so the result still marks the UTC moment.
            dateParser.setTimeZone(TimeZone.getDefault());
            return dateParser.parse(dateParser.format(Objects.requireNonNull(dateFromString)));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Example in an English locale on a device at UTC+2: "2021-03-05T22:30:00Z" is read as UTC and
     * printed as "06 Mar 2021, 00:30". The output formatter keeps the device's default zone.
     */
    public String formatDateTime(String stringDateTime) {
        try {
            SimpleDateFormat dateParser = new SimpleDateFormat(SERVER_TIME_FORMAT, Locale.getDefault());
            SimpleDateFormat dateFormatter =
                    new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault());
            dateParser.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date dateFromString = dateParser.parse(stringDateTime);
            dateParser.setTimeZone(TimeZone.getDefault());
            return dateFormatter.format(dateParser.parse(dateParser.format(Objects.requireNonNull(dateFromString))));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * No zone is set here, so parsing and printing both use the device zone and the calendar date
     * is kept. For example, "2021-03-05T10:15:30.000000Z" gives "05/03/2021", and text without the
     * six-digit fraction yields null.
     */
    public String getLongNumberDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat(SERVER_TIME_FORMAT3, Locale.getDefault());
        try {
            Date dateTimeObj = format.parse(date);
            SimpleDateFormat formatter =
                    new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            return formatter.format(dateTimeObj);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Does the same UTC-to-local conversion as formatDateTime but keeps only the day and the full
     * month name, for example "06 March".
     */
    public String formatDate(String stringDateTime) {
        try {
            SimpleDateFormat dateParser = new SimpleDateFormat(SERVER_TIME_FORMAT2, Locale.getDefault());
            SimpleDateFormat dateFormatter =
                    new SimpleDateFormat("dd MMMM", Locale.getDefault());
            dateParser.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date dateFromString = dateParser.parse(stringDateTime);
            dateParser.setTimeZone(TimeZone.getDefault());
            return dateFormatter.format(dateParser.parse(dateParser.format(Objects.requireNonNull(dateFromString))));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Keeps only local hours and minutes; at UTC+2, "2021-03-05T22:30:00Z" gives "00:30".
     */
    public String formatTime(String stringDateTime) {
        try {
            SimpleDateFormat dateParser = new SimpleDateFormat(SERVER_TIME_FORMAT, Locale.getDefault());
            SimpleDateFormat dateFormatter =
                    new SimpleDateFormat("HH:mm", Locale.getDefault());
            dateParser.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date dateFromString = dateParser.parse(stringDateTime);
            dateParser.setTimeZone(TimeZone.getDefault());
            return dateFormatter.format(dateParser.parse(dateParser.format(Objects.requireNonNull(dateFromString))));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
