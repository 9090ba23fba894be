/*
 * Describes when a promotion runs: start and end dates and daily start and end times, all typed as
 * Object, plus a week-day list with no setter.
 */
package com.ibm.commerce.promotion.facade.datatypes;

import java.util.List;

public abstract interface PromotionScheduleType
{
  public abstract Object getStartDate();

  public abstract void setStartDate(Object startDate);

  public abstract Object getEndDate();

  public abstract void setEndDate(Object endDate);

  public abstract Object getDailyStartTime();

  public abstract void setDailyStartTime(Object dailyStartTime);

  public abstract Object getDailyEndTime();

  public abstract void setDailyEndTime(Object dailyEndTime);

  public abstract List getWeekDays();
}
