/*
 * Static helpers that turn conversation data, epoch timestamps and date strings into display text
 * for the chat and feed screens, plus a few small string checks. The chat helpers read a
 * Conversation's members and last message, and match them against the current user id, compared as
 * a string. The time helpers take epoch seconds (scaled by MILISECONDS_COEFFICIENT), epoch
 * milliseconds, or a string parsed with a SimpleDateFormat pattern, often in GMT. They then pick
 * an output by comparing day-of-year and year, or by splitting the elapsed time into days, hours
 * and minutes. Nothing is shared between calls, since every formatter is a local created per call.
 */
package com.belberex.socialnetwork.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.chat.models.Conversation;
import com.belberex.socialnetwork.ui.chat.models.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Pattern constants passed as the pattern argument to the formatting and parsing helpers
     * below; MMMM_DD and HH_mm are also used directly by getConversationTime.
     */
    public static final String yyyy_MM_dd = "yyyy-MM-dd";
    public static final String yyyyMMdd_HHmmss = "yyyyMMdd_HHmmss";
    public static final String yyyyMMdd_HHmmssZ = "yyyy-MM-dd'T'HH:mm:ssZ";
    public static final String HH_mm = "HH:mm";
    public static final String MMM_d_yyyy = "MMMM d, yyyy";
    public static final String MM_dd_yyyy = "MM-dd-yyyy";
    public static final String EEEE_HH_mm = "EEEE HH:mm";
    public static final String yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";
    public static final String MMMM_DD = "MMMM dd";
    public static final String MMMM_dd_n_yyyy = "MMMM dd\nyyyy";
    public static final String EEEE_MMMM_dd = "EEEE, MMMM dd";
    /**
     * Allowed-character sets for getInputFilter; one typed character outside the set rejects the
     * whole inserted chunk. DEFAULT_CHARACTERS_2 is the same set plus one extra symbol at the end.
     */
    public static final String DEFAULT_CHARACTERS = "0123456789AaBbCcDdEeFfGgHhIiJjKkLlMmNnOoPpQqRrSsTtUuVvWwXxYyZz_.!@#$%^*()-+=[]{}|\\?/±§;: ";
    public static final String DEFAULT_CHARACTERS_2 = "0123456789AaBbCcDdEeFfGgHhIiJjKkLlMmNnOoPpQqRrSsTtUuVvWwXxYyZz_.!@#$%^*()-+=[]{}|\\?/±§;: №";
    /**
     * Converts epoch seconds to the milliseconds that Date and Calendar expect; used by
     * getConversationTime and convertDate.
     */
    private static final int MILISECONDS_COEFFICIENT = 1000;

    /**
     * Builds a filter that accepts an edit only when every inserted character appears in
     * characters. Returning "" replaces the whole inserted range, so pasting "ab~" against
     * DEFAULT_CHARACTERS inserts nothing rather than "ab", while returning null keeps the source
     * as typed. Deletions have start == end, so the loop is skipped and they always pass.
     */
    public static InputFilter getInputFilter(final String characters) {
        return (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                if (!characters.contains(String.valueOf(source.charAt(i)))) {
                    return "";
                }
            }
            return null;
        };
    }

    /**
     * Builds the chat-list preview. It is empty when there is neither a last sender nor a last
     * message, the plain message when another user sent it, and otherwise the localized "you"
     * prefix followed by the message, each in its own colour. Sender ids are compared as strings,
     * so currentUserId 42 matches a stored "42". The first branch needs both values null; when
     * only one is null the later branches run.
     */
    public static SpannableStringBuilder getLastMessage(Conversation chat, long currentUserId, Context context) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = null;
        if(chat.getLastUser() == null && chat.getLastMessage() == null){
            spannableString = new SpannableString("");
            spannableStringBuilder.append(spannableString);
        } else if (!chat.getLastUser().equals(String.valueOf(currentUserId))){
            spannableString = new SpannableString(chat.getLastMessage());
            spannableStringBuilder.append(spannableString);
        } else {
            spannableString = new SpannableString(context.getString(R.string.you));
            // The colour span runs from 0 to the prefix length, so it covers only the prefix; the
            // message gets its own colour span below.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.chats_you_text)), 0, spannableString.length(), 0);
            spannableStringBuilder.append(spannableString);
            spannableString = new SpannableString(chat.getLastMessage());
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.chats_message_text_color)), 0, spannableString.length(), 0);
            spannableStringBuilder.append(spannableString);
        }
        return spannableStringBuilder;
    }

    /**
     * Returns the username of the first member whose id differs from currentUserId, in the map's
     * iteration order; in a two-person chat that is the other participant. Yields "" when members
     * is null, empty, or holds only the current user.
     */
    public static String getConversationTitle(Conversation chat, final long currentUserId) {
        String title = "";
        if (chat.getMembers() != null) {
            for (Map.Entry<String, User> member : chat.getMembers().entrySet()) {
                if (!member.getValue().getID().equals(String.valueOf(currentUserId))) {
                    title = member.getValue().getUsername();
                    break;
                }
            }
        }
        return title;
    }

    /**
     * Same member search as getConversationTitle, but returns that member's id, or "" when no
     * other member is found.
     */
    public static String getConversationUserId(Conversation chat, final long currentUserId) {
        String userId = "";
        if (chat.getMembers() != null) {
            for (Map.Entry<String, User> member : chat.getMembers().entrySet()) {
                if (!member.getValue().getID().equals(String.valueOf(currentUserId))) {
                    userId = member.getValue().getID();
                    break;
                }
            }
        }
        return userId;
    }

    /**
     * Same member search again, returning the avatar of the first member who is not the current
     * user, or "" when there is none.
     */
    public static String getConversationAvatar(Conversation chat, final long currentUserId) {
        String avatar = "";
        if (chat.getMembers() != null) {
            for (Map.Entry<String, User> member : chat.getMembers().entrySet()) {
                if (!member.getValue().getID().equals(String.valueOf(currentUserId))) {
                    avatar = member.getValue().getAvatar();
                    break;
                }
            }
        }
        return avatar;
    }

    /**
     * Formats an epoch-seconds timestamp as "HH:mm" when it falls on today's calendar day, and as
     * a US-English "MMMM dd" date otherwise. With today as day 100, a day-99 value gives 99 >= 99,
     * which is true, so it shows the date. A day-100 value, or a later day of the same year, falls
     * to the time branch. The year test sends any other year to the date.
     */
    public static String getConversationTime(long value) {
        Calendar cal = Calendar.getInstance();
        Calendar calNow = Calendar.getInstance();
        calNow.setTimeInMillis(System.currentTimeMillis());
        cal.setTimeInMillis(value * MILISECONDS_COEFFICIENT);
        if ((calNow.get(Calendar.DAY_OF_YEAR) - 1 >= cal.get(Calendar.DAY_OF_YEAR))
                || (calNow.get(Calendar.YEAR) != cal.get(Calendar.YEAR))) {
            return new SimpleDateFormat(MMMM_DD, Locale.US).format(new Date(value * MILISECONDS_COEFFICIENT));
        } else {
            // Unlike the date branch this uses the default locale; both branches use the device
            // time zone.
            return new SimpleDateFormat(HH_mm).format(new Date(value * MILISECONDS_COEFFICIENT));
        }
    }

    /**
     * Appends " day" when the count ends in 1 and " days" otherwise, so 1 gives "1 day", 21 gives
     * "21 day" and 3 gives "3 days".
     */
    private static String getDays(int daysQty) {
        StringBuilder date = new StringBuilder();
        date.append(daysQty);
        if (daysQty % 10 == 1) {
            date.append(" day");
        } else {
            date.append(" days");
        }
        return date.toString();
    }

    /**
     * The value is treated as epoch milliseconds; convertDate scales seconds
     * first. Zero is read as "no date" and gives "".
     */
    public static String convertDatePattern(long millis, String pattern) {
        if (millis == 0) {
            return "";
        } else {
            String convertedDate = "";
            // Any exception from an invalid pattern or from formatting is printed and leaves
            // convertedDate as "".
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
                convertedDate = sdf.format(new Date(millis));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertedDate;
        }
    }

    /**
     * Takes epoch seconds, so 1700000000 becomes 1700000000000 ms before formatting; a zero value
     * stays zero and so yields "".
     */
    public static String convertDate(long value, String pattern) {
        return convertDatePattern(value * MILISECONDS_COEFFICIENT, pattern);
    }

    /**
     * Parses stringDate with the given pattern in the US locale and the device time zone,
     * returning epoch milliseconds, or 0 when parsing fails. Because convertDatePattern reads 0 as
     * no date, a failed parse formats back to "".
     */
    public static long parseDate(String stringDate, String pattern) {
        SimpleDateFormat sourceFormat = new SimpleDateFormat(pattern, Locale.US);
        try {
            Date parsedDate = sourceFormat.parse(stringDate);
            return parsedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Parses apiDate with format_from in the device time zone and renders it as month name, day
     * with an ordinal suffix, and year, in the default locale. The suffix is picked from the
     * trailing digits of apiDate re-formatted with format_from, so it follows the day only when
     * format_from ends with the day field. Empty or null input, or a parse failure, yields "".
     */
    public static String convertDateFromTo(String format_from, String format_to, String apiDate) {
        if (!TextUtils.isEmpty(apiDate)) {

            SimpleDateFormat utcFormat = new SimpleDateFormat(format_from);
            utcFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = null;
            String convertedDate = null;
            try {
                // sourceFormat does the parse, so the input is read in the device time zone;
                // formatting it back normalises the string the suffix tests check.
                SimpleDateFormat sourceFormat = new SimpleDateFormat(format_from);
                date = sourceFormat.parse(apiDate);
                convertedDate = sourceFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }

            Log.d("Birthday ", convertedDate);

            SimpleDateFormat targetFormat;
            // The checks run in order and each excludes the teen case, so 11, 12 and 13 take 'th';
            // an ending of "21" gets 'st', "12" gets 'th' and "23" gets 'rd'.
            if (convertedDate.endsWith("1") && !convertedDate.endsWith("11"))
                targetFormat = new SimpleDateFormat("MMMM d'st' yyyy");

            else if (convertedDate.endsWith("2") && !convertedDate.endsWith("12"))
                targetFormat = new SimpleDateFormat("MMMM d'nd' yyyy");

            else if (convertedDate.endsWith("3") && !convertedDate.endsWith("13"))
                targetFormat = new SimpleDateFormat("MMMM d'rd' yyyy");

            else
                targetFormat = new SimpleDateFormat("MMMM d'th' yyyy");

            return targetFormat.format(date);
        } else {
            return "";
        }

    }
    /**
     * Parses apiDate as GMT with format_from, then formats it with format_less_24 when it falls on
     * today's or a later day of the current year, and with format_more_24 when it is yesterday or
     * earlier, or in another year. Both output formats use the US locale and the device time zone.
     * Empty input or a parse failure yields "".
     */
    public static String checkAndConvertDate(String format_from, String format_less_24, String format_more_24, String apiDate) {
        String convertedDate = "";
        if (!TextUtils.isEmpty(apiDate)) {
            SimpleDateFormat utcFormat = new SimpleDateFormat(format_from);
            utcFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            SimpleDateFormat sourceFormat = new SimpleDateFormat(format_less_24, Locale.US);
            SimpleDateFormat sourceFormat2 = new SimpleDateFormat(format_more_24, Locale.US);

            try {
                Date parsedDate = utcFormat.parse(apiDate);
                long milis = parsedDate.getTime();
                Calendar cal1 = Calendar.getInstance();
                Calendar cal2 = Calendar.getInstance();
                cal1.setTimeInMillis(System.currentTimeMillis());
                cal2.setTimeInMillis(milis);
                if ((cal1.get(Calendar.DAY_OF_YEAR) - 1 < cal2.get(Calendar.DAY_OF_YEAR))
                        && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)) {
                    convertedDate = sourceFormat.format(utcFormat.parse(apiDate));
                } else {
                    convertedDate = sourceFormat2.format(utcFormat.parse(apiDate));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return convertedDate;
    }

    /**
     * Uses find, so the pattern matches when any part of device has a lowercase "s" directly
     * followed by a digit: "abs5" gives true and "S5" gives false. Matching is case-sensitive, and
     * a null device throws.
     */
    public static boolean isSamsungSSeries(String device) {
        Pattern p = Pattern.compile(".*s\\d");
        Matcher matcher = p.matcher(device);
        return matcher.find();
    }

    /**
     * Sorts the age of a GMT "yyyy-MM-dd HH:mm:ss" timestamp into labels. Under 24 hours gives
     * "Today", 24 to 48 hours "Yesterday", under 8 days "This Week", and anything older "This
     * Month". A parse failure leaves the time at 0, the epoch, which lands in "This Month".
     */
    public static String parseWeekDate(String givenDateString) {
        if (TextUtils.isEmpty(givenDateString))
            return "";
        SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sourceFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date parsedDate = null;
        long myTime = 0L;
        try {
            parsedDate = sourceFormat.parse(givenDateString);
            myTime = parsedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Both the current time and the parsed time are printed and re-parsed in GMT at one-second
        // precision, so sub-second parts drop out of the difference.
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ft.setTimeZone(TimeZone.getTimeZone("GMT"));
        String currentGMTTime = ft.format(new Date());

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(myTime);

        String givenTime = ft.format(cal.getTime());
        Date CurrentDate = null;
        try {
            CurrentDate = ft.parse(currentGMTTime);
            Date PostedDate = ft.parse(givenTime);

            // Math.abs makes a future timestamp count the same as a past one, so a post 30 hours
            // ahead also reads as "Yesterday".
            long difference = Math.abs(CurrentDate.getTime() - PostedDate.getTime());

            long seconds = difference / 1000 % 60;
            long minutes = difference / (60 * 1000) % 60;
            long hours = difference / (60 * 60 * 1000) % 24;
            // days is the total count of whole days, not a remainder, so it alone grows without
            // bound; the other units are remainders within the next larger unit.
            long days = difference / (24 * 60 * 60 * 1000);

            if (days == 0) {
                return "Today";
            } else if (days == 1) {
                return "Yesterday";
            } else if (days <= 7) {
                return "This Week";
            } else if (days > 7) {
                return "This Month";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "Today";
    }

    /**
     * Turns a GMT "yyyy-MM-dd HH:mm:ss" timestamp into a relative age such as "5 mins ago", "12
     * days ago", "3Mth ago" or "2 years ago". Months are fixed 29-day steps from day 30, so 100
     * days falls in 88 to 116 and gives "3Mth ago". Days 349 to 360 give "12Mth ago" and 361 to
     * 720 give "1 year ago"; beyond that the count is days / 360, so 800 days gives "2 years ago".
     * Empty input gives "", and a parse failure measures from the epoch and so reports years.
     */
    public static String parseDate(String givenDateString) {
        if (TextUtils.isEmpty(givenDateString))
            return "";
        SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sourceFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date parsedDate = null;
        long myTime = 0L;
        try {
            parsedDate = sourceFormat.parse(givenDateString);
            myTime = parsedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ft.setTimeZone(TimeZone.getTimeZone("GMT"));
        String currentGMTTime = ft.format(new Date());

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(myTime);

        String givenTime = ft.format(cal.getTime());
        Date CurrentDate = null;
        try {
            CurrentDate = ft.parse(currentGMTTime);
            Date PostedDate = ft.parse(givenTime);

            long difference = Math.abs(CurrentDate.getTime() - PostedDate.getTime());

            long seconds = difference / 1000 % 60;
            long minutes = difference / (60 * 1000) % 60;
            long hours = difference / (60 * 60 * 1000) % 24;
            long days = difference / (24 * 60 * 60 * 1000);

            // Within a day the largest non-zero unit wins: 1 h 59 min gives "1 hr ago", 0 h 1 min
            // gives "1 min ago", and under a minute gives "Just now".
            if (days == 0) {
                if (hours == 0) {
                    if (minutes == 0) {
                        return "Just now";
                    } else {
                        return minutes + String.format(" min%s ago", minutes != 1 ? "s" : "");
                    }
                } else {
                    return hours + String.format(" hr%s ago", hours != 1 ? "s" : "");
                }
            } else if (days > 0 && days <= 29) {
                return days + String.format(" day%s ago", days != 1 ? "s" : "");
            } else if (days > 29 && days <= 58) {
                return "1Mth ago";
            } else if (days > 58 && days <= 87) {
                return "2Mth ago";
            } else if (days > 87 && days <= 116) {
                return "3Mth ago";
            } else if (days > 116 && days <= 145) {
                return "4Mth ago";
            } else if (days > 145 && days <= 174) {
                return "5Mth ago";
            } else if (days > 174 && days <= 203) {
                return "6Mth ago";
            } else if (days > 203 && days <= 232) {
                return "7Mth ago";
            } else if (days > 232 && days <= 261) {
                return "8Mth ago";
            } else if (days > 261 && days <= 290) {
                return "9Mth ago";
            } else if (days > 290 && days <= 319) {
                return "10Mth ago";
            } else if (days > 319 && days <= 348) {
                return "11Mth ago";
            } else if (days > 348 && days <= 360) {
                return "12Mth ago";
            } else if (days > 360 && days <= 720) {
                return "1 year ago";
            } else if (days > 720) {
                return days / 360 + " years ago";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "Just now";
    }

    /**
     * Compact variant of parseDate for notifications. It uses the same parsing, GMT handling and
     * day ranges, with short labels such as "Now", "3Mth" or "2Y".
     */
    public static String parseNotificationDate(String givenDateString) {
        if (TextUtils.isEmpty(givenDateString))
            return "";
        SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sourceFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date parsedDate = null;
        long myTime = 0L;
        try {
            parsedDate = sourceFormat.parse(givenDateString);
            myTime = parsedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ft.setTimeZone(TimeZone.getTimeZone("GMT"));
        String currentGMTTime = ft.format(new Date());

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(myTime);

        String givenTime = ft.format(cal.getTime());
        Date CurrentDate = null;
        try {
            CurrentDate = ft.parse(currentGMTTime);
            Date PostedDate = ft.parse(givenTime);

            long difference = Math.abs(CurrentDate.getTime() - PostedDate.getTime());
            long days = difference / (24 * 60 * 60 * 1000);
            long hours = difference / (60 * 60 * 1000) % 24;
            long minutes = difference / (60 * 1000) % 60;
            long seconds = difference / 1000 % 60;

            if (days == 0) {
                if (hours == 0) {
                    if (minutes == 0) {
                        return "Now";
                    } else {
                        // These format strings hold no placeholder, so String.format returns them
                        // unchanged and each label is the count plus a fixed unit: 5 minutes gives
                        // "5min", 2 hours "2hr", 12 days "12d".
                        return minutes + String.format("min", minutes != 1 ? "s" : "");
                    }
                } else {
                    return hours + String.format("hr", hours != 1 ? "s" : "");
                }
            } else if (days > 0 && days <= 29) {
                return days + String.format("d", days != 1 ? "s" : "");
            } else if (days > 29 && days <= 58) {
                return "1Mth";
            } else if (days > 58 && days <= 87) {
                return "2Mth";
            } else if (days > 87 && days <= 116) {
                return "3Mth";
            } else if (days > 116 && days <= 145) {
                return "4Mth";
            } else if (days > 145 && days <= 174) {
                return "5Mth";
            } else if (days > 174 && days <= 203) {
                return "6Mth";
            } else if (days > 203 && days <= 232) {
                return "7Mth";
            } else if (days > 232 && days <= 261) {
                return "8Mth";
            } else if (days > 261 && days <= 290) {
                return "9Mth";
            } else if (days > 290 && days <= 319) {
                return "10Mth";
            } else if (days > 319 && days <= 348) {
                return "11Mth";
            } else if (days > 348 && days <= 360) {
                return "12Mth";
            } else if (days > 360 && days <= 720) {
                return "1Y";
            } else if (days > 720) {
                return days / 360 + "Y";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "Now";
    }

    /**
     * Joins the 1-based ordinals of the given constants with delim, so the first and third
     * constants of an enum joined with "," give "1,3". Null or empty input returns null rather
     * than "", and a null element throws on ordinal().
     */
    public static String joinEnum(Enum[] value, String delim) {
        if (value == null || value.length == 0) {
            return null;
        }
        final int iMax = value.length - 1;
        String result = "";
        for (int i = 0; i <= iMax; i++) {
            result += (value[i].ordinal() + 1) + ((i == iMax) ? "" : delim);
        }
        return result;
    }

    /**
     * True only for a non-empty string whose first char passes Character.isLetterOrDigit, so " a"
     * and "_x" both give false.
     */
    public static boolean isFirstCharacterOrLetter(String value) {
        return !TextUtils.isEmpty(value) && Character.isLetterOrDigit(value.charAt(0));
    }

    /**
     * Removes every non-digit and parses the rest, so "abc12-3" gives 123, with the minus sign
     * dropped too. Empty input, digit-free input, or more digits than an int can hold returns 0
     * through the caught NumberFormatException.
     */
    public static int extractIntFromString(CharSequence stringWithNumbers) {
        String numberOnly = TextUtils.isEmpty(stringWithNumbers) ? "" : stringWithNumbers.toString();
        numberOnly = numberOnly.replaceAll("[^0-9]", "");
        try {
            return Integer.parseInt(numberOnly);
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    /**
     * Describes how long ago millis, in epoch milliseconds, was. Zero means "Offline", a time
     * under a day old shows its largest non-zero unit such as "Last seen 3 hrs ago", and a full
     * day or more in either direction shows an absolute date such as "Last seen on 05 Mar 2021".
     * There is no Math.abs here, so the sign of the difference decides the branch.
     */
    public static String lastSeenTime(long millis) {
        if (millis == 0) {
            return "Offline";
        }
        Date date;
        Date date1;
        Date curDate = new Date();
        curDate.setTime(System.currentTimeMillis());
        date = curDate;
        date1 = new Date(millis);

        long difference = date.getTime() - date1.getTime();

        long days = difference / (24 * 60 * 60 * 1000);
        long hours = difference / (60 * 60 * 1000) % 24;
        long minutes = difference / (60 * 1000) % 60;
        long seconds = difference / 1000 % 60;

        if (days == 0) {
            if (hours == 0) {
                // The <= tests let a zero or small negative difference, from a millis up to just
                // under an hour ahead of the device clock, read as "Online".
                if (minutes <= 0) {
                    if (seconds <= 0) {
                        return "Online";
                    } else {
                        return "Last seen " + seconds + String.format(" second%s ago", seconds != 1 ? "s" : "");
                    }
                } else {
                    return "Last seen " + minutes + String.format(" min%s ago", minutes != 1 ? "s" : "");
                }
            } else {
                return "Last seen " + hours + String.format(" hr%s ago", hours != 1 ? "s" : "");
            }
        } else if (days > 0 && days < 1) {
            return "Last seen on yesterday";
        } else {
            date1 = new Date(millis);
            // Uses the device's default locale and time zone, unlike the US-locale formatters
            // above.
            SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");
            String date2 = df.format(date1);
            return "Last seen on " + date2;
        }
    }
}
