package com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceFactoryImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource Factory</b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.util.MetadataResourceImpl
 * @generated
 */
public class MetadataResourceFactoryImpl extends XMLResourceFactoryImpl
{
  /**
   * <!-- begin-user-doc -->
   * Extended metadata version of default resource factory
   * <!-- end-user-doc -->
   */
  protected ExtendedMetaData extendedMetaData = ExtendedMetaData.INSTANCE;

  /**
   * Creates a new instance of the factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated 
   */
  public MetadataResourceFactoryImpl()
  {
    super();
  }

  /**
   * <!-- begin-user-doc -->
   * Creates an instance of the resource.
   * <!-- end-user-doc -->
   * @generated 
   */
  @Override
  public Resource createResource(URI uri)
  {
    XMLResource result = new MetadataResourceImpl(uri);
    result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, extendedMetaData);
    result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, extendedMetaData);
    result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
    result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
    result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
    return result;
  }

} //MetadataResourceFactoryImpl
