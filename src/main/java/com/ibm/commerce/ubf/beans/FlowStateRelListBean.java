/*
 * Collects a flow's states through the access bean's findByFlowId into an array for the page.
 * populate must run after setFlowId, and getFlowStateRels returns an empty array until then.
 */
package com.ibm.commerce.ubf.beans;

import java.util.Enumeration;
import java.util.Vector;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.base.objects.WCSStringConverter;

/**
 * The states of a business flow (flowId), in the order they were added to it.
 */
public class FlowStateRelListBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private String flowId;
	private FlowStateRelDataBean[] flowStateRels = new FlowStateRelDataBean[0];

	public FlowStateRelListBean() {
	}

	public void setFlowId(String flowId) {
		this.flowId = flowId;
	}

	public void populate() throws Exception {
		Vector states = new Vector();
		// If the ID converts to null, the list stays empty and no lookup runs.
		Long id = WCSStringConverter.StringToLong(flowId);
		if (id != null) {
			for (Enumeration e = new FlowStateRelDataBean().findByFlowId(id); e.hasMoreElements();) {
				states.addElement(e.nextElement());
			}
		}
		// The array keeps the order in which the finder's enumeration returned the states.
		flowStateRels = (FlowStateRelDataBean[]) states.toArray(new FlowStateRelDataBean[states.size()]);
	}

	public FlowStateRelDataBean[] getFlowStateRels() {
		return flowStateRels;
	}
}
