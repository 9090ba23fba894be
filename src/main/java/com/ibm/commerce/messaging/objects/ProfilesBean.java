/*
 * Holds one store messaging profile as a container-managed entity keyed by profile_id. It links a
 * message type and a store to a transport and a device format, and also carries view, priority and
 * archive values. ejbCreate copies a property table onto public fields by reflection, then
 * supplies a key if none was given, and returns null so the container builds the ProfilesKey from
 * the fields. _copyFromEJB and _copyToEJB move values by field name between the bean and an access
 * bean, and every field except profile_id can be written back.
 */
package com.ibm.commerce.messaging.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: Profiles. A messaging profile of a store: the transport and device format that a message type is sent with; the container persists its fields as the
 * deployment resource (ejb/ejb-deployment.xml) maps them (PROFILE).
 */
public class ProfilesBean extends ECEntityBean {

	public java.lang.Integer profile_id;
	public java.lang.Integer msgtype_id;
	public java.lang.Integer store_id;
	public java.lang.Integer transport_id;
	public java.lang.Integer deviceformat_id;
	public java.lang.String usersview;
	public java.lang.Integer highpriority;
	public java.lang.Integer lowpriority;
	public java.lang.Integer archive;

	/**
	 * A new row with the values given. A new key is the next of the key manager's "profile" keys (KEYS).
	 */
	public ProfilesKey ejbCreate(java.util.Hashtable properties) throws javax.ejb.CreateException {
		initializeFields();
		// Each table name must be the exact name of a public field, and getField also finds public
		// fields in superclasses. For {"store_id"=10001, "msgtype_id"=5}, those two fields are set
		// and the rest keep their initial values.
		for (java.util.Iterator it = properties.entrySet().iterator(); it.hasNext();) {
			java.util.Map.Entry entry = (java.util.Map.Entry) it.next();
			try {
				// A value whose type differs from the field's makes set throw
				// IllegalArgumentException, which leaves this method without being wrapped.
				getClass().getField((String) entry.getKey()).set(this, entry.getValue());
			} catch (NoSuchFieldException e) {
				// An unknown name fails the whole create, and the message carries that name.
				throw new javax.ejb.CreateException("PROFILE has no field " + entry.getKey());
			} catch (IllegalAccessException e) {
				throw new javax.ejb.CreateException(e.toString());
			}
		}
		// Checked after the loop, so a profile_id the caller gave wins and the key manager is
		// asked only when the table had none.
		if (this.profile_id == null) {
			this.profile_id = Integer.valueOf(com.ibm.commerce.key.ECKeyManager.singleton().getNextKey("profile").intValue());
		}
		return null;
	}

	public void ejbPostCreate(java.util.Hashtable properties) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("profile_id", profile_id);
		h.put("msgtype_id", msgtype_id);
		h.put("store_id", store_id);
		h.put("transport_id", transport_id);
		h.put("deviceformat_id", deviceformat_id);
		h.put("usersview", usersview);
		h.put("highpriority", highpriority);
		h.put("lowpriority", lowpriority);
		h.put("archive", archive);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		if (h.containsKey("msgtype_id")) msgtype_id = (java.lang.Integer) h.get("msgtype_id");
		if (h.containsKey("store_id")) store_id = (java.lang.Integer) h.get("store_id");
		if (h.containsKey("transport_id")) transport_id = (java.lang.Integer) h.get("transport_id");
		if (h.containsKey("deviceformat_id")) deviceformat_id = (java.lang.Integer) h.get("deviceformat_id");
		if (h.containsKey("usersview")) usersview = (java.lang.String) h.get("usersview");
		if (h.containsKey("highpriority")) highpriority = (java.lang.Integer) h.get("highpriority");
		if (h.containsKey("lowpriority")) lowpriority = (java.lang.Integer) h.get("lowpriority");
		if (h.containsKey("archive")) archive = (java.lang.Integer) h.get("archive");
	}
}
