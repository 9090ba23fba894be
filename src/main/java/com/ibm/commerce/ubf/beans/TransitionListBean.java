/*
 * Collects the transitions of one flow into an array: setFlowId must come before populate, which
 * drains TransitionDataBean.findByFlowId and replaces the array that getTransitions returns.
 */
package com.ibm.commerce.ubf.beans;

import java.util.Enumeration;
import java.util.Vector;

import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The transitions of a business flow (flowId), in the order they were added to it.
 */
public class TransitionListBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private Long flowId;
	private TransitionDataBean[] transitions = new TransitionDataBean[0];

	public TransitionListBean() {
	}

	public void setFlowId(Long flowId) {
		this.flowId = flowId;
	}

	public void populate() throws Exception {
		Vector found = new Vector();
		// With no flow id no finder runs and the array becomes empty, as it is before any
		// populate, so getTransitions never returns null.
		if (flowId != null) {
			for (Enumeration e = new TransitionDataBean().findByFlowId(flowId); e.hasMoreElements();) {
				found.addElement(e.nextElement());
			}
		}
		transitions = (TransitionDataBean[]) found.toArray(new TransitionDataBean[found.size()]);
	}

	public TransitionDataBean[] getTransitions() {
		return transitions;
	}
}
