package com.ibm.commerce.contract.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;
import java.rmi.RemoteException;
import javax.ejb.EJBObject;

/**
 * Remote interface of the Contract entity bean: its fields go through the copy helper; the business methods are below.
 */
public interface Contract extends CopyHelper, EJBObject {
}
