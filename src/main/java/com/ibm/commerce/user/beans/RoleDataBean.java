/*
 * Wraps the role access bean as a smart data bean. The caller sets the role ID with
 * setDataBeanKeyRoleId, gives the command context, then calls populate, which loads the role and
 * picks its display name. The display name comes from the role description in the context's
 * language, else the role's own name.
 */
package com.ibm.commerce.user.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.ejb.FinderException;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.user.objects.RoleAccessBean;
import com.ibm.commerce.user.objects.RoleDescriptionAccessBean;

/**
 * Data bean of a role (ROLE): the access bean, populated for the role ID set on it, with the
 * role's display name in the command context's language (ROLEDESC); a role that has no
 * description in that language shows its name.
 */
public class RoleDataBean extends RoleAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so a deserialized bean has no context, and populate then shows the role's name.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	private String displayName;

	public RoleDataBean() {
		super();
	}

	public RoleDataBean(EJBObject inEJBObject) throws RemoteException {
		super(inEJBObject);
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

	/**
	 * @param roleId the ID of the role to populate
	 */
	public void setDataBeanKeyRoleId(String roleId) {
		setInitKey_RoleId(roleId);
	}

	/**
	 * Reads the role and its display name in the command context's language.
	 */
	public void populate() throws Exception {
		refreshCopyHelper();
		// Cleared first so that populating again, for another role or language, never keeps the
		// previous display name.
		displayName = null;
		// Without a context or a language ID, no description is looked up and the name is used.
		if (commandContext != null && commandContext.getLanguageId() != null) {
			try {
				RoleDescriptionAccessBean description = new RoleDescriptionAccessBean()
						.findRoleDescriptionByRoleIdAndLanguageId(getRoleIdInEJBType(), commandContext.getLanguageId());
				displayName = description.getDisplayName();
			} catch (FinderException e) {
				// no description in this language: the role's name is shown
			}
		}
		// This also covers a description row whose display name is null, not only a missing row.
		if (displayName == null) {
			displayName = getName();
		}
	}

	/** The role's display name in the command context's language, or its name. */
	public String getDisplayName() {
		return displayName;
	}
}
