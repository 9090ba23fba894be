/*
 * Declares the accessors of an Insrule: paired getters and setters for its scalar values, and
 * getters for five lists of child objects (Insrulecatent, Insrulecatgrp, Insrulecond,
 * Insruleinsopt, Insrulepaymthd) that each point back to it.
 */
package com.ibm.commerce.installment.facade.server.entity.datatypes;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface Insrule {
  long getInsrule_id();
  void setInsrule_id(long value);
  
  int getStoreent_id();
  void setStoreent_id(int value);
  
  String getName();
  void setName(String value);
  
  String getDescription();
  void setDescription(String value);
  
  double getPriority();
  void setPriority(double value);
  
  Date getStartdate();
  void setStartdate(Date value);
  
  Date getEnddate();
  void setEnddate(Date value);
  
  short getStatus();
  void setStatus(short value);
  
  Date getLastupdate();
  void setLastupdate(Date value);
  
  /**
   * Boxed Integer, so unlike the primitive int storeent_id this value can be null.
   */
  Integer getField1();
  void setField1(Integer value);
  
  BigDecimal getField2();
  void setField2(BigDecimal value);
  
  String getField3();
  void setField3(String value);
  
  short getOptcounter();
  void setOptcounter(short value);
  
  /**
   * Raw lists with no setter, so their element type is unchecked.
   */
  List getInsrulecatentForInsrule();
  List getInsrulecatgrpForInsrule();
  List getInsrulecondForInsrule();
  List getInsruleinsoptForInsrule();
  List getInsrulepaymthdForInsrule();
}
