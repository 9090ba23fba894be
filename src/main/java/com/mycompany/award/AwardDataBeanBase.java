/*
 * Award access bean that acts as its own access-control delegate, so checks run against the award
 * itself.
 */
package com.mycompany.award;

import com.ibm.commerce.contract.objects.AwardAccessBean;
import com.ibm.commerce.security.Delegator;
import com.ibm.commerce.security.Protectable;

public class AwardDataBeanBase extends AwardAccessBean implements Delegator, Protectable {
/**
 * The bean protects itself.
 */
public Protectable getDelegate() throws Exception
{
	return this;
}
}
