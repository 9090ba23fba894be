/*
 * Lists a user's certificates. Populate finds every certificate row for the user ID set on the
 * bean, wraps each in a data bean that shares this bean's command context, and stores them as an
 * array for the getter.
 */
package com.ibm.commerce.user.beans;

import java.util.Enumeration;
import java.util.Vector;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.user.objects.CertificateX509AccessBean;

/**
 * The X.509 client certificates of a user, for the pages that show whether a user has one.
 */
public class CertificateX509ByUserIdListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private String userId;
	/**
	 * Starts empty, so the getter never returns null, even before populate runs.
	 */
	private CertificateX509DataBean[] certificates = new CertificateX509DataBean[0];

	public CertificateX509ByUserIdListDataBean() {
	}

	/** @param userId the user whose certificates are listed */
	public void setDataBeanKeyUserId(String userId) {
		this.userId = userId;
	}

	public void populate() throws Exception {
		Vector list = new Vector();
		// A null or blank ID gives an empty array; any other text is trimmed and parsed, so a
		// non-numeric ID throws NumberFormatException.
		if (userId != null && userId.trim().length() > 0) {
			for (Enumeration e = new CertificateX509AccessBean().findByUserId(Long.valueOf(userId.trim())); e.hasMoreElements();) {
				CertificateX509DataBean certificate = new CertificateX509DataBean(
						((CertificateX509AccessBean) e.nextElement()).getEJBRef());
				certificate.setCommandContext(getCommandContext());
				list.addElement(certificate);
			}
		}
		certificates = new CertificateX509DataBean[list.size()];
		list.copyInto(certificates);
	}

	public CertificateX509DataBean[] getCertificateX509ByUserIdList() {
		return certificates;
	}
}
