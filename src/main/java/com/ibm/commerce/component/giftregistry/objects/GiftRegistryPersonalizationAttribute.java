package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.component.giftregistry.objimpl.GiftRegistryPersonalizationAttributeEntityBase;

import javax.persistence.Entity;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

/**
 * Maps to the GiftRegistryPersonalizationAttribute table. This entity bean 
 * contains all the personalization information required for value-added 
 * services such as engraving, monogramming, or embroidering. The 
 * <code>GRPerAttr</code> table provides a hook into the capability of doing more 
 * than just storing raw parameters that remotely configure or inform the 
 * service provider about choices and special instructions for 
 * support-plan-based personalizations.
 */
@Entity(name = "GiftRegistryPersonalizationAttribute")

@Table(name = "GRPERATTR")

@NamedNativeQuery(name="GiftRegistryPersonalizationAttribute_findByGiftItemId",
		query = "SELECT T1.PERATTR_ID, T1.GIFTITEM_ID, T1.OPTCOUNTER, T1.VALUE " +
				"FROM GRPERATTR T1 WHERE T1.GIFTITEM_ID=?", 
				resultClass=GiftRegistryPersonalizationAttribute.class
)

public class GiftRegistryPersonalizationAttribute extends
		GiftRegistryPersonalizationAttributeEntityBase {
	/**
	 * The annotations are all that this class adds; its mapping comes from
	 * GiftRegistryPersonalizationAttributeEntityBase.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

}
