package com.ibm.commerce.order.facade.datatypes;

/**
 * Wraps order schedule information.
 */

public interface OrderScheduleInfoType {

	/**
	 * The start time for a scheduled order.
	 */

	public Object getStartTime();

	/**
	 * The start time for a scheduled order.
	 */

	public void setStartTime(Object startTime);

	/**
	 * The interval between scheduled orders.
	 */

	public int getInterval();

	/**
	 * The interval between scheduled orders.
	 */

	public void setInterval(int interval);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.order.facade.datatypes.OrderScheduleInfoType#getInterval <em>Interval</em>}' attribute.
	 */

	public void unsetInterval();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.order.facade.datatypes.OrderScheduleInfoType#getInterval <em>Interval</em>}' attribute is set.
	 */

	public boolean isSetInterval();

}
