/*
 * Reads an implicit resource group's condition XML and flattens it into the simple conditions that
 * a policy editor page can edit. populate reads the group's CONDITIONS column and turns a CLOB
 * into a string. It then converts the XML into a Condition tree through
 * SegmentXMLConditionConverter and walks the tree with collect. getIsUpdateable and
 * getSConditionArray both report the last populate.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import java.sql.Clob;
import java.util.Iterator;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.condition.Condition;
import com.ibm.commerce.condition.ListCondition;
import com.ibm.commerce.condition.SimpleCondition;
import com.ibm.commerce.tools.segmentation.SegmentXMLConditionConverter;

/**
 * The conditions of an implicit resource group (id) that the policy editor lets a user change: the
 * resource attribute conditions of the group's condition XML (ACRESGRP.CONDITIONS). The group can be
 * changed where its conditions are simple conditions that must all hold; a group whose conditions
 * hold other forms (any of several) cannot be shown as a list of attribute values, and is not
 * updateable.
 */
public class ResGrpImplUpdateDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT CONDITIONS FROM ACRESGRP WHERE ACRESGRP_ID = ?";

	private Integer id;
	private boolean isUpdateable = true;
	private SimpleCondition[] sConditionArray = new SimpleCondition[0];

	public ResGrpImplUpdateDataBean() {
	}

	/**
	 * @param id the resource group
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getId() {
		return id;
	}

	public void populate() throws Exception {
		// Both results are reset first, so a bean reused for another group never keeps the
		// previous group's conditions; with no id the group stays updateable with no conditions.
		isUpdateable = true;
		sConditionArray = new SimpleCondition[0];
		if (id == null) {
			return;
		}
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[] { Long.valueOf(id.longValue()) });
		// No row, or a null column, gives a null XML, which collect treats as an updateable group
		// without conditions.
		Object xml = rows.isEmpty() ? null : ((Vector) rows.elementAt(0)).elementAt(0);
		if (xml instanceof Clob) {
			// Clob positions start at 1, and the whole length is read; the cast to int limits it
			// to Integer.MAX_VALUE characters.
			xml = ((Clob) xml).getSubString(1, (int) ((Clob) xml).length());
		}
		Condition condition = xml == null ? null : SegmentXMLConditionConverter.convertToCondition(xml.toString());
		Vector simple = new Vector();
		// Simple conditions gathered before collect returns false are dropped, because the array
		// is filled only when the whole tree qualifies.
		isUpdateable = collect(condition, simple);
		if (isUpdateable) {
			sConditionArray = new SimpleCondition[simple.size()];
			simple.copyInto(sConditionArray);
		}
	}

	/** Adds the simple conditions that all must hold; false where the condition has another form. */
	private static boolean collect(Condition condition, Vector simple) {
		if (condition == null) {
			return true;
		}
		if (condition instanceof SimpleCondition) {
			simple.addElement(condition);
			return true;
		}
		// An AND list is walked depth first, so nested AND lists flatten too: AND(a, AND(b, c))
		// yields a, b, c in that order. The first element that is neither simple nor an AND list
		// stops the walk with false.
		if (condition instanceof ListCondition && ((ListCondition) condition).isAnd()) {
			for (Iterator i = ((ListCondition) condition).getConditions().iterator(); i.hasNext();) {
				if (!collect((Condition) i.next(), simple)) {
					return false;
				}
			}
			return true;
		}
		// Any other form, an OR list among them, makes the group not updateable.
		return false;
	}

	/**
	 * @return whether the group's conditions can be changed as a list of attribute values
	 */
	public boolean getIsUpdateable() {
		return isUpdateable;
	}

	/**
	 * @return the simple conditions of the group (none where it is not updateable)
	 */
	public SimpleCondition[] getSConditionArray() {
		return sConditionArray;
	}
}
