/*
 * Declares the root container, which holds one raw list for each of the six entity types.
 */
package com.ibm.commerce.installment.facade.server.entity.datatypes;

import java.util.List;

public interface InstallmentRoot {
  List getInsrule();
  List getInsrulecatent();
  List getInsrulecatgrp();
  List getInsrulecond();
  List getInsruleinsopt();
  List getInsrulepaymthd();
}
