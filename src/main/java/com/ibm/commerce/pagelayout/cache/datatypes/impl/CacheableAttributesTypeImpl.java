/*
 * Holds a language and an attribute map as a cache-sized, serializable AttributesType, and copies
 * that data either way between this form and objects made by PageLayoutFactory. Both createFrom
 * and createEMFDataObject build an empty target and fill it through the shared copy step, so a
 * null source gives null.
 */
package com.ibm.commerce.pagelayout.cache.datatypes.impl;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.pagelayout.facade.datatypes.AttributesType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CacheableAttributesTypeImpl implements AttributesType, Sizeable, Serializable {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	private String language;
	private Map attribute;

	/**
	 * Returns -1 when footprint sizing is disabled; otherwise it is the base object size, plus one
	 * reference slot for each of the two fields, plus the measured sizes of the language string
	 * and the map.
	 */
	public long getObjectSize() {
		return FootprintSizeableHelper.isDisabled() ? -1 : FootprintSizeableHelper.getObjectBaseSize()
				+ 2 * FootprintSizeableHelper.getReferenceSize() + FootprintSizeableHelper.sizeOf(language)
				+ FootprintSizeableHelper.sizeOf(attribute);
	}
	
	public static CacheableAttributesTypeImpl createFrom(AttributesType aAttributes){
		CacheableAttributesTypeImpl attributes = null;
		if (aAttributes != null){
			attributes = new CacheableAttributesTypeImpl();
			copy(aAttributes,attributes);
		}
		return attributes;
	}
	
	private static void copy (AttributesType from, AttributesType to){
		if (from != null && to != null){
			to.setLanguage(from.getLanguage());
			// putAll adds entries to the target's existing map and keeps any keys already there;
			// the keys and values are shared, not cloned.
			to.getAttribute().putAll(from.getAttribute());
		}
	}
	
	public static AttributesType createEMFDataObject(AttributesType aAttributes){
		AttributesType attributes = null;
		if (aAttributes != null){
			attributes = PageLayoutFactory.eINSTANCE.createAttributesType();
			copy(aAttributes,attributes);
		}
		return attributes;
	}

	public Map getAttribute() {
		if (attribute == null){
			attribute = new HashMap();
		}
		return attribute;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String value) {
		language = value;
	}

}
