/*
 * Exposes a state or province as a data bean, adding nothing to the access bean it extends.
 */
package com.ibm.commerce.taxation.beans;

import com.ibm.commerce.taxation.objects.StateProvinceAccessBean;

/**
 * A state or province of a state list.
 */
public class StateProvinceDataBean extends StateProvinceAccessBean {

	private static final long serialVersionUID = 1L;

	public StateProvinceDataBean() {
		super();
	}
}
