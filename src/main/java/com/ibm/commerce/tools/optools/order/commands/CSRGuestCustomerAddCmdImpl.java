/*
 * Creates a guest user through its access bean, then sets and commits a preferred language, and
 * keeps the new user's ID for getCustomerId.
 */
package com.ibm.commerce.tools.optools.order.commands;

import java.util.Hashtable;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.user.objects.UserAccessBean;

/**
 * Creates the guest customer of an order that a customer service representative places: a user
 * whose registration type is "G", with the language set (else the command context's) as the
 * preferred language.
 */
public class CSRGuestCustomerAddCmdImpl extends TaskCommandImpl implements CSRGuestCustomerAddCmd {

	private static final String CLASSNAME = CSRGuestCustomerAddCmdImpl.class.getName();

	private Integer langId;
	private String customerId;

	public void setLangId(Integer langId) {
		this.langId = langId;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		super.performExecute();
		try {
			Hashtable properties = new Hashtable();
			properties.put("registerType", "G");
			UserAccessBean guest = new UserAccessBean(properties);
			// An explicitly set language wins over the command context's; with neither, the
			// language step is skipped.
			Integer language = langId != null ? langId : (getCommandContext() == null ? null : getCommandContext().getLanguageId());
			if (language != null) {
				guest.setPreferredLanguageId(language.toString());
				// commitCopyHelper writes the changed language to the user. Without a language
				// nothing is committed, and the user keeps what creation gave it.
				guest.commitCopyHelper();
			}
			customerId = guest.getUserId();
		} catch (Exception e) {
			// Any failure, from creation or from the commit, surfaces as a generic system error
			// carrying the cause's text, and customerId stays unset.
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { e.toString() }, e);
		}
	}
}
