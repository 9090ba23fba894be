/*
 * Defines one request-response contract that maps a get-external-rule request to a
 * show-external-rule reply; implementing classes supply all of the behavior.
 */
package com.ibm.commerce.infrastructure.facade;

import com.ibm.commerce.infrastructure.facade.datatypes.GetExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowExternalRuleType;

public interface ExternalRuleFacade {

  final static String COPYRIGHT =
          "(c) Copyright International Business Machines Corporation 1996,2008";

	ShowExternalRuleType getExternalRule(GetExternalRuleType getExternalRule);
}
