/*
 * Reads the default currency of the command context's store when populate runs and holds it for
 * the pages. With no command context or no store the currency stays null. getDefaultCurrency also
 * returns null until populate has run.
 */
package com.ibm.commerce.tools.segmentation;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The currency of the amounts of the customer segment pages: the default currency of the store
 * of the command context.
 */
public class SegmentDefaultCurrencyDataBean implements SmartDataBean
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2001,2003";

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;
	private String defaultCurrency;

	public SegmentDefaultCurrencyDataBean()
	{
	}

	public CommandContext getCommandContext() { return commandContext; }
	public void setCommandContext(CommandContext commandContext) { this.commandContext = commandContext; }
	public TypedProperty getRequestProperties() { return requestProperties; }
	public void setRequestProperties(TypedProperty requestProperties) { this.requestProperties = requestProperties; }

	public void populate() throws Exception
	{
		// Each null check short-circuits, so a missing context or store leaves defaultCurrency
		// null instead of failing here.
		StoreAccessBean store = commandContext == null ? null : commandContext.getStore();
		defaultCurrency = store == null ? null : store.getDefaultCurrency();
	}

	/**
	 * @return the currency code, for example USD
	 */
	public String getDefaultCurrency()
	{
		return defaultCurrency;
	}
}
