package com.ibm.commerce.messaging.objects;

/**
 * Remote interface of an interaction specification attribute of a messaging profile that a store edits (ISEDITATT).
 */
public interface ISEditAtt extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
