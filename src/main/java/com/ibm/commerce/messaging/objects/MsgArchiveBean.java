/*
 * CMP entity bean for one archived message part: ejbCreate sets all five fields from its
 * arguments, _copyFromEJB gives the access bean every field plus the primary key, and _copyToEJB
 * takes back only store_id and message, so the three key fields never change after creation.
 */
package com.ibm.commerce.messaging.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: MsgArchive. An outbound message kept after it was sent.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (MSGARCHIVE).
 */
public class MsgArchiveBean extends ECEntityBean {

	public java.lang.Long msg_id;
	public java.lang.Integer index;
	public java.lang.Integer transport_id;
	public java.lang.Integer store_id;
	public byte[] message;

	/**
	 * A new MsgArchive of the fields given.
	 */
	public MsgArchiveKey ejbCreate(java.lang.Long msg_id, java.lang.Integer index, java.lang.Integer transport_id, java.lang.Integer store_id, byte[] message) throws javax.ejb.CreateException {
		initializeFields();
		this.msg_id = msg_id;
		this.index = index;
		this.transport_id = transport_id;
		this.store_id = store_id;
		this.message = message;
		// Under CMP the container builds the MsgArchiveKey from msg_id, index and transport_id, so
		// null is returned.
		return null;
	}

	public void ejbPostCreate(java.lang.Long msg_id, java.lang.Integer index, java.lang.Integer transport_id, java.lang.Integer store_id, byte[] message) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("msg_id", msg_id);
		h.put("index", index);
		h.put("transport_id", transport_id);
		h.put("store_id", store_id);
		h.put("message", message);

		// "__Key" carries the entity context's primary key beside the plain fields.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Keys absent from h leave fields untouched.
		if (h.containsKey("store_id")) store_id = (java.lang.Integer) h.get("store_id");
		if (h.containsKey("message")) message = (byte[]) h.get("message");
	}
}
