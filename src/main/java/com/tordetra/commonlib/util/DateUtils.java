/*
 * Converts between date text and Date values, and opens Android date and time picker dialogs.
 * Every text-to-Date path goes through the single-argument parse, which tries a fixed list of
 * patterns in order, or through the two-argument parse, which tries one given pattern and then
 * falls back to that list. Results are written back out through getTime. The picker methods seed a
 * dialog from a TextView's current text via initial and open it through pickDate, or through
 * pickDateTime, which chains a time dialog after the date dialog. They then either write the
 * formatted choice into the TextView or hand it to a listener, and range limits are set on the
 * dialog pickDate returns after it is already showing.
 */
package com.tordetra.commonlib.util;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期格式、换算和日期选择框。服务端的时间为 "yyyy-MM-ddTHH:mm:ss"（可带毫秒）或 "yyyy-MM-dd HH:mm:ss"。
 */
public class DateUtils {

    /**
     * Pattern strings for SimpleDateFormat that callers pass to getTime, getDate and the
     * conversion methods; the picker methods use YYYYMMDD, YYYYMM and YYYYMMDDHHMM both to read a
     * TextView and to write the result.
     */
    public static final String YYYY = "yyyy";
    public static final String MM = "MM";
    public static final String HH = "HH";
    public static final String HHMM = "HH:mm";
    public static final String MMDD = "MM-dd";
    public static final String MMDDHHMM = "MM-dd HH:mm";
    public static final String YYYYMM = "yyyy-MM";
    public static final String YYYYMMOne = "yyyy年MM月";
    public static final String YYYYMMDD = "yyyy-MM-dd";
    public static final String YYYYMMDDONE = "yyyy.MM.dd";
    public static final String YYYYMMDDHHMM = "yyyy-MM-dd HH:mm";
    public static final String YYYYMMDDHHMMSS = "yyyy-MM-dd HH:mm:ss";

    /**
     * 日期选择框选中后回调选中的日期文字。
     */
    public interface OnTimeClickListener {
        void onTimeClick(String time);
    }

    /**
     * Tried in this order by parse(String). SimpleDateFormat.parse(String) accepts a match on a
     * leading part of the text and ignores the rest, so longer patterns must come before their
     * prefixes: "2020-01-01 10:30" fails "yyyy-MM-dd HH:mm:ss" and then matches "yyyy-MM-dd
     * HH:mm", whereas "yyyy-MM-dd" placed first would drop the time. "2020-05" matches only the
     * last entry and becomes 1 May 2020.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "yyyy-MM"};

    /**
     * 解析服务端或界面上的时间文字，认不出时返回 null。
     */
    private static Date parse(String time) {
        // Null, empty and all-blank input return null at once, so callers test one result for
        // unreadable text.
        if (time == null || time.trim().equals("")) {
            return null;
        }
        String t = time.trim();
        int dot = t.indexOf('.');
        // Only ISO-style text with a 'T' and a fraction is rewritten. The fraction is padded or
        // cut to exactly three digits so the first pattern's SSS reads it as milliseconds: ".5"
        // becomes ".500" and ".1234567" becomes ".123", which would otherwise be read as 1234567
        // ms.
        if (t.indexOf('T') > 0 && dot > 0) {
            // 毫秒位数不定，只取三位
            String ms = t.substring(dot + 1);
            t = t.substring(0, dot) + "." + (ms + "000").substring(0, 3);
        }
        for (String pattern : PATTERNS) {
            try {
                // A new formatter for each attempt, with leniency off, so impossible fields such
                // as month 13 make this pattern fail instead of rolling over into another date.
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                format.setLenient(false);
                // Returns at the first pattern that parses; later patterns are not tried.
                return format.parse(t);
            } catch (ParseException e) {
                // 换下一个格式
            }
        }
        // Reached only when every pattern throws.
        return null;
    }

