/*
 * Exposes the relation of a calculation code to a member group as a serializable data bean that
 * adds nothing to its access bean but a no-argument constructor.
 */
package com.ibm.commerce.fulfillment.beans;

import com.ibm.commerce.fulfillment.objects.CalculationCodeMemberGroupAccessBean;

/**
 * Data bean of a relation of a calculation code to a member group.
 */
public class CalculationCodeMemberGroupDataBean extends CalculationCodeMemberGroupAccessBean {

	private static final long serialVersionUID = 1L;

	public CalculationCodeMemberGroupDataBean() {
		super();
	}
}
