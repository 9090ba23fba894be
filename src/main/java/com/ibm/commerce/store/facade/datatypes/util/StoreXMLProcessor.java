package com.ibm.commerce.store.facade.datatypes.util;

import com.ibm.commerce.store.facade.datatypes.StorePackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

/**
 * This class contains helper methods to serialize and deserialize XML documents
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class StoreXMLProcessor extends XMLProcessor {

  /**
   * Public constructor to instantiate the helper.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public StoreXMLProcessor() {
    super((EPackage.Registry.INSTANCE));
    StorePackage.eINSTANCE.eClass();
  }
  
  /**
   * Register for "*" and "xml" file extensions the StoreResourceFactoryImpl factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected Map getRegistrations() {
    if (registrations == null) {
      super.getRegistrations();
      registrations.put("xml", new StoreResourceFactoryImpl());
      registrations.put("*", new StoreResourceFactoryImpl());
    }
    return registrations;
  }

} //StoreXMLProcessor
