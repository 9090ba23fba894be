/*
 * Holds the sort attribute shared by the negotiation list beans, such as the forum message list,
 * which reads it in populate to order its query.
 */
package com.ibm.commerce.negotiation.beans;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.negotiation.util.SortingAttribute;

/**
 * A list data bean of the negotiation pages: it lists its rows in the sort order set on it before it
 * is activated.
 */
public abstract class NegotiationListBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private SortingAttribute sortAtt;

	public void setSortAtt(SortingAttribute sortAtt) {
		this.sortAtt = sortAtt;
	}

	public SortingAttribute getSortAtt() {
		return sortAtt;
	}
}
