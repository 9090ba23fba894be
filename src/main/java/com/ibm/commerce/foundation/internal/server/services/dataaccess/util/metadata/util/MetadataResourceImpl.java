package com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.util.MetadataResourceFactoryImpl
 * @generated
 */
public class MetadataResourceImpl extends XMLResourceImpl
{
  /**
   * Creates an instance of the resource.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public MetadataResourceImpl(URI uri)
  {
    super(uri);
  }

} //MetadataResourceImpl
