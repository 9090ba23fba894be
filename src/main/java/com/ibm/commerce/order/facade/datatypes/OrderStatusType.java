package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * The status information for an order.
 */

public interface OrderStatusType {

	/**
	 * The order status.
	 */

	public Object getStatus();

	/**
	 * The order status.
	 */

	public void setStatus(Object status);

	/**
	 * The order buyer approval status.
	 */

	public Object getBuyerApprovalStatus();

	/**
	 * The order buyer approval status.
	 */

	public void setBuyerApprovalStatus(Object buyerApprovalStatus);

	/**
	 * Business object that holds user data.
	 */

	public UserDataType getUserData();

	/**
	 * Business object that holds user data.
	 */

	public void setUserData(UserDataType userData);

	/**
	 * Whether order is blocked. Valid values are: true or false.
	 */

	public boolean isBlocked();

	/**
	 * Whether order is blocked. Valid values are: true or false.
	 */

	public void setBlocked(boolean blocked);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.order.facade.datatypes.OrderStatusType#isBlocked <em>Blocked</em>}' attribute. 
	 */

	public void unsetBlocked();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.order.facade.datatypes.OrderStatusType#isBlocked <em>Blocked</em>}' attribute is set. 
	 */

	public boolean isSetBlocked();

	/**
	 * Provides a means of specifying whether the order can be edited by the person who placed it. Valid values are: true, or false.
	 */

	public boolean isEditable();

	/**
	 * Provides a means of specifying whether the order can be edited by the person who placed it. Valid values are: true, or false.
	 */

	public void setEditable(boolean editable);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.order.facade.datatypes.OrderStatusType#isEditable <em>Editable</em>}' attribute.
	 */

	public void unsetEditable();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.order.facade.datatypes.OrderStatusType#isEditable <em>Editable</em>}' attribute is set.
	 */

	public boolean isSetEditable();

	/**
	 * Provides a means of locking an order so that only the person who has locked it may change it until it is unlocked.  Valid values are: true, or false.
	 */

	public boolean isLocked();

	/**
	 * Provides a means of locking an order so that only the person who has locked it may change it until it is unlocked.  Valid values are: true, or false.
	 */

	public void setLocked(boolean locked);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.order.facade.datatypes.OrderStatusType#isLocked <em>Locked</em>}' attribute.
	 */

	public void unsetLocked();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.order.facade.datatypes.OrderStatusType#isLocked <em>Locked</em>}' attribute is set.
	 */

	public boolean isSetLocked();

	/**
	 * Returns the value of the 'Prepare Indicator' attribute.
	 */

	public boolean isPrepareIndicator();

	/**
	 * Sets the value of the 'Prepare Indicator' attribute.
	 */

	public void setPrepareIndicator(boolean prepareIndicator);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.order.facade.datatypes.OrderStatusType#isPrepareIndicator <em>Prepare Indicator</em>}' attribute.
	 */

	public void unsetPrepareIndicator();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.order.facade.datatypes.OrderStatusType#isPrepareIndicator <em>Prepare Indicator</em>}' attribute is set.
	 */

	public boolean isSetPrepareIndicator();

}
