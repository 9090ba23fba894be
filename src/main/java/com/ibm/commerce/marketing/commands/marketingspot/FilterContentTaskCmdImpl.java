package com.ibm.commerce.marketing.commands.marketingspot;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.contract.commands.CheckCatalogEntryEntitlementCmd;
import com.ibm.commerce.contract.commands.CheckCatalogGroupEntitlementCmd;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.contract.util.ContractCmdUtil;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.AttachmentAssetType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentReferenceType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.fulfillment.beans.CalculationCodeMemberGroupDataBean;
import com.ibm.commerce.fulfillment.objects.CalculationCodeMemberGroupAccessBean;
import com.ibm.commerce.fulfillment.objects.CatalogEntryCalculationCodeAccessBean;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.dialog.util.URLCommandTaskCmd;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityMarketingContentDataType;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.promotion.Promotion;
import com.ibm.commerce.marketing.promotion.PromotionKey;
import com.ibm.commerce.marketing.promotion.PromotionPersistenceManager;
import com.ibm.commerce.marketing.promotion.persistence.PersistenceManagerRegistry;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;
import com.ibm.commerce.membergroup.commands.CheckCurrentUserInMemberGroupCmd;
import com.ibm.commerce.promotion.facade.server.util.PromotionComponentHelper;
import com.ibm.commerce.taxation.objects.CatalogGroupCalculationCodeAccessBean;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;
import com.ibm.commerce.user.objsrc.MemberGroupCache;
import com.ibm.websphere.cache.Sizeable;
import com.ibm.websphere.command.TargetableCommand;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This command performs the filter task for the marketing metadata. The
 * filtered content is kept as an array of byte arrays for caching and is
 * converted back into data objects on demand.
 * 
 */
public class FilterContentTaskCmdImpl extends MarketingSpotCommandBaseTaskCmdImpl implements FilterContentTaskCmd, Sizeable {

	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.marketingspot.FilterContentTaskCmdImpl";

	private static final Logger LOGGER = LoggingHelper.getLogger(FilterContentTaskCmdImpl.class);

	/**
	 * Marker value meaning the cache object footprint has not been calculated yet.
	 */
	private static final long FOOTPRINT_UNKNOWN = 0L;

	/**
	 * This is the filtered content array that is initialized at the end of the
	 * command execution.
	 * 
	 */
	private byte[][] filteredMarketingContentArray;

	/**
	 * This member is used to point to the command that retrieves the raw
	 * content.
	 * 
	 */
	private transient RetrieveContentTaskCmd idataObjectCmd = null;

	/**
	 * This member contains indices into the unfiltered content references that
	 * were obtained by the command that retrieves the content.
	 * 
	 */
	private transient List ilistFilteredContentIndices = null;

	/**
	 * This member contains the unfiltered array of DataBeans.
	 * 
	 */
	private transient EMarketingSpotDataBean[] resultDataBeansArray;

	/**
	 * This member flag is used to determine whether or not we should perform
	 * filtering.
	 */
	private transient boolean filterResults = true;
	
	/**
	 * This member flag is used to determine whether or not we should remove
	 * content that has a promotion that is not available.
	 */
	private transient String removeIfPromotionNotAvailableSetting = "0";
	
	/**
	 * This member flag is used to determine whether or not we should remove
	 * content that has a promotion whose start date is after the current date.
	 */
	private transient String removeIfPromotionBeforeStartDateSetting = "0";
	
	/**
	 * This member flag is used to determine whether or not we should remove
	 * content that has a promotion with a segment that the member does not belong to.
	 */
	private transient String removeIfMemberNotInPromotionSegmentSetting = "1";
	
	/**
	 * This member flag is used to determine whether or not we should remove
	 * content that has a promotion whose catalog entries or categories the
	 * user is not entitled to.
	 */
	private transient String removeIfPromotionNotEntitledCatalogEntryOrCategorySetting = "0";
	
	/**
	 * This member is used to point to the marketing spot under which this
	 * content is being generated. It is passed on to the content retrieval
	 * command.
	 */
	private transient Integer emsId = null;

	/**
	 * This member is used to indicate whether or not the content of this
	 * marketing spot is being generated using the associated title attribute.
	 * It is passed on to the content retrieval command.
	 */
	private transient boolean titleContent = false;

	/**
	 * This member contains the hook to the command that determines, for the
	 * current member, if he/she belongs to some required member segment
	 * configured as a marketing promotion member view attribute.
	 * 
	 */
	protected transient CheckCurrentUserInMemberGroupCmd checkCurrentUserInMemberGroupCmd = null;
	
	/**
	 * This member contains the trading agreements for the current user.
	 * 
	 */
	private transient TradingAgreementAccessBean[] tradingAgreementAccessBeans;

	/**
	 * This is the IBM internal cache object footprint of this class's instances.
	 */
	private long iFootprint = FOOTPRINT_UNKNOWN;

	/**
	 * @return This instance's approximate in-memory cache object footprint in
	 *         bytes.
	 */
	public long getObjectSize() {

		// The footprint is computed once and memoized. Because it is not recomputed when the
		// content changes, a call made before postExecute fills the byte array gives a smaller
		// size. A value of -1 when sizing is disabled is also kept.
		if (iFootprint == FOOTPRINT_UNKNOWN) {
			// The fixed part is ten references plus one long for this instance's fields, and the
			// referenced arrays and strings are sized separately.
			iFootprint = FootprintSizeableHelper.isDisabled() ? -1 : 10 * FootprintSizeableHelper.getReferenceSize() + FootprintSizeableHelper.getLongSize()
					+ FootprintSizeableHelper.sizeOf(filteredMarketingContentArray)
					+ FootprintSizeableHelper.sizeOf(resultDataBeansArray)
					+ FootprintSizeableHelper.sizeOf(removeIfPromotionNotAvailableSetting)
					+ FootprintSizeableHelper.sizeOf(removeIfPromotionBeforeStartDateSetting)
					+ FootprintSizeableHelper.sizeOf(removeIfMemberNotInPromotionSegmentSetting)
					+ FootprintSizeableHelper.sizeOf(removeIfPromotionNotEntitledCatalogEntryOrCategorySetting)
					+ super.getObjectSize();
		}
		return iFootprint;
	}

	/**
	 * This member is used to point to the generic marketing URL parsing command.
	 * 
	 */
	protected static URLCommandTaskCmd urlCmd = null;
	
	/**
	 * This is FilterContentTaskCmdImpl constructor
	 */
	public FilterContentTaskCmdImpl() {
		super();
		tradingAgreementAccessBeans = null;
	}

	/**
	 * This utility method removes the promotion id from the internal promotion
	 * name and returns the promotion name that the merchandiser entered.
	 * 
	 * @param promoName
	 * @param promotionId
	 * @return promotionName
	 */
	private String getPromotionName(String promoName, String promotionId) {
		// Only a trailing "-" plus the id is removed. For example, "Spring Sale-10001" with id
		// 10001 gives "Spring Sale", while a name without that suffix is returned unchanged.
		String suffix = "-" + promotionId;
		if (promoName.endsWith(suffix)) {
			int index = promoName.lastIndexOf(suffix);
			return promoName.substring(0, index);
		} else {
			return promoName;
		}	
	}
	
