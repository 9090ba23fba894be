package com.ibm.commerce.telesales.ui.impl.editors.product;

import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.widgets.composites.IFragmentManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

/**
 * 
 * The product compare editor fragment manager.
 * 
 */
public class ProductCompareEditorFragmentManager implements IFragmentManager {

	public static final String COPYRIGHT = "(c) Copyright Acme Software 2000,2006"; //$NON-NLS-1$
	/**
	 * The fragment type for the product repeatable fragment.
	 */
	public static final String FRAGMENT_TYPE_PRODUCT = "product";
	/**
	 * The fragment type for the defining attribute repeatable fragment.
	 */
	public static final String FRAGMENT_TYPE_DEFINING_ATTRIBUTE = "definingAttribute";
	/**
	 * The fragment type for the additional defining attribute value repeatable fragment.
	 */
	public static final String FRAGMENT_TYPE_ADDITIONAL_DEFINING_ATTRIBUTE_VALUE = "additionalDefiningAttributeValue";
	/**
	 * The fragment type for the descriptive attribute repeatable fragment.
	 */
	public static final String FRAGMENT_TYPE_DESCRIPTIVE_ATTRIBUTE = "descriptiveAttribute";
	/**
	 * The fragment type for the additional descriptive attribute value repeatable fragment.
	 */
	public static final String FRAGMENT_TYPE_ADDITIONAL_DESCRIPTIVE_ATTRIBUTE_VALUE = "additionalDescriptiveAttributeValue";


	/**
	 * Constructor for ProductCompareEditorFragmentManager.
	 */
	public ProductCompareEditorFragmentManager() {
		super();
	}

	/**
	 * Obtain the number of fragments to instantiate based on the type of
	 * repeatable fragment and the input data.
	 * 
	 * The input data consists of the data that was passed into the
	 * <code>WidgetManager</code> instance.
	 * 
	 * @param repeatableFragmentType
	 *            - the type of fragment repeatable.
	 * @param inputProperties
	 *            - the properties passed into the <code>WidgetManager</code>
	 *            instance.
	 * @return the number of fragments required for the repeatable fragment type
	 *         and the input data.
	 *  
	 */
	public int getRepeatCount(String repeatableFragmentType, WidgetManagerInputProperties inputProperties) {
		// Any unrecognised fragment type, and any missing list along a lookup path, leaves the
		// count at zero, so no fragments are created rather than an error being raised.
		int repeatCount = 0;
			
		if (FRAGMENT_TYPE_PRODUCT.equals(repeatableFragmentType)) {
			ModelObjectList products = (ModelObjectList) (inputProperties.getData("products")); //$NON-NLS-1$
			if (products != null) {
				repeatCount = products.size();
			}
		}
		else if (FRAGMENT_TYPE_DEFINING_ATTRIBUTE.equals(repeatableFragmentType)) {
			ModelObjectList definingAttributes = (ModelObjectList) (inputProperties.getData("definingAttributes")); //$NON-NLS-1$
			if (definingAttributes != null) {
				repeatCount = definingAttributes.size();
			}
		}
		else if (FRAGMENT_TYPE_ADDITIONAL_DEFINING_ATTRIBUTE_VALUE.equals(repeatableFragmentType)) {
			ModelObjectList definingAttributes = (ModelObjectList) (inputProperties.getData("definingAttributes")); //$NON-NLS-1$
			ModelObject repeatableFragmentProperties = (ModelObject) (inputProperties.getData("repeatableFragmentProperties")); //$NON-NLS-1$
			// The repeatable fragment properties are dereferenced without a null check, so this
			// branch requires "repeatableFragmentProperties" to be present in the input; only the
			// index it holds may be absent.
			Integer definingAttributeIndex = (Integer) (repeatableFragmentProperties.getData("definingAttribute")); //$NON-NLS-1$
			
			if (definingAttributes != null && definingAttributeIndex != null) {
				// The index selects which defining attribute this additional-value fragment
				// belongs to, so the count can differ per attribute row.
				ModelObject definingAttribute = (ModelObject) (definingAttributes.getData(definingAttributeIndex));
				
				if (definingAttribute != null) {
					ModelObjectList products = (ModelObjectList) (definingAttribute.getData("products")); //$NON-NLS-1$

					// The size check keeps the lookup of the first product from running on an
					// empty list.
					if (products != null && products.size() > 0 ) {
						// Only the first product's additional values set the count; every product
						// column for this attribute gets the same number of rows. For example, if
						// the first product has 3 additional values, 3 fragments are built even
						// when a later product has 5.
						ModelObject product = (ModelObject) (products.getData(0));
						
						if (product != null) {
							ModelObjectList additionalValues = (ModelObjectList) (product.getData("additionalValues")); //$NON-NLS-1$
							if (additionalValues != null) {
								repeatCount = additionalValues.size();
							}
						}
					}
				}
			}
		}
		else if (FRAGMENT_TYPE_DESCRIPTIVE_ATTRIBUTE.equals(repeatableFragmentType)) {
			ModelObjectList descriptiveAttributes = (ModelObjectList) (inputProperties.getData("descriptiveAttributes")); //$NON-NLS-1$
			if (descriptiveAttributes != null) {
				repeatCount = descriptiveAttributes.size();
			}
		}
		else if (FRAGMENT_TYPE_ADDITIONAL_DESCRIPTIVE_ATTRIBUTE_VALUE.equals(repeatableFragmentType)) {
			ModelObjectList descriptiveAttributes = (ModelObjectList) (inputProperties.getData("descriptiveAttributes")); //$NON-NLS-1$
			ModelObject repeatableFragmentProperties = (ModelObject) (inputProperties.getData("repeatableFragmentProperties")); //$NON-NLS-1$
			// As with defining attributes, "repeatableFragmentProperties" must be present here,
			// while a missing index just yields zero.
			Integer descriptiveAttributeIndex= (Integer) (repeatableFragmentProperties.getData("descriptiveAttribute")); //$NON-NLS-1$
				
			if (descriptiveAttributes != null && descriptiveAttributeIndex != null) {
				ModelObject descriptiveAttribute = (ModelObject) (descriptiveAttributes.getData(descriptiveAttributeIndex));
				
				if (descriptiveAttribute != null ) {
					ModelObjectList products = (ModelObjectList) (descriptiveAttribute.getData("products")); //$NON-NLS-1$

					if (products != null && products.size() > 0) {
						// The first product decides the row count for all products of this
						// descriptive attribute.
						ModelObject product = (ModelObject) (products.getData(0));
						
						if (product != null) {
							ModelObjectList additionalValues = (ModelObjectList) (product.getData("additionalValues")); //$NON-NLS-1$
							if (additionalValues != null) {
								repeatCount = additionalValues.size();
							}
						}
					}
				}
			}
		}
		
		return repeatCount;
	}

}
