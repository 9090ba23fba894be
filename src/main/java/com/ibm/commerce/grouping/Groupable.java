package com.ibm.commerce.grouping;

import java.rmi.RemoteException;

/**
 * A resource that access control can place in resource groups by the values of its attributes.
 */
public interface Groupable {

   /** The value of the named attribute of the resource, in the given grouping context. */
   Object getGroupingAttributeValue(String attributeName, GroupingContext context)
         throws RemoteException, Exception;
}
