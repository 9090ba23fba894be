package com.ibm.commerce.messaging.objects;

/**
 * Remote interface of the known SMTP host entity bean (SMTPHOST).
 */
public interface SmtpHost extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
