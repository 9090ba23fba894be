/*
 * Home interface for certificate entities, adding nothing to its parents.
 */
package com.ibm.commerce.user.objects;

public interface CertificateX509Home extends  com.ibm.commerce.user.objimpl.CertificateX509HomeBase, javax.ejb.EJBHome {
}
