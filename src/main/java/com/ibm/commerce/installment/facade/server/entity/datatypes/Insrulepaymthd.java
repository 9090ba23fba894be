/*
 * Declares an Insrulepaymthd, holding a String Paymthd for one Insrule, tied both by insrule_id
 * and by an object reference.
 */
package com.ibm.commerce.installment.facade.server.entity.datatypes;

public interface Insrulepaymthd {
  long getInsrulepaymthd_id();
  void setInsrulepaymthd_id(long value);
  
  long getInsrule_id();
  void setInsrule_id(long value);
  
  String getPaymthd();
  void setPaymthd(String value);
  
  short getAssoctype();
  void setAssoctype(short value);
  
  short getOptcounter();
  void setOptcounter(short value);
  
  Insrule getInsruleForInsrulepaymthd();
  void setInsruleForInsrulepaymthd(Insrule value);
}
