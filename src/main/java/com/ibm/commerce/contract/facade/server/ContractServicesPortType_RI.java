/*
 * Remote EJB object view of the contract services port type, adding only a constant.
 */
package com.ibm.commerce.contract.facade.server;

import javax.ejb.EJBObject;

public interface ContractServicesPortType_RI extends EJBObject, ContractServicesPortType {

  static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
