/*
 * Loads the state and province abbreviations and names for one language with one parameterized
 * query and keeps them as State pairs in name order. Callers set the command context if they have
 * one, call populate, and read getStates. Before populate the array is empty.
 */
package com.ibm.commerce.tools.segmentation;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The states and provinces that the customer segment pages offer (STATEPROV), named in the
 * language of the command context, or in the site's default language when the bean has no
 * command context, and sorted by name.
 */
public class SegmentStatesDataBean implements SmartDataBean
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2001,2003";

	private static final String STATE_SQL = "SELECT STATEPROVABBR, NAME FROM STATEPROV WHERE LANGUAGE_ID = ? ORDER BY NAME";

	/** A state or province: its abbreviation and its name. */
	public static class State
	{
		private final String abbr;
		private final String name;

		public State(String abbr, String name)
		{
			this.abbr = abbr;
			this.name = name;
		}

		public String getAbbr() { return abbr; }
		public String getName() { return name; }
	}

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;
	private State[] states = new State[0];

	public SegmentStatesDataBean()
	{
	}

	public CommandContext getCommandContext() { return commandContext; }
	public void setCommandContext(CommandContext commandContext) { this.commandContext = commandContext; }
	public TypedProperty getRequestProperties() { return requestProperties; }
	public void setRequestProperties(TypedProperty requestProperties) { this.requestProperties = requestProperties; }

	public void populate() throws Exception
	{
		// Unlike the country and language beans, a missing context falls back to the site's
		// default language, so the query binds a language ID instead of null.
		Integer languageId = commandContext == null ? WcsApp.siteDefaultLanguageId : commandContext.getLanguageId();
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(STATE_SQL, new Object[] { languageId });
		states = new State[rows.size()];
		for (int i = 0; i < states.length; i++)
		{
			Vector row = (Vector) rows.elementAt(i);
			// String.valueOf turns a null column into the text "null" rather than failing, and
			// trim removes surrounding blanks.
			states[i] = new State(String.valueOf(row.elementAt(0)).trim(), String.valueOf(row.elementAt(1)).trim());
		}
	}

	/**
	 * @return the states and provinces found by populate
	 */
	public State[] getStates()
	{
		// Returns the bean's own array, not a copy.
		return states;
	}
}
