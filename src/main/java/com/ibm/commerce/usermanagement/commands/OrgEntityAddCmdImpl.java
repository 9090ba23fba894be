/*
 * Creates an organization entity in two phases driven by the command framework. validateParameters
 * reads and checks the request into the three fields, then performExecute builds the entity under
 * its parent, fills the response and hands both property sets to PostOrgEntityAddCmd.
 * performExecute relies on those fields, so validation must run first. Access bean failures become
 * ECSystemException, while the follow-up command's own exceptions pass through unchanged.
 */
package com.ibm.commerce.usermanagement.commands;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.user.objects.OrganizationAccessBean;

/**
 * The default OrgEntityAddCmd: adds the organization ("orgEntityType" O, the default) or
 * organizational unit (OU) named "orgEntityName" under the parent organization "parentMemberId"
 * (the root organization where an organization names none; an organizational unit must name one),
 * with the description, legal ID, tax payer ID and business category given; then runs
 * PostOrgEntityAddCmd with the request and response. The response holds "orgEntityId"; a "URL"
 * parameter redirects there.
 */
public class OrgEntityAddCmdImpl extends ControllerCommandImpl implements OrgEntityAddCmd {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = OrgEntityAddCmdImpl.class.getName();

	/** The root organization, the parent of an organization that names none. */
	protected static final String ROOT_ORGANIZATION_ID = "-2001"; //$NON-NLS-1$

	/**
	 * validateParameters fills these fields and performExecute reads them; the name is stored
	 * untrimmed and trimmed where it is used.
	 */
	protected String istrOrgEntityName = null;
	protected String istrOrgEntityType = null;
	protected String istrParentMemberId = null;

	public OrgEntityAddCmdImpl() {
		super();
	}

	public void validateParameters() throws ECException {
		final String METHODNAME = "validateParameters";
		super.validateParameters();
		// A response object is guaranteed here so that the validation errors below can carry it.
		if (responseProperties == null) {
			responseProperties = new TypedProperty();
		}
		// A missing request is read as empty, so absent parameters fall to their defaults and the
		// checks below report them.
		TypedProperty props = requestProperties == null ? new TypedProperty() : requestProperties;
		istrOrgEntityName = props.getString("orgEntityName", null); //$NON-NLS-1$
		istrOrgEntityType = props.getString("orgEntityType", "O"); //$NON-NLS-1$ //$NON-NLS-2$
		istrParentMemberId = props.getString("parentMemberId", null); //$NON-NLS-1$
		if (istrOrgEntityName == null || istrOrgEntityName.trim().length() == 0) {
			throw new ECApplicationException(ECMessage._ERR_MISSING_PARAMETER, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms("orgEntityName"), null, responseProperties); //$NON-NLS-1$
		}
		// The type check is exact and case-sensitive, so "o" and "ou" are rejected.
		if (!"O".equals(istrOrgEntityType) && !"OU".equals(istrOrgEntityType)) { //$NON-NLS-1$ //$NON-NLS-2$
			throw new ECApplicationException(ECMessage._ERR_INVALID_INPUT, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms("orgEntityType"), null, responseProperties); //$NON-NLS-1$
		}
		if (istrParentMemberId == null || istrParentMemberId.length() == 0) {
			if ("OU".equals(istrOrgEntityType)) { //$NON-NLS-1$
				throw new ECApplicationException(ECMessage._ERR_MISSING_PARAMETER, CLASSNAME, METHODNAME,
						ECMessageHelper.generateMsgParms("parentMemberId"), null, responseProperties); //$NON-NLS-1$
			}
			istrParentMemberId = ROOT_ORGANIZATION_ID;
		}
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		super.performExecute();
		try {
			// as the schema's organizations: the DN under the parent's DN, the parent as MEMBER_ID
			OrganizationAccessBean abParent = new OrganizationAccessBean();
			abParent.setInitKey_MemberId(istrParentMemberId);
			// The parent's DN is read before the new entity is built, since the new DN is formed
			// under it.
			String strParentDN = abParent.getDistinguishedName();
			OrganizationAccessBean abOrg = new OrganizationAccessBean(istrOrgEntityName.trim());
			abOrg.setOrgEntityType(istrOrgEntityType);
			abOrg.setDescription(requestProperties.getString("description", null)); //$NON-NLS-1$
			abOrg.setLegalId(requestProperties.getString("legalId", null)); //$NON-NLS-1$
			abOrg.setTaxPayerId(requestProperties.getString("taxPayerId", null)); //$NON-NLS-1$
			abOrg.setBusinessCategory(requestProperties.getString("businessCategory", null)); //$NON-NLS-1$
			// The DN is the lower-cased type and name placed under the parent's DN; type OU, name
			// " Sales " and parent DN "o=acme" give "ou=sales,o=acme".
			abOrg.setDistinguishedName(istrOrgEntityType.toLowerCase() + "=" + istrOrgEntityName.trim().toLowerCase() //$NON-NLS-1$
					+ "," + strParentDN); //$NON-NLS-1$
			// The owner is the parent organization, so the new entity is owned by the one it sits
			// under.
			abOrg.setOwnerMemberId(istrParentMemberId);
			abOrg.commitCopyHelper();
			abOrg.setParentMemberId(istrParentMemberId);
			// A fresh response replaces the one made during validation, so it holds only what this
			// command puts in it.
			responseProperties = new TypedProperty();
			responseProperties.put("orgEntityId", abOrg.getMemberId()); //$NON-NLS-1$
			String strURL = requestProperties.getString("URL", null); //$NON-NLS-1$
			// An empty URL counts as none; only a non-empty one switches the response to a
			// redirect.
			if (strURL != null && strURL.length() > 0) {
				responseProperties.put("viewTaskName", "RedirectView"); //$NON-NLS-1$ //$NON-NLS-2$
				responseProperties.put("redirecturl", strURL); //$NON-NLS-1$
			}
		} catch (CreateException | FinderException | NamingException | RemoteException e) {
			// The original exception is kept as the cause of the ECSystemException.
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		// The follow-up command runs outside the try, so its ECExceptions propagate as they are;
		// it is created for the same store.
		PostOrgEntityAddCmd postCmd = (PostOrgEntityAddCmd) CommandFactory.createCommand(PostOrgEntityAddCmd.NAME, getStoreId());
		postCmd.setRequestProperties(requestProperties);
		postCmd.setResponseProperties(responseProperties);
		postCmd.setCommandContext(getCommandContext());
		postCmd.execute();
		// The follow-up command's property sets replace this command's, so whatever it adds or
		// changes becomes this command's result.
		requestProperties = postCmd.getRequestProperties();
		responseProperties = postCmd.getResponseProperties();
	}
}
