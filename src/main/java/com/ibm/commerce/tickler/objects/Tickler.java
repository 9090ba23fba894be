package com.ibm.commerce.tickler.objects;

import com.ibm.commerce.grouping.Groupable;
import com.ibm.commerce.security.Protectable;
import com.ibm.ivj.ejb.runtime.CopyHelper;

import javax.ejb.EJBObject;

/**
 * Remote interface for Tickler. The access bean reads and writes the fields through the copy
 * helper contract, asks access control for the owner and relationships, and asks grouping for
 * attribute values.
 */
public interface Tickler extends EJBObject, CopyHelper, Protectable, Groupable {

   /**
    * Carries no behaviour.
    */
   static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
