/*
 * Publishes a product's promotional price as marketing spot data after promotion evaluation.
 * processResult reads the order totals from the evaluated PromotionArgument and puts them, with
 * the currency, into an EMarketingSpotDataBean. It then sums the monetary adjustments of each
 * promotion whose execution records are in state 16. For each such promotion it adds the
 * adjustment, calculation code id and descriptions as indexed name-value pairs, looking up
 * descriptions in the context language, then in alternative languages, then in the store's
 * language. validateParameters checks the promotionIdList element parameter and returns the
 * collected errors.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.base.helpers.InitParameters;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.fulfillment.objects.CalculationCodeDescriptionAccessBean;
import com.ibm.commerce.fulfillment.objects.CalculationCodeDescriptionKey;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.promotion.PromotionKey;
import com.ibm.commerce.marketing.promotion.runtime.OrderRunningTotal;
import com.ibm.commerce.marketing.promotion.runtime.PromotionArgument;
import com.ibm.commerce.marketing.promotion.runtime.PromotionExecutionRecord;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.tools.epromotion.objects.CalculationCodePromotionAccessBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides processResult for the promotion evaluation flow of its superclass, plus parameter
 * validation for the element's configuration.
 */
public class DisplayProductPromotionalPriceActionTaskCmdImpl extends
		AbstractPromotionEvaluationMarketingActivityTaskCmdImpl implements
		DisplayProductPromotionalPriceActionTaskCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** class name */
	public static final String CLASSNAME = DisplayProductPromotionalPriceActionTaskCmdImpl.class.getName();

	/** logger */
	private static final Logger LOGGER = LoggingHelper.getLogger(DisplayProductPromotionalPriceActionTaskCmdImpl.class);
	
	/**
	 * This variable stores the name of the key in the parameter list that holds the CommandContext.
	 */
	private static final String CMD_CONTEXT = "cmdContext";

	/**
	 * @see com.ibm.commerce.marketing.commands.elements.AbstractPromotionEvaluationMarketingActivityTaskCmdImpl#processResult(com.ibm.commerce.marketing.promotion.runtime.PromotionArgument)
	 */
	protected boolean processResult(PromotionArgument promotionArgument)
			throws Exception {
		
		final String METHOD_NAME = "processResult";
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, "processResult");
		}
		
		// Read once so the FINE log calls inside the loops below cost nothing when tracing is off.
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		// Nothing reassigns this, so the method always returns true; failures surface only as
		// exceptions.
		boolean bResult = true;
		
		// A null argument produces no data bean at all, and the method still returns true.
		if (promotionArgument != null) {
			// A new OrderRunningTotal over the order supplies OriginalPriceTotal, while the
			// argument's own running total supplies FinalPriceTotal; both use the same argument 1.
			OrderRunningTotal originalTotal = new OrderRunningTotal(promotionArgument.getOrder());
			BigDecimal originalPrice = originalTotal.getOrderRunningTotal(1);
			BigDecimal finalPrice = promotionArgument.getRunningTotal().getOrderRunningTotal(1);
			Activity activity = getActivity();
			// The final price string is also the bean's main value, so consumers reading only that
			// value see the promotional price.
			EMarketingSpotDataBean emsDataBean = new EMarketingSpotDataBean("PromotionResultType", finalPrice.toString(),activity, getElementId(),getExperimentTestElements());
			
			emsDataBean.setNVP("Currency", promotionArgument.getOrder().getCurrency());
			emsDataBean.setNVP("OriginalPriceTotal", originalPrice.toString());
			emsDataBean.setNVP("FinalPriceTotal", finalPrice.toString());

			// With no applicable promotions the bean carries only the currency and the two totals.
			if (promotionArgument.hasApplicablePromotions()) {
				Iterator aIterator = promotionArgument.getPromotionExecutionRecords();
				PromotionExecutionRecord aPromotionExecutionRecord = null;
				// The map sums adjustments per promotion key, and the list keeps keys in
				// first-seen order so that index i is stable. Example: records A with 2, B with 1
				// and A with 3 give the list [A, B] and the map A=5, B=1, so PriceAdjustment0 is
				// "5" and PriceAdjustment1 is "1".
				Map priceAdjustmentMap = new HashMap();
				List listPromotions = new ArrayList(0);
				BigDecimal priceDiscount = null;
				while (aIterator.hasNext()) {
					aPromotionExecutionRecord = (PromotionExecutionRecord)aIterator.next();
					// Records in any other state are skipped entirely: they add neither a key nor
					// an adjustment.
					if (16 == aPromotionExecutionRecord.getState()) {
						PromotionKey aPromotionKey = aPromotionExecutionRecord.getPromotionKey();
						if (!listPromotions.contains(aPromotionKey)) {
							listPromotions.add(aPromotionKey);
						}
						priceDiscount = (BigDecimal)priceAdjustmentMap.get(aPromotionKey);
						if (priceDiscount == null) {
							priceDiscount = aPromotionExecutionRecord.getMonetaryAdjustmentForOrder(1);
						} else {
							priceDiscount = priceDiscount.add(aPromotionExecutionRecord.getMonetaryAdjustmentForOrder(1));
						}
						priceAdjustmentMap.put(aPromotionKey, priceDiscount);
					}
				}
				// If no record was in state 16, no count or indexed keys are written.
				if (!listPromotions.isEmpty()) {
		        	// The command context is needed only for its language and store ids. It comes
		        	// from the runtime attributes under "cmdContext", or else is built from the
		        	// business context service's current activity token.
		        	Hashtable additionalParam = promotionArgument.getRuntimeAttributes();
		        	CommandContext aCommandContext = null;
		    		if(additionalParam != null) {
		    			aCommandContext = (CommandContext)additionalParam.get(CMD_CONTEXT);
		    		}
		    		if (aCommandContext == null){
		    		    BusinessContextInternalService bcService = (BusinessContextInternalService)BusinessContextServiceFactory.getBusinessContextService();
		    			ActivityToken newToken = bcService.getActivityToken();
		    			aCommandContext = ContextHelper.createCommandContext(newToken);
		    		}
		    		Integer aLanguageId = aCommandContext.getLanguageId();
					// The count equals the number of distinct promotion keys, so a consumer can
					// loop over indices 0 to count minus 1.
					emsDataBean.setNVP("NumberOfPriceAdjustments", String.valueOf(listPromotions.size()));		
					for (int i = 0; i < listPromotions.size(); i++) {
						PromotionKey aPromotionKey = (PromotionKey)listPromotions.get(i);
						priceDiscount = (BigDecimal)priceAdjustmentMap.get(aPromotionKey);
						// The same suffix i ties PriceAdjustment, CalculationCodeId and the two
						// description keys to one promotion.
						emsDataBean.setNVP("PriceAdjustment" + i, priceDiscount.toString());
						// get calculation code id and description
						Integer calCodeId = null;
						String sLongDescription = null;
						String sShortDescription = null;
						CalculationCodePromotionAccessBean cclcdPromotionBean = new CalculationCodePromotionAccessBean();
						// The promotion's numeric key is cast to Integer to find its
						// calculation-code-promotion rows.
						Enumeration enumPromotion = cclcdPromotionBean.findByPromotionId((Integer)aPromotionKey.getNumericKey());
						if (enumPromotion.hasMoreElements()) {
							CalculationCodePromotionAccessBean clcdPromotionBean = (CalculationCodePromotionAccessBean)enumPromotion.nextElement();
							// Only an exactly-one match is used. With zero or several matches,
							// this index gets a PriceAdjustment but no calculation code or
							// description keys, and only a trace message is written.
							if (!enumPromotion.hasMoreElements()) {
								calCodeId = clcdPromotionBean.getCalCodeId();
								emsDataBean.setNVP("CalculationCodeId" + i, calCodeId.toString());
								CalculationCodeDescriptionAccessBean aCalculationCodeDescriptionAccessBean = null;
								try {
					    			// The first lookup uses the context language. A missing row
					    			// raises NoResultException, which leaves the bean null so the
					    			// fallbacks run.
					    			CalculationCodeDescriptionKey key = new CalculationCodeDescriptionKey(aLanguageId, calCodeId);
									aCalculationCodeDescriptionAccessBean = JpaEntityAccessBeanCacheUtil
											.newJpaEntityAccessBean(CalculationCodeDescriptionAccessBean.class);	
									
									
									aCalculationCodeDescriptionAccessBean.setInitKey_calculationCodeId(key.getCalculationCode().toString());
									aCalculationCodeDescriptionAccessBean.setInitKey_languageId(key.getLanguageId());
									aCalculationCodeDescriptionAccessBean.instantiateEntity();
								} catch (javax.persistence.NoResultException ex) {
									if (traceEnabled) {
										LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Description not found for CalCode: "+calCodeId+" and Lang: "+aLanguageId);
									}

									aCalculationCodeDescriptionAccessBean = null;
								}
							
								// Check if the description is available for the alternate language from Language Registry.
								if (aCalculationCodeDescriptionAccessBean==null) 
								{				
									InitParameters initParameters = InitParameters.singleton();
								    // Alternative languages come from the language registry for
								    // the context's language and store. A null or empty result
								    // skips straight to the store-language fallback.
								    Integer[] alternativeLanguageIds = initParameters.getAlternativeLanguageRegistry().getLanguageIds(aCommandContext.getLanguageId(), aCommandContext.getStoreId());
								    
								    if (alternativeLanguageIds!=null && alternativeLanguageIds.length>0) 
								    {
								        // Languages are tried in registry order, and the first one
								        // whose description row exists stops the loop.
								        for (int k=0; k<alternativeLanguageIds.length; k++)
								        {
								            
								            try {
								            	CalculationCodeDescriptionKey key = new CalculationCodeDescriptionKey(alternativeLanguageIds[k], calCodeId);
												aCalculationCodeDescriptionAccessBean = JpaEntityAccessBeanCacheUtil
														.newJpaEntityAccessBean(CalculationCodeDescriptionAccessBean.class);
												aCalculationCodeDescriptionAccessBean.setInitKey_calculationCodeId(key.getCalculationCode().toString());
												aCalculationCodeDescriptionAccessBean.setInitKey_languageId(key.getLanguageId());
												aCalculationCodeDescriptionAccessBean.instantiateEntity();
								                if (aCalculationCodeDescriptionAccessBean!=null)
								                    break;
								            }
								            catch (javax.persistence.NoResultException ex)
								            {
								                if (traceEnabled) {
													LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Description not found for CalCode: "+calCodeId+" and Lang: "+alternativeLanguageIds[k]);
												}

								                // Resetting to null after a miss keeps a bean that
								                // failed to instantiate from counting as found.
								                aCalculationCodeDescriptionAccessBean = null;
								            }
								        }						                      						        
								    }
								}
								
								// As a last resort the store's own language is tried. If that also
								// misses, the promotion simply has no description keys.
								if (aCalculationCodeDescriptionAccessBean == null){
									try {
								    	CalculationCodeDescriptionKey key = new CalculationCodeDescriptionKey(aCommandContext.getStore().getLanguageIdInEntityType(), calCodeId);
										aCalculationCodeDescriptionAccessBean = JpaEntityAccessBeanCacheUtil
												.newJpaEntityAccessBean(CalculationCodeDescriptionAccessBean.class);
										aCalculationCodeDescriptionAccessBean.setInitKey_calculationCodeId(key.getCalculationCode().toString());
										aCalculationCodeDescriptionAccessBean.setInitKey_languageId(key.getLanguageId());
										aCalculationCodeDescriptionAccessBean.instantiateEntity();
									} catch (javax.persistence.NoResultException ex) {
										aCalculationCodeDescriptionAccessBean = null;

										if (traceEnabled) { 
											LOGGER.logp(
													Level.FINE,
													CLASSNAME,
													METHOD_NAME,
													"Description not found for CalCode: "+calCodeId+" and Lang: "+aCommandContext.getStore().getLanguageIdInEntityType());
										}
									}

								}	
								
								if(aCalculationCodeDescriptionAccessBean != null){
									sLongDescription = aCalculationCodeDescriptionAccessBean.getLongDescription();
									sShortDescription = aCalculationCodeDescriptionAccessBean.getDescription();
									// Each description key is set only when its text is non-null,
									// so the short and long descriptions can be present
									// independently for a given index.
									if (sShortDescription != null) {
										emsDataBean.setNVP("CalculationCodeDescription" + i, sShortDescription);
									}
									if (sLongDescription != null) {
										emsDataBean.setNVP("CalculationCodeLongDescription" + i, sLongDescription);
									}
								}
							} else if(traceEnabled){   
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Too many CalculationCodePromotion returned.");
							}
						} else if(traceEnabled){   
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No elements returned.");
						}
					}
				}		
			}

			// The bean is added whenever the argument was non-null, even when it holds only the
			// totals.
			addEMarketingSpotDataBean(emsDataBean);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, "processResult");
		}
		
		return bResult;
	}

	/**
	 * validate config parameters
	 */
	public List validateParameters(Map elementParameters) {
		
		final String METHOD_NAME = "validateParameters";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, "validateParameters", elementParameters);
		}

		ApplicationError validateError = null;
		List validationErrors = new ArrayList(0);

		// The value is cast to String, so a non-String parameter would raise ClassCastException
		// rather than a validation error.
		String promotionId = (String) elementParameters.get("promotionIdList");

		if (promotionId != null && promotionId.toString().length() != 0) {
			// Each id parsed from the list is checked by validatePromotion, which receives the
			// shared error list so that problems from every id are collected together.
			List dataVector = MarketingUtil.parseList(promotionId);
			for (int i = 0; i < dataVector.size(); i++) {
				String sTempId = (String) dataVector.get(i);
				validatePromotion(sTempId, validationErrors);
			}
		} else {
			// A missing or empty list yields exactly one _APP_ELEMENT_DATA_NOT_FOUND error, with
			// message text from the logger's resource bundle.
			validateError = new ApplicationError((short) 0,
					"_APP_ELEMENT_DATA_NOT_FOUND",
					null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, "validateParameters", validationErrors);
		}

		// An empty list means the parameters passed validation.
		return validationErrors;
	}

}
