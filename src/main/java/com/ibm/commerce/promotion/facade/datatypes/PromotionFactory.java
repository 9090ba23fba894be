/*
 * Declares the EMF factory for the promotion data types, with one create method for each type in
 * the package. The Acknowledge, Change, Get, Process, Respond and Show message types each come in
 * a promo code form and a promotion form, and each form has a document type and a data area type.
 * The factory also has create methods for the parts those messages carry, such as promotions,
 * schedules, limits and codes, and for the document root. Callers reach the factory through the
 * shared eINSTANCE field.
 */
package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.promotion.facade.datatypes.impl.PromotionFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public abstract interface PromotionFactory extends EFactory
{
  /**
   * Set by PromotionFactoryImpl.init() when the interface is first initialized, so every caller
   * shares this one instance.
   */
  public static final PromotionFactory eINSTANCE = PromotionFactoryImpl.init();

  /**
   * Each create method's name gives the type it returns, so a caller builds a message by creating
   * the document, creating its data area and then setting that data area on the document.
   */
  public abstract AcknowledgePromoCodeDataAreaType createAcknowledgePromoCodeDataAreaType();

  public abstract AcknowledgePromoCodeType createAcknowledgePromoCodeType();

  public abstract AcknowledgePromotionDataAreaType createAcknowledgePromotionDataAreaType();

  public abstract AcknowledgePromotionType createAcknowledgePromotionType();

  public abstract ChangePromoCodeDataAreaType createChangePromoCodeDataAreaType();

  public abstract ChangePromoCodeType createChangePromoCodeType();

  public abstract ChangePromotionDataAreaType createChangePromotionDataAreaType();

  public abstract ChangePromotionType createChangePromotionType();

  public abstract CouponAttributeType createCouponAttributeType();

  public abstract DescriptionType createDescriptionType();

  /**
   * The document root is the one created type that is not a message or a message part.
   */
  public abstract DocumentRoot createDocumentRoot();

  public abstract GetPromoCodeDataAreaType createGetPromoCodeDataAreaType();

  public abstract GetPromoCodeType createGetPromoCodeType();

  public abstract GetPromotionDataAreaType createGetPromotionDataAreaType();

  public abstract GetPromotionType createGetPromotionType();

  public abstract ProcessPromoCodeDataAreaType createProcessPromoCodeDataAreaType();

  public abstract ProcessPromoCodeType createProcessPromoCodeType();

  public abstract ProcessPromotionDataAreaType createProcessPromotionDataAreaType();

  public abstract ProcessPromotionType createProcessPromotionType();

  public abstract PromoCodeType createPromoCodeType();

  public abstract PromotionCodeGenerationDefinitionType createPromotionCodeGenerationDefinitionType();

  public abstract PromotionCodeSpecificationType createPromotionCodeSpecificationType();

  public abstract PromotionElementType createPromotionElementType();

  public abstract PromotionElementVariableType createPromotionElementVariableType();

  public abstract PromotionRedemptionLimitType createPromotionRedemptionLimitType();

  public abstract PromotionScheduleType createPromotionScheduleType();

  public abstract PromotionType createPromotionType();

  public abstract RespondPromoCodeDataAreaType createRespondPromoCodeDataAreaType();

  public abstract RespondPromoCodeType createRespondPromoCodeType();

  public abstract RespondPromotionDataAreaType createRespondPromotionDataAreaType();

  public abstract RespondPromotionType createRespondPromotionType();

  public abstract ShowPromoCodeDataAreaType createShowPromoCodeDataAreaType();

  public abstract ShowPromoCodeType createShowPromoCodeType();

  public abstract ShowPromotionDataAreaType createShowPromotionDataAreaType();

  public abstract ShowPromotionType createShowPromotionType();

  /**
   * Returns the package metadata that goes with the types this factory creates.
   */
  public abstract PromotionPackage getPromotionPackage();
}
