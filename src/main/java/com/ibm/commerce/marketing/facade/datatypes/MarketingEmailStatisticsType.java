/*
 * Declares get/set access to email delivery statistics: six BigInteger counts (open, clicked,
 * bounced, total recipients, sent, received), five double percentages and user data.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.math.BigInteger;

public interface MarketingEmailStatisticsType {
	BigInteger getOpen();
	void setOpen(BigInteger value);

	BigInteger getClicked();
	void setClicked(BigInteger value);

	BigInteger getBounced();
	void setBounced(BigInteger value);

	BigInteger getTotalRecipients();
	void setTotalRecipients(BigInteger value);

	BigInteger getSent();
	void setSent(BigInteger value);

	BigInteger getReceived();
	void setReceived(BigInteger value);

	/**
	 * The percentages are primitive doubles, so a getter can never return null. Each has an
	 * unset/isSet pair, and that pair is the only way the contract lets callers tell a missing
	 * percentage from a stored 0.0; the counts have no such pair.
	 */
	double getPercentageReceived();
	void setPercentageReceived(double value);
	void unsetPercentageReceived();
	boolean isSetPercentageReceived();

	double getPercentageOpened();
	void setPercentageOpened(double value);
	void unsetPercentageOpened();
	boolean isSetPercentageOpened();

	double getPercentageClicked();
	void setPercentageClicked(double value);
	void unsetPercentageClicked();
	boolean isSetPercentageClicked();

	double getPercentageClickedOverOpened();
	void setPercentageClickedOverOpened(double value);
	void unsetPercentageClickedOverOpened();
	boolean isSetPercentageClickedOverOpened();

	double getPercentageBounced();
	void setPercentageBounced(double value);
	void unsetPercentageBounced();
	boolean isSetPercentageBounced();

	UserDataType getUserData();
	void setUserData(UserDataType value);

}
