/*
 * Describes one order block: its comments, block reason, user data, an Object-typed blocking time
 * and a boolean flag that can be left unset.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface OrderBlockType {
	
	String getComments();
	
	void setComments(String value);
	
	Object getTimeBlocked();
	
	void setTimeBlocked(Object value);
	
	BlockReasonType getBlockReason();
	
	void setBlockReason(BlockReasonType value);
	
	UserDataType getUserData();
	
	void setUserData(UserDataType value);
	
	boolean isResovled();
	
	void setResovled(boolean resolved);
	
	/**
	 * Clears the flag, so isSetResovled can tell "never given" apart from an explicit false.
	 */
	void unsetResovled();

	boolean isSetResovled();
	
}
