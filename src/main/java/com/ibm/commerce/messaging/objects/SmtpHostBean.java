/*
 * Holds one SMTP host and port as a container-managed entity whose two fields are also its whole
 * key. ejbCreate sets both and returns null, so the container builds the SmtpHostKey. _copyFromEJB
 * hands both fields and the key to an access bean. _copyToEJB writes nothing back, since key
 * fields cannot change once the row exists.
 */
package com.ibm.commerce.messaging.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: SmtpHost. A mail host and port that outbound mail goes through.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (SMTPHOST).
 */
public class SmtpHostBean extends ECEntityBean {

	public java.lang.String host;
	public java.lang.Integer port;

	/**
	 * A new SmtpHost of the fields given.
	 */
	public SmtpHostKey ejbCreate(java.lang.String host, java.lang.Integer port) throws javax.ejb.CreateException {
		initializeFields();
		this.host = host;
		this.port = port;
		return null;
	}

	public void ejbPostCreate(java.lang.String host, java.lang.Integer port) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("host", host);
		h.put("port", port);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
	}
}
