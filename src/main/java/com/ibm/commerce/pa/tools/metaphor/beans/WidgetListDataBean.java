/*
 * Runs one query for the command context's language and fills two arrays of equal length, where
 * index i of each describes the same widget class. Classes are ordered by their lowest PAWIDGET
 * sequence, then by class name. Both arrays stay empty until populate runs.
 */
package com.ibm.commerce.pa.tools.metaphor.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The widgets that a product explorer feature can use (PAWIDGET): their class names and their names in the command
 * context's language (the class name where the widget has no name in it).
 */
public class WidgetListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * The inner select makes one row per widget class whatever its languages, so a class with no
	 * name in this language still appears, carrying a null display name from the outer join.
	 */
	private static final String SQL = "SELECT W.WIDGETCLASS, D.DISPLAYNAME FROM (SELECT WIDGETCLASS, MIN(SEQUENCE) AS SEQ FROM PAWIDGET GROUP BY WIDGETCLASS) W"
			+ " LEFT OUTER JOIN PAWIDGET D ON D.WIDGETCLASS = W.WIDGETCLASS AND D.LANGUAGE_ID = ? ORDER BY W.SEQ, W.WIDGETCLASS";

	private String[] widgetClassNameList = new String[0];
	private String[] widgetDisplayNameList = new String[0];

	public WidgetListDataBean() {
	}

	public void populate() throws Exception {
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[] { getCommandContext().getLanguageId() });
		widgetClassNameList = new String[rows.size()];
		widgetDisplayNameList = new String[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			widgetClassNameList[i] = row.elementAt(0).toString().trim();
			// For example, a class with no row in the language gets its own trimmed class name as
			// its display name.
			widgetDisplayNameList[i] = row.elementAt(1) == null ? widgetClassNameList[i] : row.elementAt(1).toString().trim();
		}
	}

	public String[] getWidgetClassNameList() {
		return widgetClassNameList;
	}

	public String[] getWidgetDisplayNameList() {
		return widgetDisplayNameList;
	}
}
