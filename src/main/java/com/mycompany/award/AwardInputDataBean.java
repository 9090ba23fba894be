/*
 * Input bean that takes the member and trading agreement keys of an award.
 */
package com.mycompany.award;

import com.ibm.commerce.beans.InputDataBean;

public interface AwardInputDataBean extends InputDataBean {
public void setMemberId(String aMemberId) ;
public void setTradingId(String aTradingId) ;
}
