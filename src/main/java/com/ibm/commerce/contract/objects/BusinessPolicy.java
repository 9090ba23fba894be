/*
 * Declares the remote view of a business policy: field access goes through the copy-helper cache,
 * and getDescription returns an access bean for the policy's text in one language.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;
import java.rmi.RemoteException;
import javax.ejb.EJBObject;

/**
 * Remote interface of the BusinessPolicy entity bean: its fields go through the copy helper; its description in a language is read from the bean.
 */
public interface BusinessPolicy extends CopyHelper, EJBObject {

	PolicyDescriptionAccessBean getDescription(Integer languageId) throws RemoteException;
}
