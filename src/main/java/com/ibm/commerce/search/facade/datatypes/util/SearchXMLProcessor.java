package com.ibm.commerce.search.facade.datatypes.util;

import com.ibm.commerce.search.facade.datatypes.SearchPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

/**
 * This class contains helper methods to serialize and deserialize XML documents
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class SearchXMLProcessor extends XMLProcessor 
{

	/**
	 * Public constructor to instantiate the helper.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SearchXMLProcessor() 
	{
		super((EPackage.Registry.INSTANCE));
		SearchPackage.eINSTANCE.eClass();
	}
	
	
	/**
	 * Register for "*" and "xml" file extensions the SearchResourceFactoryImpl factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected Map getRegistrations() 
	{
		if (registrations == null) 
		{
			super.getRegistrations();
			registrations.put(XML_EXTENSION, new SearchResourceFactoryImpl());
			registrations.put(STAR_EXTENSION, new SearchResourceFactoryImpl());
		}
		return registrations;
	}

} //SearchXMLProcessor
