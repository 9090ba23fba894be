/*
 * Wraps one business policy entity and adds what the contract pages show with it: its short and
 * long description in a language, and the identifier and owner of its store. setId must come
 * first, since it sets the key that refreshCopyHelper in populate loads. populate then resolves
 * the language, reads the description and looks up the store.
 */
package com.ibm.commerce.tools.contract.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.contract.objects.BusinessPolicyAccessBean;
import com.ibm.commerce.contract.objects.PolicyDescriptionAccessBean;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * A business policy for the contract tools: the policy, its descriptions in a language, and the
 * identifier and owner of its store.
 */
public class PolicyDataBean extends BusinessPolicyAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private Long id;
	private Integer languageId;
	private String shortDescription;
	private String longDescription;
	private String storeIdentity;
	private String storeMemberId;

	public PolicyDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public PolicyDataBean(javax.ejb.EJBObject inEJBObject) throws java.rmi.RemoteException {
		super(inEJBObject);
	}

	public void setId(Long id) {
		this.id = id;
		// Setting the access bean's init key is what ties this bean to the policy row; without it,
		// refreshCopyHelper has nothing to load.
		setInitKey_policyId(id);
	}

	public Long getId() {
		return id;
	}

	/**
	 * @param languageId the language of the descriptions
	 */
	public void setLanguageId(Integer languageId) {
		this.languageId = languageId;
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

	public void populate() throws Exception {
		refreshCopyHelper();
		id = getPolicyIdInEJBType();
		// An explicit language wins; otherwise the command context's language is used, and with
		// neither, no description is read.
		Integer language = languageId;
		if (language == null && commandContext != null) {
			language = commandContext.getLanguageId();
		}
		// Both are cleared first, so a second populate in a language without a description does
		// not keep the previous language's text.
		shortDescription = null;
		longDescription = null;
		if (language != null) {
			// A missing description in the language is not treated as an error. The finder
			// exception is swallowed and both descriptions stay null, so getShortDescription falls
			// back to the policy name.
			try {
				PolicyDescriptionAccessBean desc = getDescription(language);
				if (desc != null) {
					shortDescription = desc.getShortDescription();
					longDescription = desc.getLongDescription();
				}
			} catch (javax.ejb.FinderException e) {
				// no description in this language
			}
		}
		StoreEntityAccessBean store = new StoreEntityAccessBean();
		// The store comes from the policy's own store entity id, which refreshCopyHelper loaded
		// above, so this step must run after it.
		store.setInitKey_storeEntityId(getStoreEntityIdInEJBType());
		storeIdentity = store.getIdentifier();
		storeMemberId = store.getMemberId();
	}

	/**
	 * @return the short description in the language, or the policy name when it has none
	 */
	public String getShortDescription() throws Exception {
		return shortDescription != null ? shortDescription : getPolicyName();
	}

	/**
	 * Null when the language has no description; unlike the short description, there is no
	 * fallback to the name.
	 */
	public String getLongDescription() {
		return longDescription;
	}

	/**
	 * @return the identifier of the policy's store
	 */
	public String getStoreIdentity() {
		return storeIdentity;
	}

	/**
	 * @return the owner of the policy's store
	 */
	public String getStoreMemberId() {
		return storeMemberId;
	}
}
