/*
 * Builds, on populate, two arrays of PaymentPolicyInfo for one store. It walks the store's Payment
 * business policies and skips any whose name differs from policyName when one is set. For each
 * remaining policy it parses the property string and fetches descriptions in the context language.
 * It then sorts the policy into the PM or non-PM list by whether a profileName property exists.
 * Each populate replaces both arrays, which stay empty until the first call.
 */
package com.ibm.commerce.payment.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.contract.objects.BusinessPolicyAccessBean;
import com.ibm.commerce.contract.objects.PolicyDescriptionAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECTrace;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The payment policies (business policies of type Payment) of a store, optionally only the one of
 * a name, split into those handled by the payment manager through a cashier profile (their
 * properties name a profileName) and the others. Descriptions are in the command context's
 * language.
 */
public class PaymentPolicyListDataBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private static final String CLASSNAME = PaymentPolicyListDataBean.class.getName();

	/** The business policy type of payment policies. */
	public static final String PAYMENT_POLICY_TYPE = "Payment";

	/** Policy properties read. */
	public static final String PROPERTY_PROFILE_NAME = "profileName";
	public static final String PROPERTY_ATTR_PAGE_NAME = "attrPageName";
	public static final String PROPERTY_SUPPORTED_CURRENCIES = "supportedCurrencies";
	public static final String PROPERTY_NOT_FOR_DEFAULT_TC = "notForDefaultTC";

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	/**
	 * Null means the command context's store is used at populate time.
	 */
	private Integer storeId;
	/**
	 * Null keeps every payment policy; otherwise only an exact, case-sensitive name match is kept.
	 */
	private String policyName;

	private PaymentPolicyInfo[] pmPolicies = new PaymentPolicyInfo[0];
	private PaymentPolicyInfo[] nonPMPolicies = new PaymentPolicyInfo[0];

	public PaymentPolicyListDataBean() {
	}

	public Integer getStoreId() {
		return storeId;
	}

	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}

	public String getPolicyName() {
		return policyName;
	}

	/** Limits the list to the policy of the name. */
	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	public CommandContext getCommandContext() {
		return commandContext;
	}

	public void setCommandContext(CommandContext commandContext) {
		this.commandContext = commandContext;
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty requestProperties) {
		this.requestProperties = requestProperties;
	}

	/** @return the policies handled by the payment manager */
	public PaymentPolicyInfo[] getPMPaymentPolicyInfo() {
		return pmPolicies;
	}

	/** @return the other policies */
	public PaymentPolicyInfo[] getNonPMPaymentPolicyInfo() {
		return nonPMPolicies;
	}

	/**
	 * Reads the store's payment policies.
	 */
	public void populate() throws Exception {
		final String METHODNAME = "populate";
		ECTrace.entry(0L, CLASSNAME, METHODNAME, new Object[] { storeId, policyName });
		// Without a command context there is no language, so every description stays null.
		Integer languageId = (commandContext == null) ? null : commandContext.getLanguageId();
		if (storeId == null && commandContext != null) {
			// The resolved store is written back to the field. getStoreId then reports it, and a
			// later populate reuses it even under another context.
			storeId = commandContext.getStoreId();
		}

		List pm = new ArrayList();
		List nonPM = new ArrayList();
		for (Enumeration e = new BusinessPolicyAccessBean().findByTypeAndStore(PAYMENT_POLICY_TYPE, storeId); e
				.hasMoreElements();) {
			BusinessPolicyAccessBean policy = (BusinessPolicyAccessBean) e.nextElement();
			// The finder returns every Payment policy of the store and the name filter is applied
			// here, so a name that matches none leaves both arrays empty.
			if (policyName != null && !policyName.equals(policy.getPolicyName())) {
				continue;
			}
			Hashtable properties = parseProperties(policy.getProperties());

			String shortDescription = null;
			String longDescription = null;
			if (languageId != null) {
				// A missing description does not drop the policy; its two descriptions just stay
				// null.
				try {
					PolicyDescriptionAccessBean description = policy.getDescription(languageId);
					if (description != null) {
						shortDescription = description.getShortDescription();
						longDescription = description.getLongDescription();
					}
				} catch (javax.ejb.FinderException noDescription) {
					// the policy has no description in the language
				}
			}

			Vector currencies = new Vector();
			String currencyList = (String) properties.get(PROPERTY_SUPPORTED_CURRENCIES);
			if (currencyList != null) {
				// Commas and spaces both separate values, so "USD, CAD" gives USD and CAD with no
				// empty tokens. A missing property gives an empty list, which means any currency.
				for (StringTokenizer st = new StringTokenizer(currencyList, ", "); st.hasMoreTokens();) {
					currencies.addElement(st.nextToken());
				}
			}

			PaymentPolicyInfo info = new PaymentPolicyInfo(policy.getPolicyId(), policy.getPolicyName(),
					policy.getStoreEntityId(), shortDescription, longDescription,
					(String) properties.get(PROPERTY_ATTR_PAGE_NAME), currencies,
					"true".equalsIgnoreCase((String) properties.get(PROPERTY_NOT_FOR_DEFAULT_TC)));
			// Presence alone decides, so profileName= with an empty value still counts as handled
			// by the payment manager.
			if (properties.get(PROPERTY_PROFILE_NAME) != null) {
				pm.add(info);
			} else {
				nonPM.add(info);
			}
		}
		// Both lists keep the finder's order.
		pmPolicies = (PaymentPolicyInfo[]) pm.toArray(new PaymentPolicyInfo[pm.size()]);
		nonPMPolicies = (PaymentPolicyInfo[]) nonPM.toArray(new PaymentPolicyInfo[nonPM.size()]);
		ECTrace.exit(0L, CLASSNAME, METHODNAME);
	}

	/**
	 * Reads policy properties of the form name=value&amp;name=value, the values URL-encoded.
	 */
	private static Hashtable parseProperties(String properties) throws UnsupportedEncodingException {
		Hashtable result = new Hashtable();
		if (properties == null) {
			return result;
		}
		for (StringTokenizer st = new StringTokenizer(properties, "&"); st.hasMoreTokens();) {
			String pair = st.nextToken();
			int eq = pair.indexOf('=');
			// Pairs with no '=' or with an empty name, such as "flag" or "=x", are dropped.
			if (eq > 0) {
				// Names are trimmed and values are URL-decoded as UTF-8, so "a=x+y" stores "x y"
				// and %26 becomes "&". A repeated name keeps its last value. A raw '&' inside a
				// value would split the pair, so values must be encoded.
				result.put(pair.substring(0, eq).trim(), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return result;
	}
}