    /**
     * Tries the caller's pattern first with SimpleDateFormat's default lenient parsing, so
     * "2020-02-30" under yyyy-MM-dd becomes 1 March. Any exception falls back to the pattern list,
     * which returns null for null or blank text.
     */
    private static Date parse(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(time);
        } catch (Exception e) {
            return parse(time);
        }
    }

    /**
     * Uses the default locale and time zone; a new SimpleDateFormat on each call means no
     * formatter instance is shared between threads.
     */
    public static String getTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 把时间文字转成 pattern 格式；认不出时原样返回（null 返回 ""）。
     */
    public static String getDate(String time, String pattern) {
        // Example: "2020-01-01T10:00:00.12" with MM-dd parses through the first pattern and
        // returns "01-01", while "abc" comes back unchanged, so a caller shows raw text rather
        // than nothing.
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        return getTime(date, pattern);
    }

    /**
     * This and the next three methods only forward to getDate, so the same multi-pattern parse
     * applies whatever the name's suffix.
     */
    public static String getDateT(String time, String pattern) {
        return getDate(time, pattern);
    }

    public static String getDateOne(String time, String pattern) {
        return getDate(time, pattern);
    }

    public static String getDateTwo(String time, String pattern) {
        return getDate(time, pattern);
    }

    public static String getDateTYYYYMMDD(String time) {
        return getDate(time, YYYYMMDD);
    }

    public static String convertDate(String time, String fromPattern, String toPattern) {
        // The given fromPattern is tried first, then the general list.
        Date date = parse(time, fromPattern);
        if (date == null) {
            return time == null ? "" : time;
        }
        return getTime(date, toPattern);
    }

    /**
     * 当前时间，格式 yyyy-MM-dd HH:mm:ss（登录时存进 SharedTools.LoginData）。
     */
    public static String getCurrentTime() {
        return getTime(new Date(), YYYYMMDDHHMMSS);
    }

    public static String getCurrentTime(String pattern) {
        return getTime(new Date(), pattern);
    }

    public static String getNowTimeYYYYMMDD() {
        return getTime(new Date(), YYYYMMDD);
    }

    public static String getNowTimeYYYYMMDDHHmmssSSS() {
        // Seventeen digits with no separators, e.g. "20200101103000123"; FileUtil builds image
        // file names from it.
        return getTime(new Date(), "yyyyMMddHHmmssSSS");
    }

    /**
     * 本周一的日期 yyyy-MM-dd。
     */
    public static String getTimesWeekmorning() {
        // Monday is set as first day of the week before DAY_OF_WEEK is moved, so the result stays
        // inside a Monday-started week: on a Sunday it goes back six days, where a locale whose
        // week starts on Sunday would move forward to the next day. The time of day is kept but
        // not printed.
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return getTime(cal.getTime(), YYYYMMDD);
    }

    /**
     * date（yyyy-MM-dd）加 day 天，返回 yyyy-MM-dd。
     */
    public static String addDay(int day, String date) {
        // Unreadable or null date counts from the current day instead. Example: addDay(1,
        // "2020-02-28") gives "2020-02-29"; a negative day moves backwards.
        Date d = parse(date, YYYYMMDD);
        Calendar cal = Calendar.getInstance();
        if (d != null) {
            cal.setTime(d);
        }
        cal.add(Calendar.DAY_OF_MONTH, day);
        return getTime(cal.getTime(), YYYYMMDD);
    }

    /**
     * 今天加 month 个月，返回 yyyy-MM-dd。
     */
    public static String addMonth(int month) {
        Calendar cal = Calendar.getInstance();
        // Calendar.add clamps the day to the target month's length, so from 31 January one month
        // on gives the last day of February.
        cal.add(Calendar.MONTH, month);
        return getTime(cal.getTime(), YYYYMMDD);
    }

    /**
     * date（yyyy-MM-dd）加 month 个月，返回 yyyy-MM-dd；认不出 date 时从今天算。
     */
    public static String addMonth(String date, int month) {
        Date d = parse(date, YYYYMMDD);
        Calendar cal = Calendar.getInstance();
        if (d != null) {
            cal.setTime(d);
        }
        // Same clamping: addMonth("2020-01-31", 1) returns "2020-02-29".
        cal.add(Calendar.MONTH, month);
        return getTime(cal.getTime(), YYYYMMDD);
    }

    /**
     * time（yyyy-MM-dd HH:mm）加 minutes 分钟，返回同一格式；认不出时原样返回。
     */
    public static String addMinutes(String time, int minutes) {
        Date d = parse(time, YYYYMMDDHHMM);
        if (d == null) {
            return time;
        }
        // The shift is done in milliseconds with a long constant, so a large minutes value does
        // not overflow int arithmetic. Example: "2020-01-01 23:50" plus 20 gives "2020-01-02
        // 00:10".
        return getTime(new Date(d.getTime() + minutes * 60000L), YYYYMMDDHHMM);
    }

    /**
     * start 是否晚于 end（按 pattern 解析）。用于开始/结束日期：为 true 表示开始晚于结束；
     * 用于有效期：isDate(到期日, 今天) 为 true 表示还没到期。认不出的日期返回 false。
     */
    public static boolean isDate(String start, String end, String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            // Strictly greater: equal instants return false, as do any parse failure and null
            // input, because the catch covers every exception. Both strings must match the one
            // pattern, which is parsed leniently.
            return format.parse(start).getTime() > format.parse(end).getTime();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * end 与 start 相差的整小时数（end - start），两者格式 yyyy-MM-dd HH:mm:ss。
     * 启动页用它判断上次登录（SharedTools.LoginData）距今是否够近，以自动登录。
     */
    public static long differenceHour(String start, String end) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(YYYYMMDDHHMMSS);
            long diff = format.parse(end).getTime() - format.parse(start).getTime();
            // Integer division truncates toward zero: start "2020-01-01 08:00:00" and end
            // "2020-01-01 10:59:59" give 2, and an end earlier than start gives a negative count.
            return diff / (1000 * 60 * 60);
        } catch (Exception e) {
            e.printStackTrace();
            // Failure yields Long.MAX_VALUE rather than 0, so a check of the form result < limit
            // treats unreadable or missing times as far apart.
            return Long.MAX_VALUE;
        }
    }

    /**
     * first 与 second 相差的天数（first - second），两者格式 yyyy-MM-dd。
     */
    public static int DifferenceDay(String first, String second) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(YYYYMMDD);
            long diff = format.parse(first).getTime() - format.parse(second).getTime();
            // Milliseconds divided by one day and truncated: ("2020-03-01", "2020-02-28") gives 2
            // in that leap year, and a reversed pair gives a negative count.
            return (int) (diff / (1000L * 60 * 60 * 24));
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure returns 0, which a caller cannot tell apart from two equal dates.
            return 0;
        }
    }

    /**
     * 某年某月（month 从 1 起）的第一天 yyyy-MM-dd。
     */
    public static String getSupportBeginDayofMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // clear() zeroes every field, time of day included, so the result is midnight with nothing
        // carried over from now. month - 1 converts to Calendar's zero-based month: (2020, 2)
        // gives "2020-02-01".
        cal.clear();
        cal.set(year, month - 1, 1);
        return getTime(cal.getTime(), YYYYMMDD);
    }

    /**
     * 某年某月（month 从 1 起）的最后一天 yyyy-MM-dd。
     */
    public static String getSupportEndDayofMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        // Day 1 is set first so getActualMaximum measures the requested month: (2020, 2) gives 29
        // and "2020-02-29", (2021, 2) gives 28.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return getTime(cal.getTime(), YYYYMMDD);
    }

    // ---------------- 日期选择框 ----------------

    private static Calendar initial(TextView textView, String pattern) {
        // Seeds a picker from the TextView's text read under pattern, with the general list as
        // fallback. A null view, empty text or unreadable text leaves the current date and time;
        // "2020-05" read with YYYYMM opens on 1 May 2020.
        Calendar cal = Calendar.getInstance();
        if (textView != null) {
            Date d = parse(textView.getText().toString(), pattern);
            if (d != null) {
                cal.setTime(d);
            }
        }
        return cal;
    }

    /**
     * Internal callback carrying the chosen moment as a Date; the public methods adapt it to a
     * TextView or to one of the listener types.
     */
    private interface OnPicked {
        void onPicked(Date date);
    }

    /**
     * Returns the dialog already showing, so callers can set min or max dates on its DatePicker
     * afterward. DatePicker and Calendar both count months from zero, so the month passes straight
     * through in both directions.
     */
    private static DatePickerDialog pickDate(Context context, Calendar cal, final OnPicked onPicked) {
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                // Cleared first, so the Date is at midnight with zero seconds; pickDateTime and
                // the hour-minute picker then set only hour and minute on it.
                picked.set(year, month, dayOfMonth);
                onPicked.onPicked(picked.getTime());
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        dialog.show();
        return dialog;
    }

    /**
     * Chains two dialogs. After a date is chosen, a 24-hour time dialog opens on the current clock
     * time, not on cal's time, and its hour and minute are set onto the picked midnight before
     * onPicked runs. Cancelling either dialog delivers nothing.
     */
    private static void pickDateTime(final Context context, Calendar cal, final OnPicked onPicked) {
        pickDate(context, cal, new OnPicked() {
            @Override
            public void onPicked(final Date date) {
                Calendar now = Calendar.getInstance();
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        Calendar picked = Calendar.getInstance();
                        picked.setTime(date);
                        picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        picked.set(Calendar.MINUTE, minute);
                        onPicked.onPicked(picked.getTime());
                    }
                }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
            }
        });
    }

    /**
     * 选年月日，把 yyyy-MM-dd 交给 listener（不改 textView，由调用处决定）。
     */
    public static void showDateDialog(final TextView textView, Context context, final OnTimeClickListener listener) {
        // Delegates with both range limits off.
        showDateDialog(textView, context, listener, false, false);
    }

    /**
     * 同上；onlyFromToday 为 true 时只能选今天及以后，onlyToToday 为 true 时最晚到今天。
     */
    public static void showDateDialog(final TextView textView, Context context, final OnTimeClickListener listener,
                                      boolean onlyFromToday, boolean onlyToToday) {
        DatePickerDialog dialog = pickDate(context, initial(textView, YYYYMMDD), new OnPicked() {
            @Override
            public void onPicked(Date date) {
                listener.onTimeClick(getTime(date, YYYYMMDD));
            }
        });
        if (onlyFromToday) {
            // Minimum one second before now keeps today selectable and blocks earlier days.
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        }
        if (onlyToToday) {
            // Maximum is now, so no later day can be chosen.
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
    }

    /**
     * 选年月日，写进 textView（yyyy-MM-dd）。
     */
    public static void showDateDialogYearMonthDay(final TextView textView, Context context) {
        pickDate(context, initial(textView, YYYYMMDD), new OnPicked() {
            @Override
            public void onPicked(Date date) {
                textView.setText(getTime(date, YYYYMMDD));
            }
        });
    }

    /**
     * 选年月日，写进 textView；isFuture 为 true 时只能选今天及以后。
     */
    public static void showDateDialogYearMonthDay(final TextView textView, Context context, boolean isFuture) {
        DatePickerDialog dialog = pickDate(context, initial(textView, YYYYMMDD), new OnPicked() {
            @Override
            public void onPicked(Date date) {
                textView.setText(getTime(date, YYYYMMDD));
            }
        });
        if (isFuture) {
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        }
    }

    /**
     * 从 calendar 那天起选，写进 textView。
     */
    public static void showDateDialogYearMonthDay(final TextView textView, Context context, Calendar calendar) {
        // Opens on the given calendar's year, month and day and ignores the TextView's text; the
        // calendar is only read.
        pickDate(context, calendar, new OnPicked() {
            @Override
            public void onPicked(Date date) {
                textView.setText(getTime(date, YYYYMMDD));
            }
        });
    }

    /**
     * 选年月日，把 Date 交给 listener（不改 textView）。
     */
    public static void showDateDialogYearMonthDay(final TextView textView, Context context, final TimePickerView.OnTimeSelectListener listener) {
        pickDate(context, initial(textView, YYYYMMDD), new OnPicked() {
            @Override
            public void onPicked(Date date) {
                listener.onTimeSelect(date, textView);
            }
        });
    }

    /**
     * 同上；type 为 1 时只能选今天及以后（活动、优惠券的起止日期），为 0 时不限。
     */
    public static void showDateDialogYearMonthDay(final TextView textView, Context context, final TimePickerView.OnTimeSelectListener listener, int type) {
        DatePickerDialog dialog = pickDate(context, initial(textView, YYYYMMDD), new OnPicked() {
            @Override
            public void onPicked(Date date) {
                listener.onTimeSelect(date, textView);
            }
        });
        // Any type other than 1 leaves the range open.
        if (type == 1) {
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        }
    }

    /**
     * 选生日之类：最晚到今天，写进 textView。
     */
    public static void showDateDialogYearMonthDayMaxToday(final TextView textView, Context context) {
        DatePickerDialog dialog = pickDate(context, initial(textView, YYYYMMDD), new OnPicked() {
            @Override
            public void onPicked(Date date) {
                textView.setText(getTime(date, YYYYMMDD));
            }
        });
        // Latest selectable day is today; earlier days are unrestricted.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    /**
     * 选年月（日取 1 号），写进 textView（yyyy-MM）。
     */
    public static void showDateDialogYearMonth(final TextView textView, Context context) {
        // The full day picker is shown, but only year and month of the choice are written, so the
        // picked day is dropped.
        pickDate(context, initial(textView, YYYYMM), new OnPicked() {
            @Override
            public void onPicked(Date date) {
                textView.setText(getTime(date, YYYYMM));
            }
        });
    }

    /**
     * 选年月，把 yyyy-MM 交给 listener。
     */
    public static void showDateDialogYearMonth(final TextView textView, Context context, final OnTimeClickListener listener) {
        showDateDialogYearMonth(textView, context, listener, false, false);
    }

    /**
     * 同上；onlyFromToday 为 true 时只能选本月及以后，onlyToToday 为 true 时最晚到本月。
     */
    public static void showDateDialogYearMonth(final TextView textView, Context context, final OnTimeClickListener listener,
                                               boolean onlyFromToday, boolean onlyToToday) {
        DatePickerDialog dialog = pickDate(context, initial(textView, YYYYMM), new OnPicked() {
            @Override
            public void onPicked(Date date) {
                // Only year and month reach the listener: a pick of 15 May 2020 gives "2020-05".
                listener.onTimeClick(getTime(date, YYYYMM));
            }
        });
        if (onlyFromToday) {
            // With the minimum at now, earlier days of the current month are blocked, yet the
            // current month itself can still be chosen.
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        }
        if (onlyToToday) {
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
    }

    /**
     * 选年月，最晚到本月，把 Date 交给 listener。
     */
    public static void showDateDialogYearMonthEndDate(final TextView textView, Context context, final TimePickerView.OnTimeSelectListener listener) {
        // Opens on today regardless of the TextView's text, and the listener receives the whole
        // Date, picked day included.
        DatePickerDialog dialog = pickDate(context, Calendar.getInstance(), new OnPicked() {
            @Override
            public void onPicked(Date date) {
                listener.onTimeSelect(date, textView);
            }
        });
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    /**
     * 选年月日时分，写进 textView（yyyy-MM-dd HH:mm）；isFuture 为 true 时日期只能选今天及以后。
     */
    public static void showDateDialogYearMonthDayHoursMinutes(boolean isFuture, final TextView textView, Context context) {
        final Context c = context;
        // Same flow as pickDateTime, but writes the text itself. The date dialog is seeded from
        // yyyy-MM-dd HH:mm text, while the time dialog still starts at the current clock time.
        DatePickerDialog dialog = pickDate(context, initial(textView, YYYYMMDDHHMM), new OnPicked() {
            @Override
            public void onPicked(final Date date) {
                Calendar now = Calendar.getInstance();
                new TimePickerDialog(c, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        Calendar picked = Calendar.getInstance();
                        picked.setTime(date);
                        picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        picked.set(Calendar.MINUTE, minute);
                        textView.setText(getTime(picked.getTime(), YYYYMMDDHHMM));
                    }
                }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
            }
        });
        if (isFuture) {
            // Only the date is limited; a time earlier than now on today's date is still accepted.
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        }
    }

    /**
     * 选年月日时分，把 Date 交给 listener。
     */
    public static void showDateDialogYearMonthDayHoursMinutes(final TextView textView, Context context, final TimePickerView.OnTimeSelectListener listener) {
        pickDateTime(context, initial(textView, YYYYMMDDHHMM), new OnPicked() {
            @Override
            public void onPicked(Date date) {
                listener.onTimeSelect(date, textView);
            }
        });
    }

    /**
     * 同上（取车时间用），把 Date 交给 listener。
     */
    public static void showDateDialogYearMonthDayHoursMinutesXZ(final TextView textView, Context context, final TimePickerView.OnTimeSelectListener listener) {
        // Same behaviour as the method above.
        pickDateTime(context, initial(textView, YYYYMMDDHHMM), new OnPicked() {
            @Override
            public void onPicked(Date date) {
                listener.onTimeSelect(date, textView);
            }
        });
    }
}
