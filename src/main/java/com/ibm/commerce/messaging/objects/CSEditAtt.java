package com.ibm.commerce.messaging.objects;

/**
 * Remote interface of the connection specification attribute of a store transport entity bean (CSEDITATT).
 */
public interface CSEditAtt extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
