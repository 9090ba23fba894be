/*
 * Entity bean for one role description, keyed by language and role. The container hooks call
 * _initLinks on activate and load, and _removeLinks on remove. Because _getLinks returns an empty
 * vector, the removal loop does not run. _copyFromEJB packs all four fields plus the primary key
 * for access beans, while _copyToEJB writes back only the display name and description.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase;

import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.ejb.RemoveException;

@SuppressWarnings("unchecked")
/**
 * Entity bean for the description of a role in one language.
 */
public class RoleDescriptionBean extends RoleDescriptionBeanBase implements javax.ejb.EntityBean {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";

	public void ejbActivate() {

		_initLinks();
	}

	public void ejbLoad() {

		_initLinks();
	}

	public void ejbPassivate() {

	}

	public void ejbRemove() throws javax.ejb.RemoveException {

		try {
			_removeLinks();
		} catch (java.rmi.RemoteException ex) {
			// A RemoteException is rethrown as RemoveException, keeping only its message.
			throw new RemoveException(ex.getMessage());
		}
	}

	public void ejbStore() {

	}

	/**
	 * Wire up a link entry.
	 */
	protected void _initLinks() {
	}

	/**
	 * Returns this EnterpriseBean's links.
	 */
	protected Vector _getLinks() {
		return new Vector();
	}

	/**
	 * Delete this EnterpriseBean's links from its associated beans.
	 */
	protected void _removeLinks() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		List links = _getLinks();
		for (int i = 0; i < links.size(); i++) {
			// A FinderException from one link is ignored so the remaining links are still removed.
			try {
				((com.ibm.ivj.ejb.associations.interfaces.Link)links.get(i)).remove();
			} catch(javax.ejb.FinderException ex) {
			}
		}
	}

	public Hashtable _copyFromEJB() {

		com.ibm.ivj.ejb.runtime.AccessBeanHashtable h;
		h = new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
		h.put("displayName", this.getDisplayName());
		h.put("roleId", this.getRoleId());
		h.put("languageId", this.getLanguageId());
		h.put("description", this.getDescription());
		// __Key stores the container's primary key alongside the field values.
		h.put("__Key", getEntityContext().getPrimaryKey());
		return h;
	}

	public void _copyToEJB(Hashtable h) {

		String localDisplayName;
		String localDescription;
		localDisplayName = (String)h.get("displayName");
		localDescription = (String)h.get("description");
		// The containsKey checks let a caller update one field alone. A key that is present with a
		// null value still sets the field to null.
		if(h.containsKey("displayName")) {
			this.setDisplayName(localDisplayName);
		}
		if(h.containsKey("description")) {
			this.setDescription(localDescription);
		}
	}
}
