package com.ibm.commerce.context.globalizationimpl;

import com.ibm.commerce.common.objects.LanguageAccessBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.baseimpl.AbstractContextImpl;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.exception.BusinessContextException;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.context.ras.WcBusinessContextMessage;
import com.ibm.commerce.context.ras.WcBusinessContextMessageHelper;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.LanguageRegistry;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.user.objsrc.UserCache;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class GlobalizationContextImpl extends AbstractContextImpl implements GlobalizationContext
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	private Locale iLocale = null;
	private Integer inLanguageId = null;
	private String istrCurrency = null;

	private Integer inPreferredLanguageId = null;
	private String istrPreferredCurrency = null;
	private Integer inStoreId = null;
	private StoreAccessBean iabStore = null;
	private Long currentRunAsId = null;
	private UserAccessBean abRunAsUser = null;

	private static UserAccessBean abStaticGenericUser = null;
	private static final String CLASSNAME = GlobalizationContextImpl.class.getName();
	/**
	 * The generic user is looked up once per class load and shared by every instance. If the
	 * lookup fails, it stays null, and getUser then returns null for the generic user.
	 */
	static
	{
		try
		{
			abStaticGenericUser = UserCache.findByPrimaryKey(String.valueOf(BaseContext.GENERIC_USER_ID));
			abStaticGenericUser.resetEJBRef();
		}
		catch (Exception e)
		{
			abStaticGenericUser = null;
			if (ECTrace.traceEnabled(52L))
				ECTrace.trace(52L, CLASSNAME, "static initialization", ExceptionHandler.convertStackTraceToString(e));
		}
	}

	/**
	 * Get the Language id.
	 * 
	 * @return Integer
	 */
	public Integer getLanguageId()
	{
		return inLanguageId;
	}

	/**
	 * Get the Currency.
	 * 
	 * @return String
	 */
	public String getCurrency()
	{
		// A missing currency is derived on every call and not stored, so repeated calls may repeat
		// the currency-manager lookup. On failure the result is null.
		String retCurrency = istrCurrency;
		if (retCurrency == null)
		{
			try
			{
				retCurrency = getDefaultCurrency();
			}
			catch (BusinessContextException e)
			{
				e.logException();
			}
		}
		return retCurrency;
	}

	/**
	 * Get the Locale.
	 * 
	 * @return Locale
	 */
	public Locale getLocale()
	{
		// The locale is built lazily. If the language id is also unset, a default is stored via
		// setLanguageId first, falling back to the site default language when that lookup throws.
		if (iLocale == null)
		{
			if (inLanguageId == null)
			{
				try
				{
					setLanguageId(getDefaultLanguageId());
				}
				catch (BusinessContextException e)
				{
					e.logException();
					inLanguageId = WcsApp.siteDefaultLanguageId;
				}
			}
			setLocale(getLocaleForLanguageId(inLanguageId));
		}

		return iLocale;
	}

	/**
	 * Get the Preferred Language id.
	 * 
	 * @return Integer
	 */
	public Integer getPreferredLanguageId()
	{
		Integer retLangId = inPreferredLanguageId;
		if (retLangId == null)
		{
			// If no preferred language is set, this falls back to the current language id, which
			// may itself be null.
			retLangId = getLanguageId();
		}
		return retLangId;
	}

	/**
	 * Get the Preferred Currency.
	 * 
	 * @return String
	 */
	public String getPreferredCurrency()
	{
		String retCurrency = istrPreferredCurrency;
		if (retCurrency == null)
		{
			// This falls back to the stored currency field only, not to getCurrency, so it can
			// return null even when a default currency exists.
			retCurrency = istrCurrency;
		}
		return retCurrency;
	}

	/**
	 * Sets the languageId.
	 * 
	 * @param nLanguageId
	 *            java.lang.Integer
	 */
	public void setLanguageId(Integer nLanguageId)
	{
		String strMethodName = "setLanguageId(Integer)";
		// This tests for a real change in either direction, null to value or value to null. A
		// repeated identical value does nothing and does not mark the context dirty.
		if ((nLanguageId != null && !nLanguageId.equals(inLanguageId))
				|| (inLanguageId != null && !inLanguageId.equals(nLanguageId)))
		{
			boolean traceEnabled = isTraceEnabled();

			try
			{
				// A null id is never supported, so passing null sets the store or site default
				// language instead of clearing the field.
				if (isLanguageSupported(nLanguageId))
				{
					if (traceEnabled)
					{
						ECTrace.trace(52L, CLASSNAME, strMethodName, "Set LanguageId from " + inLanguageId + " to "
								+ nLanguageId);
					}
					setDirty(true);
					inLanguageId = nLanguageId;
				}
				else
				{
					// If the language (parameter) passed into this method is not supported by the current store,
					// log the fact and use the default language for the store.
					if (traceEnabled)
					{
						ECTrace.trace(52L, CLASSNAME, strMethodName, "The Language Id: " + nLanguageId
								+ " is not supported by store");
					}
					if (isStore())
					{
						try
						{
							// On fallback the field is assigned directly without setDirty, so only
							// a supported change marks the context dirty.
							inLanguageId = getStore().getLanguageIdInEJBType();
							if (traceEnabled)
							{
								ECTrace.trace(52L, CLASSNAME, strMethodName, "Returns languageId " + inLanguageId
										+ " from stroe defualt language.");
							}
						}
						catch (Exception e)
						{
							if (!(e instanceof ECSystemException))
							{
								ECMessageLog.out(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, strMethodName,
										ECMessageHelper.generateMsgParms(e.toString()), e);
							}

							// When catching all exceptions here, we should also fail over to the default site language.
							inLanguageId = WcsApp.siteDefaultLanguageId;
							if (traceEnabled)
							{
								ECTrace.trace(52L, CLASSNAME, strMethodName, "Returns languageId " + inLanguageId
										+ " from site default language.");
							}
						}
					}
					else
					{
						inLanguageId = WcsApp.siteDefaultLanguageId;
						if (traceEnabled)
						{
							ECTrace.trace(52L, CLASSNAME, strMethodName, "It is store 0.  Returns languageId "
									+ inLanguageId + " from site default language.");
						}
					}
				}
			}
			catch (BusinessContextException ex)
			{

				if (isTraceEnabled())
				{
					ECTrace.trace(52L, CLASSNAME, strMethodName, "Got BusinessException. The Language Id: "
							+ nLanguageId + " is not set");
				}
				ex.logException();
			}
		}
	}

	/**
	 * Sets the Currency.
	 * 
	 * @param strCurrency
	 *            java.lang.String
	 */
	public void setCurrency(String strCurrency)
	{
		String strMethodName = "setCurrency(String)";
		if ((strCurrency != null && !strCurrency.equals(istrCurrency))
				|| (istrCurrency != null && !istrCurrency.equals(strCurrency)))
		{
			if (isTraceEnabled())
			{
				ECTrace.trace(52L, CLASSNAME, strMethodName, "Set Currency from " + istrCurrency + " to "
						+ strCurrency);
			}
			setDirty(true);
			istrCurrency = strCurrency;
		}
	}

	/**
	 * Sets the Locale.
	 * 
	 * @param locale
	 *            java.util.Locale
	 */
	public void setLocale(Locale locale)
	{
		String strMethodName = "setLocale(Locale)";
		// A locale change never marks the context dirty, since the locale is not among the
		// persisted attributes.
		if ((locale != null && !locale.equals(iLocale)) || (iLocale != null && !iLocale.equals(locale)))
		{
			if (isTraceEnabled())
			{
				ECTrace.trace(52L, CLASSNAME, strMethodName, "Set Locale from " + iLocale + " to " + locale);
			}
			iLocale = locale;
		}
	}

	/**
	 * Sets the preferred languageId.
	 * 
	 * @param nLanguageId
	 *            java.lang.Integer
	 */
	public void setPreferredLanguageId(Integer nLanguageId)
	{
		String strMethodName = "setPreferredLanguageId(Integer)";
		if ((nLanguageId != null && !nLanguageId.equals(inPreferredLanguageId))
				|| (inPreferredLanguageId != null && !inPreferredLanguageId.equals(nLanguageId)))
		{
			boolean traceEnabled = isTraceEnabled();

			try
			{
				// An unsupported preferred language is ignored and the old value is kept, unlike
				// setLanguageId, which substitutes a default.
				if (isLanguageSupported(nLanguageId))
				{
					if (traceEnabled)
					{
						ECTrace.trace(52L, CLASSNAME, strMethodName, "Set Preferred Language Id from "
								+ inPreferredLanguageId + " to " + nLanguageId);
					}
					setDirty(true);
					inPreferredLanguageId = nLanguageId;
				}
				else
				{
					if (traceEnabled)
					{
						ECTrace.trace(52L, CLASSNAME, strMethodName, "The Preferred Language Id: " + nLanguageId
								+ " is not supported by store");
					}
				}
			}
			catch (BusinessContextException ex)
			{

				if (isTraceEnabled())
				{
					ECTrace.trace(52L, CLASSNAME, strMethodName,
							"Got BusinessException. The Preferred Language Id: " + nLanguageId + " is not set");
				}
				ex.logException();
			}
		}
	}

	/**
	 * Sets the Preferred Currency.
	 * 
	 * @param strCurrency
	 *            java.lang.String
	 */
	public void setPreferredCurrency(String strCurrency)
	{
		String strMethodName = "setPreferredCurrency(String)";
		if ((strCurrency != null && !strCurrency.equals(istrPreferredCurrency))
				|| (istrPreferredCurrency != null && !istrPreferredCurrency.equals(strCurrency)))
		{
			if (isTraceEnabled())
			{
				ECTrace.trace(52L, CLASSNAME, strMethodName, "Set Preferred Currency from " + istrPreferredCurrency
						+ " to " + strCurrency);
			}
			setDirty(true);
			istrPreferredCurrency = strCurrency;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.context.base.Context#getContextName()
	 */
	public String getContextName()
	{
		return "com.ibm.commerce.context.globalization.GlobalizationContext";
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.context.base.Context#validate()
	 */
	public boolean validate() throws BusinessContextException
	{
		String strMethodName = "validate()";

		boolean traceEnabled = isTraceEnabled();
		if (traceEnabled)
			ECTrace.entry(52L, CLASSNAME, strMethodName);

		boolean bRet = true;
		// Null language and currency are not checked and count as valid.
		if (inLanguageId != null)
		{
			if (!isLanguageSupported(inLanguageId))
			{
				if (traceEnabled)
				{
					ECTrace.trace(52, getClass().getName(), strMethodName, "Language id is not supported.  langId= "
							+ inLanguageId + ".");
				}
				bRet = false;
			}
		}

		if (istrCurrency != null)
		{
			if (!isCurrencySupported(istrCurrency))
			{
				if (traceEnabled)
				{
					ECTrace.trace(52, getClass().getName(), strMethodName, "Currency is not supported.  currency="
							+ istrCurrency + ".");
				}
				bRet = false;
			}
		}

		if (traceEnabled)
			ECTrace.exit(52L, CLASSNAME, strMethodName, new Boolean(bRet));

		return bRet;
	}

	/**
	 * Internal helper method to determine whether the incoming Language ID is supported by the currently selected Store.
	 * 
	 * @param nLanguageId
	 *            java.lang.Integer - Id for the language
	 * @return boolean - Whether or not the current Store (or the Site, if there is no Store) supports this Language ID.
	 * @exception BusinessContextException
	 */
	protected boolean isLanguageSupported(Integer nLanguageId) throws BusinessContextException
	{
		String strMethodName = "isLanguageSupported(Integer)";

		// check for null input, return not supported
		if (nLanguageId == null)
			return false;

		// Determine whether the incoming Language Id is in the list of Languages that the currently selected Store (or
		// the site, if no Store exists) supports.
		Integer[] supportedLanguageIds = null;
		if (isStore())
		{
			try
			{
				supportedLanguageIds = getStore().getSupportedLanguageIds();
			}
			catch (CreateException ex)
			{
				BusinessContextException expTmp = new BusinessContextException(ECMessage._ERR_CREATE_EXCEPTION,
						CLASSNAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(ex.toString()), ex);
				throw expTmp;
			}
			catch (FinderException ex)
			{
				BusinessContextException expTmp = new BusinessContextException(ECMessage._ERR_FINDER_EXCEPTION,
						CLASSNAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(ex.toString()), ex);
				throw expTmp;
			}
			catch (NamingException ex)
			{
				BusinessContextException expTmp = new BusinessContextException(ECMessage._ERR_NAMING_EXCEPTION,
						CLASSNAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(ex.toString()), ex);
				throw expTmp;
			}
			catch (RemoteException ex)
			{
				BusinessContextException expTmp = new BusinessContextException(ECMessage._ERR_REMOTE_EXCEPTION,
						CLASSNAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(ex.toString()), ex);
				throw expTmp;
			}
		}
		else
		{
			supportedLanguageIds = WcsApp.siteSupportedLanguageIds;
		}

		// A null supported-language list is treated as empty, so no language matches.
		int lenSupportedLanguageIds = supportedLanguageIds == null ? 0 : supportedLanguageIds.length;

		for (int i = 0; i < lenSupportedLanguageIds; i++)
		{
			// If match found, return true
			if (nLanguageId.equals(supportedLanguageIds[i]))
			{
				return true;
			}
		}

		// no match is found
		if (isTraceEnabled())
		{
			StringBuffer listLanguages = new StringBuffer(" Languages supported:");
			for (int i = 0; i < lenSupportedLanguageIds; i++)
			{
				listLanguages.append(supportedLanguageIds[i]).append(";");
			}
			ECTrace.trace(52L, CLASSNAME, strMethodName, "langId " + nLanguageId + " is not supported. "
					+ listLanguages.toString());
			return false;
		}
		return false;
	}

	/**
	 * Internal helper method to determine whether the incoming Currency ID is supported by the currently selected Store.
	 * 
	 * @param strCurrency
	 *            A three-letter currency code. This has to be one of the currencies which the current store supports.
	 * @return boolean Whether or not the current Store supports this Currency; always true if there is no Store.
	 * @exception BusinessContextException
	 */
	protected boolean isCurrencySupported(String strCurrency) throws BusinessContextException
	{
		String strMethodName = "isCurrencySupported(String)";
		boolean traceEnabled = isTraceEnabled();

		if (traceEnabled)
		{
			Object[] params = new Object[] { strCurrency };
			ECTrace.entry(52L, getClass().getName(), strMethodName, params);
		}

		boolean bSupported = false;

		// If we are not associated with a specific store, then skip the currency check.
		if (!isStore())
		{
			if (traceEnabled)
			{
				ECTrace.trace(52, getClass().getName(), strMethodName, "Skip currency check, storeid = 0.");
			}
			bSupported = true;
		}
		else
		{
			try
			{
				CurrencyManager currencyManager = CurrencyManager.getInstance();
				bSupported = currencyManager.isSupportedCurrency(getStore(), strCurrency);
			}
			catch (ECSystemException e)
			{
				throw new BusinessContextException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_GENERIC_SYSTEM_EXCEPTION,
						CLASSNAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(e.getMessage()), e);
			}
		}

		if (traceEnabled)
			ECTrace.exit(52L, getClass().getName(), strMethodName, new Boolean(bSupported));

		return bSupported;
	}

	/**
	 * initializeContext() - check input for "langId", "currency", override default LanguageId and Currency if exists.
	 * 
	 * @param initData
	 * @exception BusinessContextException
	 */
	public void initializeContext(ActivityData initData) throws BusinessContextException
	{
		String strMethodName = "initializeContext(ActivityData)";
		boolean traceEnabled = isTraceEnabled();
		if (traceEnabled)
		{
			Object[] params = new Object[] { initData, getActivityToken() };
			ECTrace.entry(52L, CLASSNAME, strMethodName, params);
		}

		// The store and user must be resolved before the preferred defaults are read, because
		// getDefaultPreferredLanguageId and getDefaultPreferredCurrency read abRunAsUser.
		inStoreId = retrieveStoreId();
		currentRunAsId = retrieveUserId();
		abRunAsUser = getUser();
		/* set default value */
		setPreferredLanguageId(getDefaultPreferredLanguageId());
		setPreferredCurrency(getDefaultPreferredCurrency());

		Integer nLangId = PropertyHelper.getInteger(initData.getMap(), "langId");
		// An explicit langId also becomes the preferred language, but only if the store supports
		// it. Without one, the default resolution uses the user's preferred language first.
		if (nLangId == null)
		{
			nLangId = getDefaultLanguageId();
		}
		else
		{
			setPreferredLanguageId(nLangId);
		}
		// setLanguageId may substitute a default for an unsupported id, so the locale below is
		// built from the language id actually set.
		setLanguageId(nLangId);
		setLocale(getLocaleForLanguageId(getLanguageId()));

		// Initialize the currency from the initial Activity data
		String currency = PropertyHelper.getString(initData.getMap(), "currency");
		if (currency == null)
		{
			// getDefaultCurrency reads the preferred currency and current language, so both must
			// be set before this line.
			currency = getDefaultCurrency();
		}
		else
		{
			setPreferredCurrency(currency);
		}

		setCurrency(currency);

		if (traceEnabled)
			ECTrace.exit(52L, CLASSNAME, strMethodName);
	}

	/**
	 * Returns the default LanguageId to be used for the current instance of this context.  The default value
	 * is the preferred language if it is set and supported; otherwise the default language of the store,
	 * or of the site if there is no store.
	 * 
	 * @return java.lang.Integer The default LanguageId.
	 * @exception BusinessContextException
	 */
	protected Integer getDefaultLanguageId() throws BusinessContextException
	{
		String strMethodName = "getDefaultLanguageId()";

		boolean traceEnabled = isTraceEnabled();
		if (traceEnabled)
			ECTrace.entry(52L, CLASSNAME, strMethodName);
		Integer nLanguageId = null;

		// Check to see if preferred language is available and supported
		Integer nPreferredLanguageId = getPreferredLanguageId();
		// The null check is on the value from getPreferredLanguageId, which falls back to the
		// current language id, but support is tested on the raw preferred field. With no preferred
		// language set, isLanguageSupported(null) returns false and the store or site default is
		// used.
		if (nPreferredLanguageId != null && isLanguageSupported(inPreferredLanguageId))
		{
			if (traceEnabled)
			{
				ECTrace.trace(52L, CLASSNAME, strMethodName, "Returns languageId " + nPreferredLanguageId
						+ " from preferred language.");
			}
			nLanguageId = nPreferredLanguageId;
		}

		if (nLanguageId == null)
		{
			if (isStore())
			{
				try
				{
					nLanguageId = getStore().getLanguageIdInEJBType();
					if (traceEnabled)
					{
						ECTrace.trace(52L, CLASSNAME, strMethodName, "Returns languageId " + nLanguageId
								+ " from stroe defualt language.");
					}
				}
				catch (Exception e)
				{
					if (!(e instanceof ECSystemException))
					{
						ECMessageLog.out(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, strMethodName, ECMessageHelper
								.generateMsgParms(e.toString()), e);
					}

					// When catching all exceptions here, we should fall back to the default site language.
					nLanguageId = WcsApp.siteDefaultLanguageId;
					if (traceEnabled)
					{
						ECTrace.trace(52L, CLASSNAME, strMethodName, "Returns languageId " + nLanguageId
								+ " from site default language.");
					}
				}
			}
			else
			{
				nLanguageId = WcsApp.siteDefaultLanguageId;
				if (traceEnabled)
				{
					ECTrace.trace(52L, CLASSNAME, strMethodName, "It is store 0.  Returns languageId " + nLanguageId
							+ " from site default language.");
				}
			}
		}

		if (traceEnabled)
			ECTrace.exit(52L, CLASSNAME, strMethodName, nLanguageId);

		return nLanguageId;
	}

	/**
	 * Returns the default Currency to be used for the current instance of this context.  The default value
	 * is determined by attempting to obtain the currency for the store.
	 * 
	 * @return java.lang.String The default Currency.
	 * @exception BusinessContextException
	 */
	protected String getDefaultCurrency() throws BusinessContextException
	{
		String strMethodName = "getDefaultCurrency()";

		boolean traceEnabled = isTraceEnabled();
		if (traceEnabled)
			ECTrace.entry(52L, CLASSNAME, strMethodName);

		String strCurrency = null;

		StoreAccessBean abStore = getStore();
		// For store "0", getStore returns null and the default currency is null.
		if (abStore != null)
		{
			try
			{
				CurrencyManager currencyManager = CurrencyManager.getInstance();
				strCurrency = currencyManager.getCurrency(getStore(), getPreferredCurrency(), getLanguageId());
			}
			catch (ECSystemException e)
			{
				throw new BusinessContextException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_GENERIC_SYSTEM_EXCEPTION,
						CLASSNAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(e.getMessage()), e);
			}
		}

		if (traceEnabled)
			ECTrace.exit(52L, CLASSNAME, strMethodName, strCurrency);

		return strCurrency;
	}

	/**
	 * Internal helper to retrieve the current store id from the base context.
	 * 
	 * @return java.lang.Integer The current store Id.
	 */
	protected Integer retrieveStoreId()
	{
		Integer nStoreId = ECConstants.EC_NO_STOREID;
		nStoreId = getBaseContext().getStoreId();

		return nStoreId;
	}

	/**
	 * Internal helper to get the store from the StoreRegistry.
	 * 
	 * @return StoreAccessBean
	 */
	protected StoreAccessBean getStore() throws BusinessContextException
	{
		String strMethodName = "getStore()";

		// Determine whether there is a specific Store or whether we will be
		// associated with the store "0".
		if (iabStore == null)
		{
			if (inStoreId == null)
			{
				inStoreId = retrieveStoreId();
			}

			// If not zero, then we have a real store.
			if (inStoreId.intValue() != ECConstants.EC_NO_STOREID.intValue())
			{
				iabStore = WcsApp.storeRegistry.find(inStoreId);

				// A nonzero store id that is not in the registry is reported as an invalid
				// parameter.
				if (iabStore == null)
				{
					throw new BusinessContextException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_INVALID_PARAM,
							CLASSNAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms("storeId="
									+ inStoreId));
				}
			}
		}
		return iabStore;
	}

	/**
	 * Internal helper to determine whether we are associated with a real store or store "0".
	 * 
	 * @return boolean
	 */
	protected boolean isStore() throws BusinessContextException
	{
		// Determine whether there is a specific Store or whether we will be associated with the store "0".
		if (inStoreId == null)
		{
			inStoreId = retrieveStoreId();
		}

		// If not zero, then we have a real store.
		if (inStoreId.intValue() != ECConstants.EC_NO_STOREID.intValue())
		{
			return true;
		}
		return false;
	}

	/**
	 * Internal helper to retrieve the preferred Language Id from UserAccessBean.
	 * 
	 * @exception BusinessContextException
	 * @return java.lang.Integer
	 */
	protected Integer getDefaultPreferredLanguageId() throws BusinessContextException
	{
		String strMethodName = "getDefaultPreferredLanguageId()";
		Integer nPreferredLanguageId = null;

		try
		{
			if (abRunAsUser != null)
			{
				nPreferredLanguageId = abRunAsUser.getPreferredLanguageIdInEJBType();
			}
		}
		catch (CreateException ex)
		{
			BusinessContextException expTmp = new BusinessContextException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME,
					strMethodName, WcBusinessContextMessageHelper.generateMsgParms(ex.toString()), ex);
			throw expTmp;
		}
		catch (FinderException ex)
		{
			BusinessContextException expTmp = new BusinessContextException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME,
					strMethodName, WcBusinessContextMessageHelper.generateMsgParms(ex.toString()), ex);
			throw expTmp;
		}
		catch (NamingException ex)
		{
			BusinessContextException expTmp = new BusinessContextException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME,
					strMethodName, WcBusinessContextMessageHelper.generateMsgParms(ex.toString()), ex);
			throw expTmp;
		}
		catch (RemoteException ex)
		{
			BusinessContextException expTmp = new BusinessContextException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME,
					strMethodName, WcBusinessContextMessageHelper.generateMsgParms(ex.toString()), ex);
			throw expTmp;
		}
		return nPreferredLanguageId;
	}

	/**
	 * Internal helper to retrieve the preferred currency from UserAccessBean.
	 * 
	 * @exception BusinessContextException
	 * @return java.lang.String
	 */
	protected String getDefaultPreferredCurrency() throws BusinessContextException
	{
		String strMethodName = "getDefaultPreferredCurrency()";
		String strPreferredCurrency = null;

		try
		{
			if (abRunAsUser != null)
			{
				strPreferredCurrency = abRunAsUser.getPreferredCurrency();
			}
		}
		catch (CreateException ex)
		{
			BusinessContextException expTmp = new BusinessContextException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME,
					strMethodName, WcBusinessContextMessageHelper.generateMsgParms(ex.toString()), ex);
			throw expTmp;
		}
		catch (FinderException ex)
		{
			BusinessContextException expTmp = new BusinessContextException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME,
					strMethodName, WcBusinessContextMessageHelper.generateMsgParms(ex.toString()), ex);
			throw expTmp;
		}
		catch (NamingException ex)
		{
			BusinessContextException expTmp = new BusinessContextException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME,
					strMethodName, WcBusinessContextMessageHelper.generateMsgParms(ex.toString()), ex);
			throw expTmp;
		}
		catch (RemoteException ex)
		{
			BusinessContextException expTmp = new BusinessContextException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME,
					strMethodName, WcBusinessContextMessageHelper.generateMsgParms(ex.toString()), ex);
			throw expTmp;
		}
		return strPreferredCurrency;
	}

	/**
	 * Internal helper to retrieve the User Access Bean from UserCache.
	 * 
	 * @return UserAccessBean
	 */
	protected UserAccessBean getUser() throws BusinessContextException
	{
		String strMethodName = "getUser()";

		// If user is not set, then retrieve the current run as id from the base context.
		if (currentRunAsId == null)
		{
			currentRunAsId = retrieveUserId();
		}

		// If the generic user is specified, then return the static reference
		// associated with this class.
		if (BaseContext.GENERIC_USER_ID.equals(currentRunAsId))
		{
			abRunAsUser = abStaticGenericUser;
		}
		else
		{
			try
			{
				abRunAsUser = UserCache.findByPrimaryKey(String.valueOf(currentRunAsId));
			}
			catch (CreateException ex)
			{
				BusinessContextException expTmp = new BusinessContextException(ECMessage._ERR_CREATE_EXCEPTION,
						CLASSNAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(ex.toString()), ex);
				throw expTmp;
			}
			catch (FinderException ex)
			{
				BusinessContextException expTmp = new BusinessContextException(ECMessage._ERR_FINDER_EXCEPTION,
						CLASSNAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(ex.toString()), ex);
				throw expTmp;
			}
			catch (NamingException ex)
			{
				BusinessContextException expTmp = new BusinessContextException(ECMessage._ERR_NAMING_EXCEPTION,
						CLASSNAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(ex.toString()), ex);
				throw expTmp;
			}
			catch (RemoteException ex)
			{
				BusinessContextException expTmp = new BusinessContextException(ECMessage._ERR_REMOTE_EXCEPTION,
						CLASSNAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(ex.toString()), ex);
				throw expTmp;
			}
		}

		return abRunAsUser;
	}

	/**
	 * @return The user ID of the current context, or null if not set
	 */
	protected Long retrieveUserId()
	{
		Long nUserId = null;
		BaseContext baseContext = getBaseContext();
		if (baseContext != null)
		{
			nUserId = baseContext.getRunAsId();
		}

		return nUserId;
	}

	/**
	 * @param languageId
	 * @return java.util.Locale
	 */
	private Locale getLocaleForLanguageId(Integer languageId)
	{
		Locale locale = null;
		try
		{
			if (languageId != null)
			{
				LanguageAccessBean bean = LanguageRegistry.singleton().find(languageId);
				if (bean != null)
				{
					String localeVariant = bean.getVariant();
					String country = bean.getCountry();
					String language = bean.getLanguage();

					// A null variant uses the two-argument constructor. An unknown language id, a
					// null id, or any lookup failure gives the JVM default locale.
					if (localeVariant == null)
						locale = new Locale(language, country);
					else
						locale = new Locale(language, country, localeVariant);
				}
				else
				{
					locale = Locale.getDefault();
				}
			}
			else
			{
				locale = Locale.getDefault();
			}
		}
		catch (Exception e)
		{
			locale = Locale.getDefault();
		}
		return locale;
	}

	/**
	 * Examines the Globalization context for changes to the language id by checking an incoming
	 * Activity's Map for an attribute named "langId". If it is specified and differs from
	 * any previous setting, this method sets the new language id and preferred language id,
	 * resets the locale accordingly and sets the currency to the default currency. It does not
	 * examine "currency" in the Activity's Map.
	 * 
	 * @param sessionData
	 *            The Activity data which will be examined to determine whether anything needs
	 *            to be recalibrated within this Context.
	 * @throws BusinessContextException
	 */
	public void preInvokeContext(ActivityData sessionData) throws BusinessContextException
	{
		String strMethodName = "preInvokeContext(ActivityData)";

		boolean traceEnabled = isTraceEnabled();
		if (traceEnabled)
		{
			Object[] params = new Object[] { sessionData, getActivityToken() };
			ECTrace.entry(52L, CLASSNAME, strMethodName, params);
		}

		Integer nLangId = PropertyHelper.getInteger(sessionData.getMap(), "langId");
		// Only a changed langId triggers work. The currency is then re-derived for the new
		// language, discarding any currency set earlier.
		if (nLangId != null && !nLangId.equals(getLanguageId()))
		{
			setLanguageId(nLangId);
			setPreferredLanguageId(nLangId);
			setLocale(getLocaleForLanguageId(getLanguageId()));
			setCurrency(getDefaultCurrency());
		}

		if (traceEnabled)
			ECTrace.exit(52L, CLASSNAME, strMethodName);
	}

	/**
	 * Returns this Context's persistent attributes: the language id, currency, preferred language id and
	 * preferred currency.
	 * 
	 * @return the persistent attributes of this Context.
	 * @throws BusinessContextException
	 *             If there is an error while retrieving the persistent attributes.
	 */
	public Object[] getContextAttributes() throws BusinessContextException
	{
		String strMethodName = "getContextAttributes()";
		boolean traceEnabled = isTraceEnabled();
		if (traceEnabled)
		{
			Object[] params = new Object[] { getActivityToken() };
			ECTrace.entry(52L, CLASSNAME, strMethodName, params);
		}

		// The order here must match the indexes read by setContextAttributes: language id,
		// currency, preferred language id, preferred currency.
		ArrayList list = new ArrayList();
		list.add(getLanguageId());
		list.add(getCurrency());
		list.add(getPreferredLanguageId());
		list.add(getPreferredCurrency());

		Object[] retAttrs = list.toArray();

		if (traceEnabled)
			ECTrace.exit(52L, CLASSNAME, strMethodName, retAttrs);
		return retAttrs;
	}

	/**
	 * Sets this Context's persistent attributes, in the order returned by <code>getContextAttributes</code>,
	 * and refreshes the store id and run as id.
	 * 
	 * @param ctxAttrs
	 *            The persistent attributes of this Context.
	 */
	public void setContextAttributes(String[] ctxAttrs)
	{
		String strMethodName = "setContextAttributes(String[])";
		boolean traceEnabled = isTraceEnabled();
		if (traceEnabled)
			ECTrace.entry(52L, CLASSNAME, strMethodName, ctxAttrs);

		if (ctxAttrs != null)
		{
			// The array must have at least four entries, and the ids must parse as integers, or
			// this throws. Null entries leave the current values unchanged.
			if (ctxAttrs[0] != null)
			{
				setLanguageId(new Integer(ctxAttrs[0]));
			}

			if (ctxAttrs[1] != null)
			{
				setCurrency(ctxAttrs[1]);
			}

			if (ctxAttrs[2] != null)
			{
				setPreferredLanguageId(new Integer(ctxAttrs[2]));
			}

			if (ctxAttrs[3] != null)
			{
				setPreferredCurrency(ctxAttrs[3]);
			}
		}

		// The store and user ids are refreshed, but the cached store and user beans are not
		// cleared here.
		inStoreId = retrieveStoreId();
		currentRunAsId = retrieveUserId();

		if (traceEnabled)
			ECTrace.exit(52L, CLASSNAME, strMethodName);
	}

	/**
	 * This method is used to recalibrate this Context's underlying data based on other Context changes -- specifically,
	 * anything related to user or store changes.
	 * 
	 * @exception BusinessContextException
	 */
	public void recalibrateContext() throws BusinessContextException
	{
		String strMethodName = "recalibrateContext()";
		boolean traceEnabled = isTraceEnabled();
		if (traceEnabled)
		{
			Object[] params = new Object[] { getActivityToken() };
			ECTrace.entry(52L, CLASSNAME, strMethodName, params);
		}

		Long newRunAsId = retrieveUserId();
		Integer newStoreId = retrieveStoreId();

		if (traceEnabled)
		{
			ECTrace.trace(52L, CLASSNAME, strMethodName, "currentRunAsId=" + currentRunAsId + ", newRunAsId="
					+ newRunAsId + ", currentStoreId=" + inStoreId + ", newStoreId=" + newStoreId);
		}

		// Either id can change independently, and a store change alone also resets language and
		// currency. A null run-as id from the base context would throw here, because
		// retrieveUserId returns null when there is no base context.
		if (!newRunAsId.equals(currentRunAsId) || !newStoreId.equals(inStoreId))
		{
			currentRunAsId = newRunAsId;
			inStoreId = newStoreId;

			// The cached store bean must be dropped before getStore, or getStore would return the
			// previous store's bean because it only looks up when the field is null.
			iabStore = null;
			iabStore = getStore(); // re-initialize iabStore

			abRunAsUser = getUser();

			// Set default language/currency for store
			setPreferredLanguageId(getDefaultPreferredLanguageId());
			setLanguageId(getDefaultLanguageId());
			// Clearing the locale makes getLocale rebuild it from the new language id on its next
			// call, rather than this method computing it now.
			setLocale(null);
			setPreferredCurrency(getDefaultPreferredCurrency());
			setCurrency(getDefaultCurrency());
		}

		if (traceEnabled)
			ECTrace.exit(52L, CLASSNAME, strMethodName);
	}

	/**
	 * This method is used to clear all fields of this context.
	 */
	public void clearContext()
	{
		iLocale = null;
		inLanguageId = null;
		istrCurrency = null;
		inPreferredLanguageId = null;
		istrPreferredCurrency = null;
		inStoreId = null;
		iabStore = null;
		currentRunAsId = null;
		abRunAsUser = null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.context.base.Context#copyContext(com.ibm.commerce.context.base.Context)
	 */
	public void copyContext(Context ctx)
	{
		if (ctx instanceof GlobalizationContext)
		{
			boolean traceEnabled = isTraceEnabled();
			String strMethodName = "copyContext(Context)";
			if (traceEnabled)
			{
				Object[] params = new Object[] { ctx.getActivityToken(), getActivityToken() };
				ECTrace.entry(52L, CLASSNAME, strMethodName, params);
			}

			GlobalizationContext globalCtx = (GlobalizationContext) ctx;

			// The currency is copied before the language, so the copied value is not re-derived.
			// The locale is taken from the source rather than rebuilt, which can trigger lazy
			// defaults in the source.
			setCurrency(globalCtx.getCurrency());
			setLanguageId(globalCtx.getLanguageId());
			setLocale(globalCtx.getLocale());

			setPreferredCurrency(globalCtx.getPreferredCurrency());
			setPreferredLanguageId(globalCtx.getPreferredLanguageId());

			// Refresh the run as id from the base context.
			currentRunAsId = retrieveUserId();

			if (traceEnabled)
				ECTrace.exit(52L, CLASSNAME, strMethodName);

		}
	}

	/**
	 * Internal helper to retrieve the <code>BaseContext</code> for the current ActivityToken.
	 * 
	 * @return <code>BaseContext</code>
	 */
	protected BaseContext getBaseContext()
	{
		return (BaseContext) ContextHelper.getContext(getActivityToken(), "com.ibm.commerce.context.base.BaseContext");
	}

	public String toString()
	{

		return "com.ibm.commerce.context.globalization.GlobalizationContext : " + "[currentRunAsId = " + currentRunAsId
				+ "]" + "[iLocale = " + iLocale + "]" + "[inLanguageId = " + inLanguageId + "]"
				+ "[inPreferredLanguageId = " + inPreferredLanguageId + "]" + "[inStoreId = " + inStoreId + "]"
				+ "[istrCurrency = " + istrCurrency + "]" + "[istrPreferredCurrency = " + istrPreferredCurrency + "]"
				+ super.toString();
	}

}
