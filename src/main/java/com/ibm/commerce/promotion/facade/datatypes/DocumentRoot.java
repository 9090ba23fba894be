/*
 * Declares the root object of a promotion XML document, with a get/set pair for each top-level
 * element it can hold. These are the Get, Process, Change, Acknowledge, Respond and Show documents
 * for both promotions and promo codes, plus single parts such as schedule, description, redemption
 * limit and coupon attribute. It also exposes the root's mixed content, namespace prefix map and
 * schema location map.
 */
package com.ibm.commerce.promotion.facade.datatypes;

import commonj.sdo.Sequence;

import java.util.Map;

/**
 * A representation of the model object 'Document Root'.
 * 
 */
public interface DocumentRoot {
	/**
	 * The SDO Sequence keeps text and element entries together in document order.
	 */
	Sequence getMixed();

	/**
	 * Both maps are raw, so keys and values come back as Object and need casts.
	 */
	Map getXMLNSPrefixMap();

	Map getXSISchemaLocation();

	AcknowledgePromoCodeType getAcknowledgePromoCode();

	void setAcknowledgePromoCode(AcknowledgePromoCodeType value);

	AcknowledgePromotionType getAcknowledgePromotion();

	void setAcknowledgePromotion(AcknowledgePromotionType value);

	ChangePromoCodeType getChangePromoCode();

	void setChangePromoCode(ChangePromoCodeType value);

	ChangePromotionType getChangePromotion();

	void setChangePromotion(ChangePromotionType value);

	CouponAttributeType getCouponAttribute();

	void setCouponAttribute(CouponAttributeType value);

	DescriptionType getDescription();

	void setDescription(DescriptionType value);

	PromotionElementType getElement();

	void setElement(PromotionElementType value);

	PromotionElementVariableType getElementVariable();

	void setElementVariable(PromotionElementVariableType value);

	GetPromoCodeType getGetPromoCode();

	void setGetPromoCode(GetPromoCodeType value);

	GetPromotionType getGetPromotion();

	void setGetPromotion(GetPromotionType value);

	ProcessPromoCodeType getProcessPromoCode();

	void setProcessPromoCode(ProcessPromoCodeType value);

	ProcessPromotionType getProcessPromotion();

	void setProcessPromotion(ProcessPromotionType value);

	PromoCodeType getPromoCode();

	void setPromoCode(PromoCodeType value);

	/**
	 * The two BOD version members are plain Strings, unlike the document-typed members around
	 * them.
	 */
	String getPromoCodeBODVersion();

	void setPromoCodeBODVersion(String value);

	PromotionType getPromotion();

	void setPromotion(PromotionType value);

	String getPromotionBODVersion();

	void setPromotionBODVersion(String value);

	PromotionCodeSpecificationType getPromotionCodeSpecification();

	void setPromotionCodeSpecification(PromotionCodeSpecificationType value);

	PromotionRedemptionLimitType getRedemptionLimit();

	void setRedemptionLimit(PromotionRedemptionLimitType value);

	RespondPromoCodeType getRespondPromoCode();

	void setRespondPromoCode(RespondPromoCodeType value);

	RespondPromotionType getRespondPromotion();

	void setRespondPromotion(RespondPromotionType value);

	PromotionScheduleType getSchedule();

	void setSchedule(PromotionScheduleType value);

	ShowPromoCodeType getShowPromoCode();

	void setShowPromoCode(ShowPromoCodeType value);

	ShowPromotionType getShowPromotion();

	void setShowPromotion(ShowPromotionType value);
}
