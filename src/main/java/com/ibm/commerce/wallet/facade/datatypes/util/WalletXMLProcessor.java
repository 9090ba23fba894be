package com.ibm.commerce.wallet.facade.datatypes.util;

import com.ibm.commerce.wallet.facade.datatypes.WalletPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

/**
 * <!-- begin-user-doc -->
 * This class contains helper methods to serialize and deserialize XML documents
 * <!-- end-user-doc -->
 * @generated
 */
public class WalletXMLProcessor extends XMLProcessor 
{

  /**
   * Public constructor to instantiate the helper.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public WalletXMLProcessor() 
  {
    super((EPackage.Registry.INSTANCE));
    WalletPackage.eINSTANCE.eClass();
  }
	
  /**
   * Register for "*" and "xml" file extensions the WalletResourceFactoryImpl factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected Map getRegistrations() 
  {
    if (registrations == null) 
    {
      super.getRegistrations();
      registrations.put(XML_EXTENSION, new WalletResourceFactoryImpl());
      registrations.put(STAR_EXTENSION, new WalletResourceFactoryImpl());
    }
    return registrations;
  }


}
