/*
 * Exposes a country as a data bean, adding nothing to the country access bean it extends.
 */
package com.ibm.commerce.taxation.beans;

import com.ibm.commerce.taxation.objects.CountryAccessBean;

/**
 * A country of a country list.
 */
public class CountryDataBean extends CountryAccessBean {

	private static final long serialVersionUID = 1L;

	public CountryDataBean() {
		super();
	}
}
