/*
 * Container-managed entity bean for a store's language. ejbCreate sets store and language, and
 * _copyFromEJB gives both, plus the primary key, to the access bean, whose getLanguageIdInEJBType
 * reads the languageId entry.
 */
package com.ibm.commerce.common.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: SupportedLanguage. A language that a store supports.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (STORELANG).
 */
public class SupportedLanguageBean extends ECEntityBean {

	public java.lang.Integer languageId;
	public java.lang.Integer storeId;

	/** The store supports the language from now on. */
	public SupportedLanguageKey ejbCreate(java.lang.Integer storeId, java.lang.Integer languageId) throws javax.ejb.CreateException {
		initializeFields();
		this.storeId = storeId;
		this.languageId = languageId;
		// Returns null because, under container-managed persistence, the container derives the key
		// from the fields.
		return null;
	}

	public void ejbPostCreate(java.lang.Integer storeId, java.lang.Integer languageId) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		// These names are the cache keys the access bean reads, so renaming one breaks the
		// matching getter there.
		h.put("languageId", languageId);
		h.put("storeId", storeId);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
	}
}