	/**
	 * This method determines, sets the member variable.
	 */
	public void setRemoveIfPromotionNotAvailable(String setting) {
		removeIfPromotionNotAvailableSetting = setting;
	}

	/**
	 * This method gets the member variable.
	 * 
	 * @return String - the remove-if-promotion-not-available setting
	 */
	public String getRemoveIfPromotionNotAvailable() {
		return removeIfPromotionNotAvailableSetting;
	}
	
	/**
	 * This method determines, sets the member variable.
	 */
	public void setRemoveIfPromotionBeforeStartDate(String setting) {
		removeIfPromotionBeforeStartDateSetting = setting;
	}

	/**
	 * This method gets the member variable.
	 * 
	 * @return String - the remove-if-promotion-before-start-date setting
	 */
	public String getRemoveIfPromotionBeforeStartDate() {
		return removeIfPromotionBeforeStartDateSetting;
	}
	
	/**
	 * This method determines, sets the member variable.
	 */
	public void setRemoveIfMemberNotInPromotionSegment(String setting) {
		removeIfMemberNotInPromotionSegmentSetting = setting;
	}

	/**
	 * This method gets the member variable.
	 * 
	 * @return String - the remove-if-member-not-in-promotion-segment setting
	 */
	public String getRemoveIfMemberNotInPromotionSegment() {
		return removeIfMemberNotInPromotionSegmentSetting;
	}

	/**
	 * This method determines, sets the member variable.
	 */
	public void setRemoveIfPromotionNotEntitledCatalogEntryOrCategory(String setting) {
		removeIfPromotionNotEntitledCatalogEntryOrCategorySetting = setting;
	}

	/**
	 * This method gets the member variable.
	 * 
	 * @return String - the removeIfPromotionNotEntitledCatalogEntryOrCategory setting
	 */
	public String getRemoveIfPromotionNotEntitledCatalogEntryOrCategory() {
		return removeIfPromotionNotEntitledCatalogEntryOrCategorySetting;
	}
	
