/*
 * Remote interface for certificate entities, joining base methods with copy-helper support.
 */
package com.ibm.commerce.user.objects;

public interface CertificateX509 extends com.ibm.commerce.user.objimpl.CertificateX509Base, com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
