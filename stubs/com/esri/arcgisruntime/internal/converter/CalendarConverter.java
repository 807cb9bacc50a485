// Stand-in for the map SDK's internal CalendarConverter (the SDK can't be had here).
package com.esri.arcgisruntime.internal.converter;

import java.util.Calendar;

public final class CalendarConverter {
  public static Calendar toCalendar(long epochMillis) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(epochMillis);
    return calendar;
  }
}