	/**
	 * This method re-constructs the marketing content from the byte array
	 * member when it is not already available.
	 * 
	 * @return the list of marketing content data objects
	 */
	public ArrayList getMarketingContent() {

		final String METHOD_NAME = "getMarketingContent";

		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		// A freshly executed command already holds the data objects. A command restored from cache
		// holds only the byte arrays, so it rebuilds the objects here.
		ArrayList localMarketingContent = (ArrayList) getData();

		if (localMarketingContent == null) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "get data objects from cached byte array"); //$NON-NLS-1$
			}
			// initialize and convert the array elements directly
			localMarketingContent = new ArrayList(filteredMarketingContentArray.length);
			try {
				for (int i = 0; i < filteredMarketingContentArray.length; i++) {
					localMarketingContent.add(SDOHelper.convertByteArrayToDataObject(filteredMarketingContentArray[i]));
				}
			} catch (Exception e) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e); //$NON-NLS-1$
			}
			setData(localMarketingContent);
		}

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "localMarketingContent: " + localMarketingContent); //$NON-NLS-1$
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return localMarketingContent;
	}

	/**
	 * This method returns the array of DataBeans used to create the predicate
	 * used to retrieve the marketing content.
	 * 
	 * @return resultDataBeansArray - array of DataBeans used to create the
	 *         predicate used to retrieve the marketing content
	 * 
	 */
	public EMarketingSpotDataBean[] getResultDataBeans() {
		return resultDataBeansArray;
	}

	/**
	 * This method determines whether or not this command instance is ready to
	 * call execute.
	 * 
	 * @return boolean axiom
	 * 
	 */
	public boolean isReadyToCallExecute() {
		// Execution needs the result DataBeans, because they drive both content retrieval and the
		// cache key.
		if (resultDataBeansArray != null) {
			return true;
		}
		return false;
	}

	/**
	 * This method resets this command for re-use.
	 */
	public void reset() {
		// Only the cached byte form is cleared here; the settings and transient fields keep their
		// values for the next use.
		filteredMarketingContentArray = null;
		super.reset();
	}

	/**
	 * This method is a custom remove method to determine whether we should
	 * remove content if its promotion is inactive. Subclasses can override this
	 * method to perform additional tests. Note that overriding methods must
	 * first call this superclass method and stop processing if the result of the
	 * superclass method is true.
	 * <p>
	 * The promotion is inactive if the promotion is set to Inactive status.
	 * <p>
	 * 
	 * @param promotion
	 *            The promotion object.
	 * @return <b>true</b> if the promotion is inactive.
	 */
	protected boolean removeIfPromotionInactive(Promotion promotion) {

		final String METHOD_NAME = "removeIfPromotionInactive";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		boolean result = false;

		// status 1 is the active status
		if (promotion.getStatus() != 1) {
			result = true;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, result);
		}

		return result;
	}

	/**
	 * This method is a custom remove method to determine whether we should
	 * remove content if its promotion is not available. Subclasses can override
	 * this method to perform additional tests. Note that overriding methods
	 * must first call this superclass method and stop processing if the result
	 * of the superclass method is true.
	 * <p>
	 * The promotion is not available if it is not scheduled to be active at the
	 * current date and time. Note that the cacheability delivery date (i.e. marketing
	 * metadata time mode) should be in effect when performing this check in
	 * order to protect cached output from being used when the cached output has
	 * expired.
	 * <p>
	 * 
	 * @param promotion
	 *            The promotion object.
	 * @return <b>true</b> if the promotion is not available.
	 */
	protected boolean removeIfPromotionNotAvailable(Promotion promotion) {

		final String METHOD_NAME = "removeIfPromotionNotAvailable";

		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		boolean result = false;
		Activity activity = null;
		EMarketingSpotDataBean[] emsdbArray = getResultDataBeans();
		// The activity is looked up only when exactly one result DataBean is present. Otherwise
		// null is passed and the current time is taken without an activity.
		if ((emsdbArray != null) && (emsdbArray.length == 1)) {
		   activity = MarketingEngineCache.singleton().getActivity(emsdbArray[0].getActivityId());
		}		
		
		// The time used here can differ from wall-clock time, because it comes from the marketing
		// metadata for the activity. The trace message prints the time without an activity, so it
		// can show a different value.
		if (!promotion.getSchedule().isActiveAsOf(MarketingMetadata.getCurrentTime(activity))) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"Promotion not active at current date/time" + " - Current time: " + MarketingMetadata.getCurrentTime()); //$NON-NLS-1$ $NON-NLS-2$
			}
			result = true;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, result);
		}

		return result;
	}

	/**
	 * This method is a custom remove method to determine whether we should
	 * remove content if the current date is before its promotion start date.
	 * Subclasses can override this method to perform additional tests. Note
	 * that overriding methods must first call this superclass method and stop
	 * processing if the result of the superclass method is true.
	 * <p>
	 * The promotion is not available if it starts after the current date.
	 * <p>
	 * 
	 * @param promotion
	 *            The promotion object.
	 * @return <b>true</b> if the promotion has a start date that is after the
	 *         current date.
	 */
	protected boolean removeIfPromotionBeforeStartDate(Promotion promotion) {

		final String METHOD_NAME = "removeIfPromotionBeforeStartDate";

		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		boolean result = false;
		Date promotionStartDate = promotion.getSchedule().getOverallStartDate();
		// A promotion with no overall start date is never removed by this check.
		if (promotionStartDate != null) {
			Activity activity = null;
			EMarketingSpotDataBean[] emsdbArray = getResultDataBeans();
			if ((emsdbArray != null) && (emsdbArray.length == 1)) {
			   activity = MarketingEngineCache.singleton().getActivity(emsdbArray[0].getActivityId());
			}					
			// The check is strict: a promotion whose start date equals the current time is kept.
			if (MarketingMetadata.getCurrentTime(activity).before(promotionStartDate)) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "startDate=" + promotionStartDate);
				}
				result = true;
			}
		}
				
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, result);
		}

		return result;
	}

	/**
	 * This method is an overloaded custom remove method that calls the main
	 * method with null content.
	 * 
	 * @param commandType
	 *            is the marketing command type
	 * @param promotion
	 *            is the promotion object
	 * @return result which will be true if the promotion is not the correct
	 *         type
	 */
	protected boolean removeIfPromotionIsWrongType(String commandType, Promotion promotion) {

		return removeIfPromotionIsWrongType(null, commandType, promotion);
	}

	/**
	 * This method is a custom remove method to determine whether we should
	 * remove content if its promotion is of the wrong type for the command that
	 * is invoked for the content. Subclasses can override this method to
	 * perform additional tests. Note that overriding methods must first call
	 * this superclass method and stop processing if the result of the
	 * superclass method is true.
	 * <p>
	 * The promotion is not of the correct type if the command required a
	 * coupon, but the promotion is not associated with a coupon.
	 * <p>
	 * The promotion is not of the correct type if the command required
	 * a coupon code, but the promotion is not associated with a code and is not a coupon.
	 * <p>
	 * 
	 * @param content
	 *            The marketing content object. This optional parameter is used
	 *            for traceability purposes.
	 * @param commandType
	 *            is the marketing command type
	 * @param promotion
	 *            is the promotion object
	 * @return result which will be true if the promotion is not the correct
	 *         type
	 */
	protected boolean removeIfPromotionIsWrongType(MarketingSpotActivityMarketingContentDataType content, String commandType, Promotion promotion) {

		final String METHOD_NAME = "removeIfPromotionIsWrongType";

		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		boolean result = false;
			
		// The two command-type checks are independent ifs, but a command type can match only one
		// of them.
		if (commandType.equals("CouponsIssue")) { //$NON-NLS-1$
			// type 1 is the coupon promotion type
			if (promotion.getType() != 1) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, //$NON-NLS-1$
							"Promotion must have an associated coupon"); //$NON-NLS-1$
				}
								
				// add information for tracking why the content is being removed
				// if running a report
				if (getPreviewReport() != null) {
					StringBuffer report = new StringBuffer("RemovedPromotionNeedsCoupon"); //$NON-NLS-1$
					if (content != null) {
						report.append("|").append("MarketingContent"); //$NON-NLS-1$ $NON-NLS-2$
						report.append("|").append(content.getUniqueID()); //$NON-NLS-1$
					} else {
						// Two empty fields keep the same number of pipe-separated columns when no
						// content is given, so report readers can parse by position.
						report.append("|").append(""); //$NON-NLS-1$ $NON-NLS-2$
						report.append("|").append(""); //$NON-NLS-1$ $NON-NLS-2$
					}
					report.append("|").append(promotion.getKey().getNumericKey().toString()); //$NON-NLS-1$
					report.append("|").append(getPromotionName(promotion.getName(), promotion.getKey().getNumericKey().toString())); //$NON-NLS-1$


					// permit report to provide information to the merchant to 
					// understand why the content was filtered
					MarketingUtil.addPreviewReportContentInformation(content, report);
										
					
					getPreviewReport().add(report.toString());
				}
				result = true;
			}
		} 
		
		if (commandType.equals("AddOrderItemWithPromotionCodeOrCoupon")) { //$NON-NLS-1$
			// For this command, a promotion passes when it requires a code or when it is a coupon
			// (type 1); it is removed only when it is neither.
			if (!promotion.isPromotionCodeRequired()){
				if (promotion.getType() != 1) {
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, //$NON-NLS-1$
						"Promotion must have an associated code or coupon"); //$NON-NLS-1$
					}
								
					// add information for tracking why the content is being removed
					// if running a report
					if (getPreviewReport() != null) {
						StringBuffer report = new StringBuffer("RemovedPromotionNeedsCode"); //$NON-NLS-1$
						if (content != null) {
							report.append("|").append("MarketingContent"); //$NON-NLS-1$ $NON-NLS-2$
							report.append("|").append(content.getUniqueID()); //$NON-NLS-1$
						} else {
							report.append("|").append(""); //$NON-NLS-1$ $NON-NLS-2$
							report.append("|").append(""); //$NON-NLS-1$ $NON-NLS-2$
						}
						report.append("|").append(promotion.getKey().getNumericKey().toString()); //$NON-NLS-1$
						report.append("|").append(getPromotionName(promotion.getName(), promotion.getKey().getNumericKey().toString())); //$NON-NLS-1$

						MarketingUtil.addPreviewReportContentInformation(content, report);
						
						getPreviewReport().add(report.toString());
					}
					result = true;
				}
			}
		} 

		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, result);
		}

		return result;
	}

	/**
	 * This method gets a CheckCurrentUserInMemberGroupCmd, which checks this
	 * user's membership.
	 * 
	 * @return CheckCurrentUserInMemberGroupCmd
	 * 
	 */
	protected CheckCurrentUserInMemberGroupCmd getCheckCurrentUserInMemberGroupCmd() {
		final String METHOD_NAME = "getCheckCurrentUserInMemberGroupCmd";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		// The command is created once and reused for every group check; if creation fails, the
		// field stays null and the next line throws.
		if (checkCurrentUserInMemberGroupCmd == null) {
			try {
				checkCurrentUserInMemberGroupCmd = (CheckCurrentUserInMemberGroupCmd) CommandFactory.createCommand(
						CheckCurrentUserInMemberGroupCmd.class.getName(), Integer.valueOf(getStoreId()));
				checkCurrentUserInMemberGroupCmd.setCommandContext(PromotionComponentHelper.getCommandContext());
			} catch (Exception e) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + e); //$NON-NLS-1$
				}
			}
		}
		// The condition is cleared on every call so that a value left over from an earlier check
		// does not affect the next group test.
		checkCurrentUserInMemberGroupCmd.setMemberGroupCondition(null);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, checkCurrentUserInMemberGroupCmd);
		}
		return checkCurrentUserInMemberGroupCmd;
	}

	/**
	 * This method is a custom remove method to determine whether we should
	 * remove content if the user does not belong to the segment for the
	 * promotion.
	 * <p>
	 * The user is not a member if the user is not in the defined segments
	 * related to the promotion.
	 * <p>
	 * 
	 * @param calCodeId
	 *            is the calCodeId of the promotion
	 * @return <b>true</b> if the user is not in any segment of the promotion.
	 */
	private boolean removeIfMemberNotInPromotionSegment(String calCodeId) {

		final String METHOD_NAME = "removeIfMemberNotInPromotionSegment"; //$NON-NLS-1$

		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "calCodeId: " + calCodeId); //$NON-NLS-1$
		}
		
		// the content is removed unless the user belongs to one of the groups
		boolean result = true;
		
		
		// Retrieve the list of groups associated with the promotion. The user must 
		// belong to at least one group in this list.
		
		try {

			// get the member group list of this promotion from the
			// CalculationCodeMemberGroup table.
			CalculationCodeMemberGroupDataBean calculationCodeMemberGroupDataBean = new CalculationCodeMemberGroupDataBean();
			// calCodeId must be a numeric string; null or non-numeric input throws and is handled
			// below as a removal.
			Enumeration discountMemberGroup = calculationCodeMemberGroupDataBean.findByCalculationCodeId(new Integer(calCodeId));
			
			// A promotion with no member groups is open to everyone, so its content is kept.
			if(discountMemberGroup.hasMoreElements()){
				
				while (discountMemberGroup.hasMoreElements()) {
					CalculationCodeMemberGroupAccessBean cal = (CalculationCodeMemberGroupAccessBean)discountMemberGroup.nextElement();
					String targetGroup = cal.getMemberGroupId();
					
					CheckCurrentUserInMemberGroupCmd checkCurrentUserInMemberGroupCommand = getCheckCurrentUserInMemberGroupCmd();
					MemberGroupAccessBean memberGroupAccessBean = MemberGroupCache.findByPrimaryKey(targetGroup);
					checkCurrentUserInMemberGroupCommand.setMemberGroupAccessBean(memberGroupAccessBean);
			
					checkCurrentUserInMemberGroupCommand.execute();
					
					// if the member belongs to one of the groups, then the content is kept
					if (checkCurrentUserInMemberGroupCommand.getResult()) {	
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Member belongs to group: " + targetGroup); //$NON-NLS-1$
						}
						result = false;
						break;
					}
		 	    }			
			} else {


				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Discount member group is empty"); //$NON-NLS-1$
				}			

				// the promotion has no segment, so the content is kept
				result = false;
			}
		} catch (Exception e) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + e); //$NON-NLS-1$
			}
			// Any failure while reading groups or checking membership removes the content, so
			// removal is the default when membership cannot be shown.
			result = true;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, result);
		}

		return result;
	}

	/**
	 * This method is a custom remove method to determine whether we should
	 * remove content if the user is not entitled to store/catalogEntryIds
	 * and/or the store/catalogGroupIds associated with a promotion.
	 * 
	 * @param calCodeId
	 *            is the optional calCodeId of the promotion
	 * @param pStoreId
	 *            is the optional pStoreId of the promotion
	 * @return <b>true</b> if the promotion is not available.
	 */
	protected boolean removeIfPromotionNotEntitledCatalogEntryOrCategory(String calCodeId, String pStoreId) {
		// Failures inside the entitlement check count as entitled, so this method returns false
		// (keep) when the data cannot be read.
		return !checkPromotionContentEntitlement(calCodeId, pStoreId);
	}

	/**
	 * This method calls the superclass and then performs the filter task for
	 * the marketing metadata. Marketing Commands can override this method to
	 * perform additional tests. Note that the overriding method must at least
	 * call this superclass method.
	 * 
	 * @exception Exception
	 *                is the standard command exception
	 */
	public void performExecute() throws Exception {

		final String METHOD_NAME = "performExecute";

		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		// refresh metadata and validate this command
		super.performExecute();

		// When no result DataBeans are set, retrieval is skipped entirely and the data ends up as
		// an empty list.
		List retrievedMarketingContent = Collections.EMPTY_LIST;

		if (resultDataBeansArray != null) {

			// obtain content data objects
			idataObjectCmd = (RetrieveContentTaskCmd) com.ibm.commerce.foundation.server.command.CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl(RetrieveContentTaskCmd.class.getName()));
			idataObjectCmd.setResultDataBeans(resultDataBeansArray);
			idataObjectCmd.setSpecificLanguageId(getSpecificLanguageId());
			idataObjectCmd.setSpecificStoreId(getSpecificStoreeId());
			// propagate preview report
			idataObjectCmd.setPreviewReport(getPreviewReport());
			idataObjectCmd.setMarketingSpotBehavior(getMarketingSpotBehavior());
			idataObjectCmd.setMarketingSpotIdAndContentType(emsId, titleContent);
			idataObjectCmd.execute();

			retrievedMarketingContent = idataObjectCmd.getMarketingContentSDOObjects();
		}

		// A null list from the retrieval command is treated as empty, so no content is kept and
		// the data becomes an empty list.
		int len = retrievedMarketingContent == null ? 0 : retrievedMarketingContent.size();
		ArrayList localMarketingContent = new ArrayList(len);
		ilistFilteredContentIndices = new ArrayList(len);

		MarketingSpotActivityMarketingContentDataType content;

		if (retrievedMarketingContent != null) {
		
			// filtering can be disabled with this parameter
			if ("false".equals(getAdditionalParameter("DM_FilterResults"))) {
				// Once set to false, filterResults stays false for this instance and also turns
				// postFilter into a pass-through; reset does not restore it.
				filterResults = false;
			}

			// determine if the content passes the filter
			for (int i = 0; i < len; i++) {
				content = (MarketingSpotActivityMarketingContentDataType) retrievedMarketingContent.get(i);

				String contentId = content.getUniqueID();

				if (filterResults) {
					
					// custom removal decision of subclasses
					if (removeContent(content)) {
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, //$NON-NLS-1$
									"custom method - remove item: " + contentId); //$NON-NLS-1$
						}
						continue;
					}
					
					// get the additional content information
					Map properties = content.getProperties();
					MarketingContentType marketingContent = content.getMarketingContent();
					if (marketingContent != null) {
					    // retrieve the URL of this marketing content
						String url = marketingContent.getUrl();
						
						if ((url != null) && (url.length() > 0)) {
						
							// validate url command
							if (urlCmd == null) {
								// urlCmd is static and shared by all instances, so the first
								// command to get here creates it and later ones reuse it.
								urlCmd = (URLCommandTaskCmd) com.ibm.commerce.foundation.server.command.CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl(URLCommandTaskCmd.class.getName()));
							}
							String commandType = urlCmd.getUrlCommandType(url);
							
							// promotion related commands carry the promotion id in the
							// content properties. We must verify that the promotion
							// meets the necessary conditions
							if ((commandType != null) && (commandType.length() > 0) && urlCmd.isMarketingCommandPromotionRelated(commandType)) {
		
								// Retrieve the promotion. 
								String promotionId = (String) properties.get("PromotionId");
								PromotionPersistenceManager pmgr = PersistenceManagerRegistry.getInstance().getPromotionPersistenceManager();
								Promotion promotion = null;
								PromotionKey pkey = null;
								try {
									if (promotionId == null) {
										// if the promotion cannot be obtained then
										// remove it
										if (traceEnabled) {
											LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, //$NON-NLS-1$
													"Promotion id is null - Remove item: " + contentId); //$NON-NLS-1$
										}
										continue;
									}
									// A non-numeric PromotionId throws here, and the catch below
									// removes the content rather than failing the whole command.
									pkey = (PromotionKey) pmgr.reverseLookup(new Integer(promotionId));
									if (pkey == null) {
										// if the promotion cannot be obtained then
										// remove it
										if (traceEnabled) {
											LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, //$NON-NLS-1$
													"Promotion key is null - Remove item: " + contentId); //$NON-NLS-1$
										}
										continue;
									}
									promotion = pmgr.load(pkey);
	
								} catch (Exception e) {
									// if the promotion cannot be obtained then
									// remove it
									if (traceEnabled) {
										LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, //$NON-NLS-1$
												"Promotion extension - Remove item: " + contentId); //$NON-NLS-1$
									}
									continue;
								}
								
								// check if the promotion does not meet other criteria
								// and remove the content if the promotion does
								// not meet the criteria
								if (removeContentPromotion(content, promotion)) {
									if (traceEnabled) {
										LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, //$NON-NLS-1$
												"Promotion extension - Remove item: " + contentId); //$NON-NLS-1$
									}
									continue;
								}
		
								// check if the promotion is the wrong type
								if (removeIfPromotionIsWrongType(content,
										commandType, promotion)) {
									if (traceEnabled) {
										LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, //$NON-NLS-1$
												"Promotion type - Remove item: " + contentId); //$NON-NLS-1$
									}
									continue;
								}
							}
						}
						
						// check large attachment
						if (removeLargeAttachment (marketingContent, contentId)) {
							if (traceEnabled) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, //$NON-NLS-1$
										"Large attachment - Remove content: " + contentId); //$NON-NLS-1$
							}
							continue;
						}
					}
				}

				// add the content to the filtered array
				localMarketingContent.add(content);
				// The index recorded here is the position in the retrieved list, not in the
				// filtered list. postExecute uses it to pick the matching serialized bytes.
				ilistFilteredContentIndices.add(new Integer(i));
			}
		}

		setData(localMarketingContent);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * This method performs the filter on top of the basic contract filter 
	 * for the marketing metadata. Marketing Commands can override this method 
	 * to perform additional tests. 
	 * 
	 * 
	 * @param content is the content returned by the default kernel
	 * @return true if the content should be filtered out
	 * 
	 */
	public boolean postFilter(MarketingSpotActivityMarketingContentDataType content) {

		final String METHOD_NAME = "postFilter";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		// With filtering disabled by DM_FilterResults, every content passes here without the
		// promotion being loaded.
		if (filterResults == false) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, "no filter checking"); //$NON-NLS-1$
			}
			return false;
		}
				

		// promotion related commands carry the promotion id in the content
		// properties. We must verify that the promotion meets the necessary
		// conditions	
			
		Map properties = content.getProperties();
		MarketingContentType marketingContent = content.getMarketingContent();
		if (marketingContent != null) {
			String url = marketingContent.getUrl();
			if ((url != null) && (url.length() > 0)) {
			
				// validate url command
				if (urlCmd == null) {
					urlCmd = (URLCommandTaskCmd) com.ibm.commerce.foundation.server.command.CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl(URLCommandTaskCmd.class.getName()));
				}
				
				String commandType = urlCmd.getUrlCommandType(url);				
				
				if ((commandType != null) && (commandType.length() > 0) && urlCmd.isMarketingCommandPromotionRelated(commandType)) {
					String contentId = content.getUniqueID();
					String promotionId = (String) properties.get("PromotionId");
	
					// retrieve promotion. 
					PromotionPersistenceManager pmgr = PersistenceManagerRegistry.getInstance().getPromotionPersistenceManager();
					Promotion promotion = null;
					PromotionKey pkey = null;
					try {
						if (promotionId == null) {
							// if the promotion cannot be obtained then
							// remove it
							if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
								LOGGER.exiting(CLASSNAME, METHOD_NAME, "Promotion id is null - Remove item: " + contentId); //$NON-NLS-1$
							}
							// Promotion-related content without a PromotionId cannot be checked,
							// so it is filtered out.
							return true;
						}
						pkey = (PromotionKey) pmgr.reverseLookup(new Integer(promotionId));
						if (pkey == null) {
							// if the promotion cannot be obtained then
							// remove it
							if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
								LOGGER.exiting(CLASSNAME, METHOD_NAME, "Promotion key is null - Remove item: " + contentId); //$NON-NLS-1$
							}
							return true;
						}
						promotion = pmgr.load(pkey);

					} catch (Exception e) {
						// if the promotion cannot be obtained then
						// remove it
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							LOGGER.exiting(CLASSNAME, METHOD_NAME, "Promotion exception: " + e + " - Remove item: " + contentId); //$NON-NLS-1$ //$NON-NLS-2$
						}
						return true;
					}
	
					// check if the promotion is inactive
					if (removeIfPromotionInactive(promotion)) {
					    //permit report to provide information to the merchant to 
						// understand why the content was filtered
						if (getPreviewReport() != null) {
							StringBuffer report = new StringBuffer(
									"RemovedPromotionInactive"); //$NON-NLS-1$
							report.append("|").append("MarketingContent"); //$NON-NLS-1$ //$NON-NLS-2$
							report.append("|").append(contentId); //$NON-NLS-1$
							report.append("|").append(promotionId); //$NON-NLS-1$
							report.append("|").append(getPromotionName(promotion.getName(), promotionId)); //$NON-NLS-1$
							MarketingUtil.addPreviewReportContentInformation(marketingContent, report);

							getPreviewReport().add(report.toString());
						}
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							LOGGER.exiting(CLASSNAME, METHOD_NAME, "Promotion status - Remove item: " + contentId); //$NON-NLS-1$
						}
						return true;
					}

					// With the setting at "1", content is removed whenever the promotion is not
					// available, whatever its command. With any other value, only
					// DiscountDetailsDisplayView and CouponsIssue content survive an unavailable
					// promotion.
					if ("1".equals(removeIfPromotionNotAvailableSetting)){
						// check if the promotion is not available at this time
						if (removeIfPromotionNotAvailable(promotion)) {
						    //permit report to provide information to the merchant to 
							// understand why the content was filtered
							if (getPreviewReport() != null) {
								StringBuffer report = new StringBuffer(
										"RemovedPromotionNotAvailable"); //$NON-NLS-1$
								report.append("|").append("MarketingContent"); //$NON-NLS-1$ //$NON-NLS-2$
								report.append("|").append(contentId); //$NON-NLS-1$
								report.append("|").append(promotionId); //$NON-NLS-1$
								report.append("|").append(getPromotionName(promotion.getName(), promotionId)); //$NON-NLS-1$
								MarketingUtil.addPreviewReportContentInformation(marketingContent, report);

								getPreviewReport().add(report.toString());
							}
							if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
								LOGGER.exiting(CLASSNAME, METHOD_NAME, "Promotion active now - Remove item: " + contentId); //$NON-NLS-1$
							}
							return true;
						}
					}else{
						// the coupon issue command and the discount details
						// display view are kept even though the promotion is
						// not available.
						if (removeIfPromotionNotAvailable(promotion) && 
								!urlCmd.isMarketingContentCommandEqual(marketingContent, "DiscountDetailsDisplayView") && 
								!urlCmd.isMarketingContentCommandEqual(marketingContent, "CouponsIssue")) 
						{
							if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
								LOGGER.exiting(CLASSNAME, METHOD_NAME, "Promotion not available - Command not CouponsIssue - Remove item: " + contentId); //$NON-NLS-1$
							}
							// permit report to provide information to the merchant to 
							// understand why the content was filtered
							if (getPreviewReport() != null) {
								StringBuffer report = new StringBuffer("RemovedPromotionNotAvailable"); //$NON-NLS-1$
								report.append("|").append("MarketingContent"); //$NON-NLS-1$ //$NON-NLS-2$
								report.append("|").append(contentId); //$NON-NLS-1$
								report.append("|").append(promotionId); //$NON-NLS-1$
								report.append("|").append(getPromotionName(promotion.getName(), promotionId)); //$NON-NLS-1$
								MarketingUtil.addPreviewReportContentInformation(marketingContent, report);

								getPreviewReport().add(report.toString());
							}
							
							return true;
						}

						// The start-date check sits inside the not-"1" branch of the availability
						// setting, so when availability removal is "1" the start-date setting has
						// no effect.
						if ("1".equals(removeIfPromotionBeforeStartDateSetting)){
							// check if the promotion starts later than the current date
							if (removeIfPromotionBeforeStartDate(promotion)) {
								if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
									LOGGER.exiting(CLASSNAME, METHOD_NAME, "Promotion start date - Remove item: " + contentId); //$NON-NLS-1$
								}
							    //permit report to provide information to the merchant to 
								// understand why the content was filtered
								if (getPreviewReport() != null) {
									StringBuffer report = new StringBuffer(
											"RemovedPromotionBeforeStartDate"); //$NON-NLS-1$
									report.append("|").append("MarketingContent"); //$NON-NLS-1$ //$NON-NLS-2$
									report.append("|").append(contentId); //$NON-NLS-1$
									report.append("|").append(promotionId); //$NON-NLS-1$
									report.append("|").append(getPromotionName(promotion.getName(), promotionId)); //$NON-NLS-1$
									MarketingUtil.addPreviewReportContentInformation(marketingContent, report);

									getPreviewReport().add(report.toString());
								}
								return true;
							}
							
						}else{
							// the coupon issue command is kept even though the
							// promotion has not started yet.
							if (!urlCmd.isMarketingContentCommandEqual(marketingContent, "CouponsIssue")
												&& (removeIfPromotionBeforeStartDate(promotion))) {
							    //permit report to provide information to the merchant to 
								// understand why the content was filtered
								if (getPreviewReport() != null) {
									StringBuffer report = new StringBuffer(
											"RemovedPromotionBeforeStartDate"); //$NON-NLS-1$
									report.append("|").append("MarketingContent"); //$NON-NLS-1$ //$NON-NLS-2$
									report.append("|").append(contentId); //$NON-NLS-1$
									report.append("|").append(promotionId); //$NON-NLS-1$
									report.append("|").append(getPromotionName(promotion.getName(), promotionId)); //$NON-NLS-1$
									MarketingUtil.addPreviewReportContentInformation(marketingContent, report);

									getPreviewReport().add(report.toString());
								}
								if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
									LOGGER.exiting(CLASSNAME, METHOD_NAME, "Promotion start date - Remove item: " + contentId); //$NON-NLS-1$
								}
								return true;
							}						
						}
					}
					
					// The segment check is on by default ("1"). A null CalCodeId makes new Integer
					// throw inside removeIfMemberNotInPromotionSegment, and that exception makes
					// it remove the content.
					if ("1".equals(removeIfMemberNotInPromotionSegmentSetting)){
						// check if the user does not belong to a segment of the promotion
						String calCodeId = (String) properties.get("CalCodeId");
						// Each report line is pipe-delimited: reason code, the literal
						// MarketingContent, the content id, the promotion id, and the promotion
						// name without its "-id" suffix.
						if (removeIfMemberNotInPromotionSegment(calCodeId)) {
							// permit report to provide information to the merchant to 
							// understand why the content was filtered
							if (getPreviewReport() != null) {
								StringBuffer report = new StringBuffer("RemovedPromotionNotInSegment"); //$NON-NLS-1$
								report.append("|").append("MarketingContent"); //$NON-NLS-1$ //$NON-NLS-2$
								report.append("|").append(contentId); //$NON-NLS-1$
								report.append("|").append(promotionId); //$NON-NLS-1$
								report.append("|").append(getPromotionName(promotion.getName(), promotionId)); //$NON-NLS-1$
								MarketingUtil.addPreviewReportContentInformation(marketingContent, report);

								getPreviewReport().add(report.toString());
							}
							if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
								LOGGER.exiting(CLASSNAME, METHOD_NAME, "Promotion segment - Remove item: " + contentId); //$NON-NLS-1$
							}
							return true;
						}
					}

					// Entitlement removal is off by default. When it is on, a missing CalCodeId or
					// PStoreId counts as entitled, so the content is kept.
					if ("1".equals(removeIfPromotionNotEntitledCatalogEntryOrCategorySetting)){
						// check if the user is not entitled to the catalog entry and/or
						// catalog groups associated with the promotion.
						String calCodeId = (String) properties.get("CalCodeId");
						String pStoreId = (String) properties.get("PStoreId");
						
						if (removeIfPromotionNotEntitledCatalogEntryOrCategory(calCodeId, pStoreId)) {
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Promotion catalog entry or category entitlement - Remove item: " + contentId); //$NON-NLS-1$
							}
							    //permit report to provide information to the merchant to 
								// understand why the content was filtered
								if (getPreviewReport() != null) {
									StringBuffer report = new StringBuffer("RemovedPromotionNotEntitled"); //$NON-NLS-1$
									report.append("|").append("MarketingContent"); //$NON-NLS-1$ //$NON-NLS-2$
									report.append("|").append(contentId); //$NON-NLS-1$
									report.append("|").append(promotionId); //$NON-NLS-1$
									report.append("|").append(getPromotionName(promotion.getName(), promotionId)); //$NON-NLS-1$
									MarketingUtil.addPreviewReportContentInformation(marketingContent, report);

									getPreviewReport().add(report.toString());
								}
								if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
									LOGGER.exiting(CLASSNAME, METHOD_NAME, "Promotion entitlement - Remove item: " + contentId); //$NON-NLS-1$
								}
							return true;
						}						
					}					
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, "content is ok"); //$NON-NLS-1$
		}
		return false;
		
	
	}
	/**
	 * This method calls the superclass and saves the filtered marketing content
	 * as byte arrays when the command is cached. Marketing Commands can override
	 * this method to perform additional tests. Note that the overriding method
	 * must at least call this superclass method.
	 * 
	 */
	public void postExecute() {

		final String METHOD_NAME = "postExecute";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		super.postExecute();

		// the byte arrays are only kept when the command is cached
		if (getCacheId() != null) {
			// the data object cache command is a child command that is already
			// in an executed state

			int len = ilistFilteredContentIndices == null ? 0 : ilistFilteredContentIndices.size();
			// The array length equals the number of items that passed filtering in performExecute,
			// so the cached form holds only kept content.
			filteredMarketingContentArray = new byte[len][];
			Integer nIndex;
			int index;

			// get the byte arrays
			byte[][] contentObjects = idataObjectCmd.getMarketingContentObjects();
			for (int i = 0; i < len; i++) {
				nIndex = (Integer) ilistFilteredContentIndices.get(i);
				index = nIndex.intValue();
				// Each kept content's position in the retrieved list selects its serialized bytes,
				// so this relies on getMarketingContentObjects being in the same order as
				// getMarketingContentSDOObjects. For example, indices [0, 2] copy the bytes at
				// positions 0 and 2.
				filteredMarketingContentArray[i] = contentObjects[index];
			}

		}

		// reset unused references in this command
		ilistFilteredContentIndices = null;
		idataObjectCmd = null;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * This method calls the setOutputProperties method of the superclass and
	 * copies the filtered content of the executed command.
	 * 
	 * @param fromCommand - the cloned and executed target command object.
	 * 
	 */
	public void setOutputProperties(TargetableCommand fromCommand) {

		super.setOutputProperties(fromCommand);

		FilterContentTaskCmdImpl otherCmd = (FilterContentTaskCmdImpl) fromCommand;

		// Only the byte-array form is copied from the executed command; the transient fields and
		// the data list are not, so a command filled this way rebuilds its content lazily in
		// getMarketingContent.
		filteredMarketingContentArray = otherCmd.filteredMarketingContentArray;

	}

	/**
	 * This method performs a custom removal test on the marketing content. This
	 * allows subclasses to decide whether to remove the content because of
	 * specific processing. Currently, this method is a No-Op method, but it
	 * allows subclasses to perform a custom remove decision.
	 * 
	 * @param content
	 *            is the content object
	 * @return true if the content must be removed
	 */
	protected boolean removeContent(MarketingSpotActivityMarketingContentDataType content) {
		return false;
	}

	/**
	 * This method performs a custom removal test on the marketing content
	 * promotion. This allows subclasses to decide whether to remove the
	 * content because of specific processing. Currently, this
	 * method is a No-Op method, but it allows subclasses to perform a custom
	 * remove decision.
	 * 
	 * @param content
	 *            is the content object
	 * @param promotion
	 *            is the promotion object
	 * @return true if the content must be removed
	 */
	protected boolean removeContentPromotion(MarketingSpotActivityMarketingContentDataType content, Promotion promotion) {
		return false;
	}

	/**
	 * Sets the array of DataBeans used to create the predicate used to retrieve
	 * the marketing content.
	 * 
	 * @param resultDataBeans
	 *            is the array of DataBeans used to create the predicate used to
	 *            retrieve the marketing content
	 * 
	 */
	public void setResultDataBeans(EMarketingSpotDataBean[] resultDataBeans) {
		this.resultDataBeansArray = resultDataBeans;
	}

	/**
	 * This method provides the cache key for this command.
	 * 
	 * @return String[] - cacheKey
	 * 
	 */
	public String[] getCacheKey() {

		// The cache key comes only from the result DataBeans, so the filter settings and the user
		// are not part of it.
		return getSpotCacheKey(resultDataBeansArray);
	}

	/**
	 * This method returns a TradingAgreementAccessBean array for the current
	 * store, member, and catalog.
	 * 
	 * @return TradingAgreementAccessBean[] - Trading agreements used for the
	 *         current request, or null if they cannot be read.
	 * 
	 */
	public TradingAgreementAccessBean[] getTradingAgreementAccessBeans() {

		final String METHOD_NAME = "getTradingAgreementAccessBeans";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		// A null result, whether from a failed read or a null return, is not cached, so the
		// trading agreements are read again on the next call.
		if (tradingAgreementAccessBeans == null) {
			try {
				// Read information about the current contract.
				tradingAgreementAccessBeans = ContractCmdUtil.getCurrentTradingAgreements(PromotionComponentHelper.getCommandContext());
				
			} catch (Exception e) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, e.toString());
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, tradingAgreementAccessBeans);
		}

		return tradingAgreementAccessBeans;
	}

	/**
	 * Check if a catalog entry is entitle for this command context.
	 * 
	 * @param catalogEntryId
	 *            catalog entry ID to check for entitlement
	 * 
	 * @return true if the catalog entry is entitled; false otherwise.
	 */
	public boolean checkCatalogEntryEntitlement(Long catalogEntryId) {

		final String METHOD_NAME = "checkCatalogEntryEntitlement";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, catalogEntryId);
		}

		boolean result = false;

		try {

			// Create command context from Utils
			CommandContext commandContext = PromotionComponentHelper.getCommandContext();

			// Create the command
			CheckCatalogEntryEntitlementCmd entitleCmd = (CheckCatalogEntryEntitlementCmd) CommandFactory.createCommand(CheckCatalogEntryEntitlementCmd.class
					.getName(), commandContext.getStoreId());
			
			// Set the command context
			entitleCmd.setCommandContext(commandContext);
			entitleCmd.setTradingAgreementABs(getTradingAgreementAccessBeans());
			entitleCmd.setMemberId(commandContext.getUserId());

			// Ids that are not entitled are not returned by the
			// entitlement command.
			Long[] catentryIds = new Long[] { catalogEntryId };

			entitleCmd.setCatentryIds(catentryIds);
			entitleCmd.execute();

			// Obtain an array of entitled catalog entry ids.
			Long[] entitiledCatentries = entitleCmd.getEntitledCatalogEntryIds();
			// Only ids the user is entitled to come back, so the answer is whether the requested
			// id is among them. Any exception leaves the result false.
			if (entitiledCatentries != null) {
				for (int i = 0; i < entitiledCatentries.length; i++) {

					Long entitledCatentryId = entitiledCatentries[i];
					if (catalogEntryId.compareTo(entitledCatentryId) == 0) {
						// Catalog entry found, so it is entitled.
						result = true;
						break;
					}
				}
			}

		} catch (Exception e) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, e.toString());
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, result);
		}

		return result;

	}
	
	/**
	 * Check if a catalog group is entitle for this command context.
	 * 
	 * @param catalogGroupId
	 *            catalog group ID to check for entitlement
	 * 
	 * @return true if the catalog group is entitled; false otherwise.
	 */
	public boolean checkCatalogGroupEntitlement(Long catalogGroupId) {

		final String METHOD_NAME = "checkCatalogGroupEntitlement";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, catalogGroupId);
		}

		boolean entitled = false;
		try {
			CheckCatalogGroupEntitlementCmd grouEntitleCmd = (CheckCatalogGroupEntitlementCmd) CommandFactory.createCommand(
					CheckCatalogGroupEntitlementCmd.class.getName(), PromotionComponentHelper.getCommandContext().getStoreId());
			grouEntitleCmd.setCommandContext(PromotionComponentHelper.getCommandContext());
			grouEntitleCmd.setMemberId(PromotionComponentHelper.getCommandContext().getUserId());
			grouEntitleCmd.setCatalogGroupIds(new Long[] { catalogGroupId });
			grouEntitleCmd.execute();

			Long[] entitledCatalogGroups = grouEntitleCmd.getEntitledCatalogGroupIds();
			// A null or empty answer means the group is not entitled. An exception also leaves the
			// result false.
			if (entitledCatalogGroups != null && entitledCatalogGroups.length > 0) {
				for (int i = 0; i < entitledCatalogGroups.length; i++) {
					if (catalogGroupId.compareTo(entitledCatalogGroups[i]) == 0) {
						entitled = true;
						break;
					}
				} // end for(int i=0; i<entitledCatalogGroups.length; i++)
			}
		}

		catch (Exception e) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, e.toString());
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return entitled;
	}	

	/**
	 * Check the entitlement of a promotion for the storeCommandContext.
	 * 
	 * @param calCodeId
	 *            is the optional calCodeId of the promotion
	 * @param pStoreId
	 *            is the optional pStoreId of the promotion
	 * 
	 * @return true if the promotion contents are entitled; false otherwise.
	 * 
	 */
	public boolean checkPromotionContentEntitlement(String calCodeId, String pStoreId) {

		final String METHOD_NAME = "checkPromotionContentEntitlement";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "calCodeId: " + calCodeId); //$NON-NLS-1$
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "pStoreId: " + pStoreId); //$NON-NLS-1$
		}

		try {
			// calCodeId is the key to the discount information
			// pStoreId is the store where the promotion applies
			if (calCodeId != null && pStoreId != null) {
	
				// if a catalog group or a catalog entry of the discount
				// scope is not entitled, the promotion content is not entitled.
				
				// check catalog group entitlement
				int catalogGroupElementCount = 0;
				boolean catalogGroupEntitlement = true;
				Enumeration catalogGroupList = (new CatalogGroupCalculationCodeAccessBean()).findByCalculationCodeAndStore(new Integer(calCodeId), new Integer(pStoreId));
				
				while (catalogGroupList != null && catalogGroupList.hasMoreElements()) {
					// The loop stops reading once one group is not entitled, so the element count
					// can be lower than the full list size. It is still at least 1 whenever any
					// group exists.
					if (catalogGroupEntitlement == true) {
						CatalogGroupCalculationCodeAccessBean thisCatalogGroup = (CatalogGroupCalculationCodeAccessBean) catalogGroupList.nextElement();
						catalogGroupElementCount++;
						Long catalogGroupId = thisCatalogGroup.getCatGroupIdInEJBType();
						if (!checkCatalogGroupEntitlement(catalogGroupId)) {
							catalogGroupEntitlement = false;
							if (traceEnabled) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Catalog Group Entitlement: " + catalogGroupEntitlement + " CatalogGroupId: " + catalogGroupId); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							}
						}
					} else {
						break;
					}
				} // while(catalogGroupList.hasMoreElements())

				// check catalog entry entitlement
				int catalogEntryElementCount = 0;
				boolean catalogEntryEntitlement = true;
				Enumeration catalogEntryList = (new CatalogEntryCalculationCodeAccessBean()).findByCalculationCodeAndStore(new Integer(calCodeId), new Integer(pStoreId));
				
				while (catalogEntryList != null && catalogEntryList.hasMoreElements()) {
					if (catalogEntryEntitlement == true) {
						CatalogEntryCalculationCodeAccessBean thisCatalogEntry = (CatalogEntryCalculationCodeAccessBean) catalogEntryList.nextElement();
						catalogEntryElementCount++;
						Long catalogEntryId = thisCatalogEntry.getCatalogEntryIdInEJBType();
						if (!checkCatalogEntryEntitlement(catalogEntryId)) {	   	
							catalogEntryEntitlement = false;							
							if (traceEnabled) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Catalog Entry Entitlement: " + catalogEntryEntitlement + " CatalogEntryId: " + catalogEntryId); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							}
						}
					} else {
						break;
					}
				} // while(catalogEntryList.hasMoreElements())

				boolean groupCondition = false;
				
				// Having no group rows means no group restriction, so the condition holds. The
				// same applies to entry rows below.
				if (catalogGroupElementCount > 0) {
					// if there are catalogGroups restrictions in effect then calculate the group condition
					// otherwise group condition is true.
					if (catalogGroupEntitlement) {
						groupCondition = true;
					} else {
						groupCondition = false;
					}
				} else {
					groupCondition = true;
				}

				boolean entryCondition = false;
				
				if (catalogEntryElementCount > 0) {
					// if there are catalogEntry restrictions in effect then calculate the entry condition
					// otherwise entry condition is true.
					if (catalogEntryEntitlement) {
						entryCondition = true;
					} else {
						entryCondition = false;
					}
				} else {
					entryCondition = true;
				}

				boolean containsEntitled = false;
				// Both conditions must hold. For example, with 2 groups that are both entitled and
				// 1 entry that is not, the result is false.
				containsEntitled = groupCondition && entryCondition;
				
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "catalogGroupElementCount: " + catalogGroupElementCount); //$NON-NLS-1$
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "catalogGroupEntitlement: " + catalogGroupEntitlement); //$NON-NLS-1$
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "groupCondition: " + groupCondition); //$NON-NLS-1$
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "catalogEntryElementCount: " + catalogEntryElementCount); //$NON-NLS-1$
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "catalogEntryEntitlement: " + catalogEntryEntitlement); //$NON-NLS-1$
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "entryCondition: " + entryCondition); //$NON-NLS-1$
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "containsEntitled: " + containsEntitled); //$NON-NLS-1$
				}
				// This return skips the exit trace; only the fallback path logs exiting.
				return containsEntitled;
			}
		} catch (Exception e) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, e.toString());
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		// Reached when an id is missing or any lookup throws; either case is treated as entitled.
		return true;
	}

	/**
	 * This method is the setter method for member variables: emsId and titleContent. 
	 * The default implementation simply passes these variables forward to the RetrieveContentTask
	 * command.
	 */
	public void setMarketingSpotIdAndContentType(Integer newEmsId, boolean newTitleContent) {
		emsId = newEmsId;
		titleContent = newTitleContent;
	}
	
	/**
	 * This method is a custom remove method to determine whether we should
	 * remove content if an attachment of the content is larger than the
	 * marketing attachment size limit for its mime type.
	 * 
	 * @param marketingContent: MarketingContent instance
	 * @param contentId: unique Id of the marketing content 
	 **/
	protected boolean removeLargeAttachment(MarketingContentType marketingContent, String contentId){
		final String METHOD_NAME = "removeLargeAttachment";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHOD_NAME, contentId);			
		}		
		
		boolean retValue = false; 		
				
		// An override limit equal to 1 turns off the size check for this content, and so does
		// having no attachment or no override limit.
		if (marketingContent.getAttachment() != null && marketingContent.getOvrMktLimit() != null && BigInteger.ONE.compareTo(marketingContent.getOvrMktLimit()) != 0){
			AttachmentReferenceType attach = marketingContent.getAttachment();
			List  attachmentList = attach.getAttachmentAsset();
			for (int j = 0; j < attachmentList.size(); j++){
			   AttachmentAssetType asset = (AttachmentAssetType) attachmentList.get(j);
			   BigInteger size = MarketingUtil.getContentManagedFileSize(asset.getRootDirectory(), asset.getAttachmentAssetPath());
			   // The first attachment that is too large removes the content; the rest are not
			   // checked.
			   if (MarketingUtil.isAttachmentLargerThanMarketingLimit(size, asset.getMimeType())){ 
					  // permit report to provide information to the merchant to
					  // understand why the content was filtered
					  if (getPreviewReport() != null) {
						StringBuffer report = new StringBuffer("RemovedContentAttachmentTooLarge"); //$NON-NLS-1$
						report.append("|").append("MarketingContent"); //$NON-NLS-1$ //$NON-NLS-2$
						report.append("|").append(contentId); //$NON-NLS-1$
						report.append("|").append(size); //$NON-NLS-1$
						report.append("|").append(MarketingUtil.getMarketingAttachmentFileSizeLimit(asset.getMimeType())); //$NON-NLS-1$
						report.append("|").append(asset.getMimeType()); //$NON-NLS-1$
						MarketingUtil.addPreviewReportContentInformation(marketingContent, report);

						getPreviewReport().add(report.toString());
					  }
	
					  retValue = true;
					  break;
			     }
		     }
		   }  
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME,retValue);
		}
		return retValue;
	}

}
