/*
 * Tells the repeatable-fragment framework how many copies of each fragment type to build for the
 * product details dialog, using the attribute lists the dialog stores in the input properties.
 * Each top-level attribute type repeats once per attribute. Each additional-value type repeats
 * once per extra value of the attribute whose index is held in the repeatable fragment properties.
 * An unknown type, a missing list, a missing index or a missing entry gives zero.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.widgets.composites.IFragmentManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

/*
 * Manages repeatable fragments of the product details dialog.
 */
public class ProductDetailsDialogFragmentManager implements IFragmentManager {
	/** Copyright notice. */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/** Fragment type for definingAttribute. */
	public static final String FRAGMENT_TYPE_DEFINING_ATTRIBUTE = "definingAttribute";

	/**
	 * Fragment type for additionalDefiningAttributeValue.
	 */
	public static final String FRAGMENT_TYPE_ADDITIONAL_DEFINING_ATTRIBUTE_VALUE = "additionalDefiningAttributeValue";

	/** Fragment type for descriptiveAttribute. */
	public static final String FRAGMENT_TYPE_DESCRIPTIVE_ATTRIBUTE = "descriptiveAttribute";

	/**
	 * Fragment type for additionalDescriptiveAttributeValue.
	 */
	public static final String FRAGMENT_TYPE_ADDITIONAL_DESCRIPTIVE_ATTRIBUTE_VALUE = "additionalDescriptiveAttributeValue";

	/**
	 * Constructs a new instance.
	 */
	public ProductDetailsDialogFragmentManager() {
		super();
	}

	/*
	 * @see IFragmentManager#getRepeatCount(String,
	 * WidgetManagerInputProperties)
	 */
	public int getRepeatCount(String repeatableFragmentType,
			WidgetManagerInputProperties inputProperties) {

		// Starting at zero means unknown fragment types and absent data create no fragments.
		int repeatCount = 0;
		if (FRAGMENT_TYPE_DEFINING_ATTRIBUTE.equals(repeatableFragmentType)) {
			// The repeat count is the number of definingAttributes.
			ModelObjectList definingAttributes = (ModelObjectList) inputProperties
					.getData("definingAttributes");
			if (definingAttributes != null) {
				repeatCount = definingAttributes.size();
			}
		} else if (FRAGMENT_TYPE_ADDITIONAL_DEFINING_ATTRIBUTE_VALUE.equals(repeatableFragmentType)) {
			// The repeat count is the number of additionalValues in the
			// corresponding definingAttribute.
			ModelObjectList definingAttributes = (ModelObjectList) inputProperties
					.getData("definingAttributes");
			ModelObject repeatableFragmentProperties = (ModelObject) inputProperties
					.getData("repeatableFragmentProperties");
			// Reads the index of the enclosing defining attribute fragment. Example: index 0
			// pointing at Color with values Red, Blue and Green has two additionalValues, so two
			// fragments are repeated.
			Integer definingAttributeIndex = (Integer) repeatableFragmentProperties
					.getData("definingAttribute");
			if (definingAttributes != null && definingAttributeIndex != null) {
				ModelObject definingAttribute = (ModelObject) definingAttributes
						.getData(definingAttributeIndex);
				if (definingAttribute != null) {
					ModelObjectList additionalValues = (ModelObjectList) definingAttribute
							.getData("additionalValues");
					// additionalValues is unset for an attribute with no values at all, so such an
					// attribute gets no extra fragments.
					if (additionalValues != null) {
						repeatCount = additionalValues.size();
					}
				}
			}
		} else if (FRAGMENT_TYPE_DESCRIPTIVE_ATTRIBUTE.equals(repeatableFragmentType)) {
			// The repeat count is the number of descriptiveAttributes.
			ModelObjectList descriptiveAttributes = (ModelObjectList) inputProperties
					.getData("descriptiveAttributes");
			if (descriptiveAttributes != null) {
				repeatCount = descriptiveAttributes.size();
			}
		} else if (FRAGMENT_TYPE_ADDITIONAL_DESCRIPTIVE_ATTRIBUTE_VALUE
				.equals(repeatableFragmentType)) {
			// The repeat count is the number of additional values in the
			// corresponding descriptiveAttribute.
			ModelObjectList descriptiveAttributes = (ModelObjectList) inputProperties
					.getData("descriptiveAttributes");
			ModelObject repeatableFragmentProperties = (ModelObject) inputProperties
					.getData("repeatableFragmentProperties");
			// Reads the index of the enclosing descriptive attribute fragment, which selects the
			// entry whose additional values are counted, as in the defining case.
			Integer descriptiveAttributeIndex = (Integer) repeatableFragmentProperties
					.getData("descriptiveAttribute");
			if (descriptiveAttributes != null && descriptiveAttributeIndex != null) {
				ModelObject descriptiveAttribute = (ModelObject) descriptiveAttributes
						.getData(descriptiveAttributeIndex);
				if (descriptiveAttribute != null) {
					ModelObjectList additionalValues = (ModelObjectList) descriptiveAttribute
							.getData("additionalValues");
					if (additionalValues != null) {
						repeatCount = additionalValues.size();
					}
				}
			}
		}
		return repeatCount;
	}
}
