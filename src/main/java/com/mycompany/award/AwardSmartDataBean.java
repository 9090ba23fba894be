package com.mycompany.award;

import com.ibm.commerce.beans.SmartDataBean;

/**
 * Read side of the award bean: the two keys that identify an award.
 */
public interface AwardSmartDataBean extends SmartDataBean {

/**
	 * @return the memberId.
	 */
	public String getMemberId();
	
	/**
	 * @return the tradingId.
	 */
	public String getTradingId();

}
