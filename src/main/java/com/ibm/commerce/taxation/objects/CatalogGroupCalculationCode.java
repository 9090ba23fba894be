package com.ibm.commerce.taxation.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;
import java.rmi.RemoteException;
import javax.ejb.EJBObject;

/**
 * Remote interface of the CatalogGroupCalculationCode entity bean: its fields go through the copy helper; the business methods are below.
 */
public interface CatalogGroupCalculationCode extends CopyHelper, EJBObject {
}
