package com.ibm.commerce.ordermanagement.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;
import java.rmi.RemoteException;
import javax.ejb.EJBObject;

/**
 * Remote interface of the RMAItem entity bean: its fields go through the copy helper; the business methods are below.
 */
public interface RMAItem extends CopyHelper, EJBObject {
}
