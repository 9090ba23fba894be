/*
 * Declares an Insrulecatgrp, tied to one Insrule both by the long insrule_id and by an Insrule
 * object reference.
 */
package com.ibm.commerce.installment.facade.server.entity.datatypes;

public interface Insrulecatgrp {
  long getInsrulecatgrp_id();
  void setInsrulecatgrp_id(long value);
  
  long getInsrule_id();
  void setInsrule_id(long value);
  
  /**
   * Boxed Long, so unlike the primitive ids it can be null.
   */
  Long getCatgroup_id();
  void setCatgroup_id(Long value);
  
  short getAssoctype();
  void setAssoctype(short value);
  
  short getOptcounter();
  void setOptcounter(short value);
  
  Insrule getInsruleForInsrulecatgrp();
  void setInsruleForInsrulecatgrp(Insrule value);
}
