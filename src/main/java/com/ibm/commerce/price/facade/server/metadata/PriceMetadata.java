package com.ibm.commerce.price.facade.server.metadata;

import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata;
import com.ibm.commerce.price.facade.server.entity.datatypes.impl.PriceEntityPackageImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * Provides support for accessing the metadata associated with the Price
 * Component.
 */
public class PriceMetadata
		extends ComponentMetadata {
	/**
	 * Represents the copyright notice for this Java source code file.
	 */
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	
	/** Identifies the name of the Price component. */
	public static final String COMPONENT_NAME = "com.ibm.commerce.price";
	
	public static final String PRICERULE_CONFIG_SECTION = "PriceRuleCache";
	public static final String PRICE_CONSTANT_MONETARY_AMOUNT_TYPE = "PriceConstantMonetaryAmountType";
	
	/** Identifies the enumeration name containing the Price group names. */
	public static final String PRICERULE_ELEMENT_TEMPLATE_GROUP_ENUMERATION = "PriceRuleElementTemplateGroup";

	/** Identifies the enumeration name containing the Price state names. */
	public static final String PRICERULE_STATE_FORMAT_ENUMERATION = "PriceRuleState";

	/** Identifies the enumeration name containing the Price entry type names. */
	public static final String PRICEEQUATION_ENTRY_TYPE_ENUMERATION = "PriceEquationEntryType";

	/** Identifies the enumeration name containing the Price rule type names. */
	public static final String PRICERULE_FORMAT_ENUMERATION = "PriceRuleFormat";
	
	/**
	 * Returned by getEPackageName. It must name the same class whose eINSTANCE supplies the root
	 * EClass in getRootEClass, or the metadata would describe two different packages.
	 */
	private static final String PACKAGE_NAME = "com.ibm.commerce.price.facade.server.entity.datatypes.impl.PriceEntityPackageImpl";

	/**
	 * Constructor for PriceMetadata.
	 */
	public PriceMetadata() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata#getEPackageName()
	 */
	public String getEPackageName() {
		return PACKAGE_NAME;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata#getRootEClass()
	 */
	public EClass getRootEClass() {
		// The PriceRoot class of the price entity package is the root for this component's data.
		return PriceEntityPackageImpl.eINSTANCE.getPriceRoot();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata#getComponentId()
	 */
	protected String getComponentId() {
		return COMPONENT_NAME;
	}

	/**
	 * Convenience method to obtain the data service facade for this component.
	 * 
	 * @return data service facade
	 */
	public static DataServiceFacade getDataServiceFacade() {
		// Looks up the facade by COMPONENT_NAME, the same ID that getComponentId returns, so the
		// facade and this metadata refer to one component.
		return DataServiceFacade.getInstance(COMPONENT_NAME);
	}
}
