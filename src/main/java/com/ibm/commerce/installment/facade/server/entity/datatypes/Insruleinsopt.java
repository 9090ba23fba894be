/*
 * Declares an Insruleinsopt, tied to one Insrule both by the long insrule_id and by an Insrule
 * object reference.
 */
package com.ibm.commerce.installment.facade.server.entity.datatypes;

import java.math.BigDecimal;

public interface Insruleinsopt {
  long getInsruleinsopt_id();
  void setInsruleinsopt_id(long value);
  
  long getInsrule_id();
  void setInsrule_id(long value);
  
  /**
   * Installments is a boxed Short, and Rate and Mininsamount are BigDecimal, so each of these can
   * be null.
   */
  Short getInstallments();
  void setInstallments(Short value);
  
  BigDecimal getRate();
  void setRate(BigDecimal value);
  
  BigDecimal getMininsamount();
  void setMininsamount(BigDecimal value);
  
  String getCurrency();
  void setCurrency(String value);
  
  short getOptcounter();
  void setOptcounter(short value);
  
  Insrule getInsruleForInsruleinsopt();
  void setInsruleForInsruleinsopt(Insrule value);
}
