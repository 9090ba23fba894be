package com.ibm.commerce.pagelayout.facade.datatypes.util;

import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

/**
 * <!-- begin-user-doc -->
 * This class contains helper methods to serialize and deserialize XML documents.
 * <!-- end-user-doc -->
 * @generated
 */
public class PageLayoutXMLProcessor extends XMLProcessor
{
  
  /**
   * Public constructor to instantiate the helper.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public PageLayoutXMLProcessor()
  {
    super((EPackage.Registry.INSTANCE));
    PageLayoutPackage.eINSTANCE.eClass();
  }
  

  /**
   * Register for "*" and "xml" file extensions the PageLayoutResourceFactoryImpl factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  protected Map getRegistrations()
  {
    if (registrations == null)
    {
      super.getRegistrations();
      registrations.put(XML_EXTENSION, new PageLayoutResourceFactoryImpl());
      registrations.put(STAR_EXTENSION, new PageLayoutResourceFactoryImpl());
    }
    return registrations;
  }

}
