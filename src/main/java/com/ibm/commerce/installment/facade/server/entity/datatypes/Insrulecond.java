/*
 * Declares an Insrulecond, holding Classname and Properties strings for one Insrule, tied both by
 * insrule_id and by an object reference.
 */
package com.ibm.commerce.installment.facade.server.entity.datatypes;

public interface Insrulecond {
  long getInsrulecond_id();
  void setInsrulecond_id(long value);
  
  long getInsrule_id();
  void setInsrule_id(long value);
  
  String getClassname();
  void setClassname(String value);
  
  String getProperties();
  void setProperties(String value);
  
  short getOptcounter();
  void setOptcounter(short value);
  
  Insrule getInsruleForInsrulecond();
  void setInsruleForInsrulecond(Insrule value);
}
