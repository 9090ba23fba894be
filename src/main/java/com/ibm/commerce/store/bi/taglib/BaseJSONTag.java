/*
 * Base JSP tag that, at tag start, reads the request's CommandContext and derives per-request
 * values: a Collator for the context locale, the store id formatted as plain digits, and the BI
 * provider. Subclasses call super.doStartTag before using getCommandContext, selectBIProvider,
 * getOptionValue or isDebug, because those read fields set there. Debug can be forced from the
 * page through setDebug; otherwise the config registry decides. appendJsonParameter writes quoted
 * key-value pairs into a StringBuilder.
 */
package com.ibm.commerce.store.bi.taglib;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.bi.BIConfigRegistry;
import com.ibm.commerce.store.context.CommandContext;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.icu.text.Collator;
import com.ibm.icu.text.NumberFormat;

import java.util.HashMap;
import java.util.logging.Logger;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public abstract class BaseJSONTag extends TagSupport {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = BaseJSONTag.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(CLASSNAME);

	private CommandContext context = null;
	private BIConfigRegistry config = null;
	private String biprovider = null;
	private Collator localeCollate = null;
	private String storeId = null;
	private NumberFormat numberFormat = null;
	private boolean debug = false;
	private boolean pageOverride = false;
	private String tagBIProvider = null;

	private static final String TRUE = "true";
	private static final String FALSE = "false";

	public BaseJSONTag() {
		// Fetch a handle to the BI Config Registry
		config = BIConfigRegistry.getInstance();
		numberFormat = NumberFormat.getInstance();
		// Grouping is off so a store id such as 10001 formats as "10001" rather than with a locale
		// separator such as "10,001".
		numberFormat.setGroupingUsed(false);
	}

	/**
	 * Returns 0 (SKIP_BODY)
	 */
	public int doStartTag() throws JspException {

		final String METHODNAME = "doStartTag";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The context comes from the request attribute "CommandContext"; the lines below
		// dereference it, so the page must have set it.
		context = (CommandContext) pageContext.getRequest().getAttribute(
				"CommandContext");
		localeCollate = Collator.getInstance(context.getLocale());
		Integer ctxStoreId = context.getStoreId();
		storeId = numberFormat.format(ctxStoreId);
		// A biprovider attribute set on the tag wins; only when it is null does the registry pick
		// a provider for the store.
		biprovider = getBiprovider();
		if (biprovider == null) {
			biprovider = config.selectBIProvider(ctxStoreId);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return SKIP_BODY;

	}

	// ***STORE PROPERTIES & ATTRIBUTES***//

	public boolean isDebug() {
		// With the page override, the debug attribute alone decides; without it, the registry's
		// setting for this store and provider decides.
		if ((pageOverride) && (debug)){
			return true;
		}
		else if ((!pageOverride) && config.isDebug(context.getStoreId(), selectBIProvider())) {
			return true;
		}
		else{
			return false;
		}
	}
	protected boolean isJavaScriptDebug() {
		if (config.isJavaScriptDebug(context.getStoreId()))
			return true;
		else
			return false;
	}
	
	public void setDebug(boolean d) {
		// Once set, the override stays on, so isDebug ignores the registry even when d is false.
		this.pageOverride = true;
		debug = d;
	}
	
	public CommandContext getCommandContext() {
		return context;
	}
	public BIConfigRegistry getConfig() {
		return config;
	}
	public Collator getCollator() {
		return localeCollate;
	}
	public String getStoreId() {
		return storeId;
	}
	public NumberFormat getNumberFormat() {
		return numberFormat;
	}
	protected String selectBIProvider() {
		return biprovider;
	}
	
	public String getBiprovider() {
		return tagBIProvider;
	}

	public void setBiprovider(String biProvider) {
		tagBIProvider = biProvider;
	}
	
	public String getOptionValue(String option){
		String value = null;
		// Options are fetched for the store and selected provider on every call; a null map or a
		// missing key yields null.
		HashMap optionsMap = getConfig().getOptionsAsHashMap(getCommandContext().getStoreId(), selectBIProvider());
		if (optionsMap!=null){
			value = (String) optionsMap.get(option);
		}
		return value;
	}
	
    public boolean isOptionEnabled(String option)
	{
	    String value = getOptionValue(option);
	    // Only the exact lowercase "true" counts. A missing option is neither enabled nor
	    // disabled, since isOptionDisabled needs the exact "false".
	    return TRUE.equals(value);
	}

	public boolean isOptionDisabled(String option)
	{
	    String value = getOptionValue(option);
	    return FALSE.equals(value);
	}
	
	/**
	 * Appends a Json key-value pair to the current string.
	 * @param sb    stringbuilder to append key-value to.
	 * @param key   the key
	 * @param value the value
	 */
	protected StringBuilder appendJsonParameter(final StringBuilder sb, final String key, final String value)
	{
	    return appendJsonParameter(sb, key, value, false);
	}
	/**
	 * Appends a Json key-value pair to the current string.
	 * 
	 * @param sb    stringbuilder to append key-value to.
	 * @param key   the key
	 * @param value the value
	 * @param endNode if appending last node in Json then dont add the separator.
	 */
	protected StringBuilder appendJsonParameter(final StringBuilder sb, final String key, final String value, boolean endNode)
	{
	    // Empty values are written as the single-quoted text 'null', not JSON null; what counts as
	    // empty is decided by JSONTagUtils.isEmpty.
	    if (JSONTagUtils.isEmpty(value))
	    {
	        sb.append("\"").append(key).append("\"").append(":").append("'null'");
	    }
	    else
	    {
	        // Only the value is passed through UIUtil.toJavaScript; the key is written as given.
	        sb.append("\"").append(key).append("\"").append(":").append("\"").append(UIUtil.toJavaScript(value)).append("\"");
	    }
	    // Callers pass endNode true for the last pair so the object gets no trailing comma.
	    if(!endNode) sb.append(",");
	    return sb;
	}
	
}
