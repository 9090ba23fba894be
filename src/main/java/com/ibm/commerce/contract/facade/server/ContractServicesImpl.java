/*
 * Exposes the contract facade operations to SOAP callers. Each incoming SOAP element is turned
 * into an SDO data object and handed to the inherited typed overload, and the returned show
 * document is turned back into a SOAP element. Both operations follow the same steps and wrap
 * IOException and SOAPException in an unchecked RuntimeException, so callers see conversion
 * failures without a checked exception.
 */
package com.ibm.commerce.contract.facade.server;

import com.ibm.commerce.contract.facade.datatypes.ContractFactory;
import com.ibm.commerce.contract.facade.datatypes.DocumentRoot;
import com.ibm.commerce.contract.facade.datatypes.GetBusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.GetContractType;
import com.ibm.commerce.contract.facade.datatypes.ShowBusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.ShowContractType;
import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;

import commonj.sdo.DataObject;

import java.io.IOException;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

@SuppressWarnings("restriction")
public class ContractServicesImpl extends ContractFacadeBeanImpl {

  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  public ContractServicesImpl() {
  }

  public SOAPElement getContract(SOAPElement getContract) {
    try {
      // The converted object must be a GetContractType; any other type makes the next cast throw
      // ClassCastException.
      DataObject incomingDataObject = SDOHelper.convertSOAPElementToDataObject(getContract);
      ShowContractType result = getContract((GetContractType) incomingDataObject);
      DocumentRoot dr = ContractFactory.eINSTANCE.createDocumentRoot();
      dr.setShowContract(result);
      return SDOHelper.convertDataObjectToSOAPElement((DataObject) result);
    } catch (IOException e) {
      // Wrapping keeps the method signature free of checked exceptions while keeping the original
      // cause attached.
      throw new RuntimeException(e);
    } catch (SOAPException e) {
      throw new RuntimeException(e);
    }
  }

  public SOAPElement getBusinessAccount(SOAPElement getBusinessAccount) {
    try {
      DataObject incomingDataObject = SDOHelper.convertSOAPElementToDataObject(getBusinessAccount);
      ShowBusinessAccountType result = getBusinessAccount((GetBusinessAccountType) incomingDataObject);
      DocumentRoot dr = ContractFactory.eINSTANCE.createDocumentRoot();
      dr.setShowBusinessAccount(result);
      return SDOHelper.convertDataObjectToSOAPElement((DataObject) result);
    } catch (IOException e) {
      throw new RuntimeException(e);
    } catch (SOAPException e) {
      throw new RuntimeException(e);
    }
  }
}
