/*
 * Holds a forum message's persistent state in public fields and copies it to and from the access
 * bean's hashtable. All six fields and the primary key under "__Key" go out. Only forumId,
 * posterId, msgSubject, msgBody and postTime come back, so msgId is fixed once the entity exists.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: ForumMessage. A message posted to the discussion forum
 * of an auction. The container persists its fields as the deployment resource (ejb/ejb-deployment.xml)
 * maps them (FORUMMSG).
 */
public class ForumMessageBean extends ECEntityBean {

	/**
	 * Same name and type as the single field of ForumMessageKey.
	 */
	public java.lang.Long msgId;
	public java.lang.Long forumId;
	public java.lang.Long posterId;
	public java.lang.String msgSubject;
	public java.lang.String msgBody;
	public java.sql.Timestamp postTime;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("msgId", msgId);
		h.put("forumId", forumId);
		h.put("posterId", posterId);
		h.put("msgSubject", msgSubject);
		h.put("msgBody", msgBody);
		h.put("postTime", postTime);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// A name absent from the table leaves its field unchanged; a name mapped to null clears
		// the field.
		if (h.containsKey("forumId")) forumId = (java.lang.Long) h.get("forumId");
		if (h.containsKey("posterId")) posterId = (java.lang.Long) h.get("posterId");
		if (h.containsKey("msgSubject")) msgSubject = (java.lang.String) h.get("msgSubject");
		if (h.containsKey("msgBody")) msgBody = (java.lang.String) h.get("msgBody");
		if (h.containsKey("postTime")) postTime = (java.sql.Timestamp) h.get("postTime");
	}
}
