/*
 * Wraps a marketing activity for the category-specific layout feature, and reads or writes its
 * settings by editing campaign element variables in place. The espot is kept in the superclass as
 * a one-element spot list. The target category lives in the categoryIdList and type variables of
 * the element from getCurrentPageCampaignElement. The layout id lives in the pageLayoutId variable
 * of the showPageLayout element. The category and layout setters pass the element they looked up
 * to dirtyElement after editing it. The layout methods throw PageLayoutSystemException when the
 * showPageLayout element is absent, while the category methods do nothing or return null in that
 * case.
 */
package com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation;

import static com.ibm.commerce.pagelayout.facade.server.helpers.activity.PageLayoutActivityHelperConstants.CAMPAIGN_ELEMENT_TEMPLATE_NAME_ACTION_LAYOUT;
import static com.ibm.commerce.pagelayout.facade.server.helpers.activity.PageLayoutActivityHelperConstants.CAMPAIGN_ELEMENT_VARIABLE_NAME_CATEGORY_ID_LIST;
import static com.ibm.commerce.pagelayout.facade.server.helpers.activity.PageLayoutActivityHelperConstants.CAMPAIGN_ELEMENT_VARIABLE_NAME_PAGE_LAYOUT_ID;
import static com.ibm.commerce.pagelayout.facade.server.helpers.activity.PageLayoutActivityHelperConstants.CAMPAIGN_ELEMENT_VARIABLE_NAME_TYPE;
import static com.ibm.commerce.pagelayout.facade.server.helpers.activity.PageLayoutActivityHelperConstants.CAMPAIGN_ELEMENT_VARIABLE_VALUE_TYPE_NVP;
import static com.ibm.commerce.pagelayout.facade.server.helpers.activity.PageLayoutActivityHelperConstants.CAMPAIGN_ELEMENT_VARIABLE_VALUE_TYPE_PARENTCATEGORY;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutSystemException;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.AbstractPageLayoutActivity;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.AbstractPageLayoutActivityESpot;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * <code>PageLocationActivity</code> is a representation of the marketing activity container for the category specific
 * layout feature.
 */
public class PageLocationActivity extends AbstractPageLayoutActivity {
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = PageLocationActivity.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(PageLocationActivity.class);
	
	/**
	 * Constructor
	 */
	protected PageLocationActivity(ActivityType activity, PageLocationActivityHelper helper) {
		super(activity, helper);
	}
	
	/**
	 * Lets another AbstractPageLayoutActivity be viewed as a page-location activity by handing it
	 * to the superclass constructor.
	 */
	protected PageLocationActivity(AbstractPageLayoutActivity activity) {
		super(activity);
	}
	
	/**
	 * Set the espot that will be associated to this activity container.
	 */
	public void setESpot(PageLocationActivityESpot espot) {
		final String METHODNAME = "setESpot(PageLocationActivityESpot espot)";
		LOGGER.entering(CLASSNAME, METHODNAME, espot);
		
		// The espot goes into a fresh one-element list, so the list given to setSpots holds only
		// this espot.
		List<PageLocationActivityESpot> espots = new ArrayList<PageLocationActivityESpot>(1);
		espots.add(espot);
		
		// Copying into a list typed on the abstract spot is needed because, under Java generics, a
		// List of PageLocationActivityESpot is not a List of AbstractPageLayoutActivityESpot.
		super.setSpots(new ArrayList<AbstractPageLayoutActivityESpot>(espots));
		
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Return the espot that will be associated to this activity container or null if one
	 * has not been set.
	 */
	public PageLocationActivityESpot getESpot() {
		final String METHODNAME = "getESpot()";
		LOGGER.entering(CLASSNAME, METHODNAME);
		
		List<AbstractPageLayoutActivityESpot> spotsList = super.getSpots();
		// Only the first stored spot is used, and a new PageLocationActivityESpot is built from it
		// on each call; a null or empty spot list yields null.
		PageLocationActivityESpot espot = spotsList != null && !spotsList.isEmpty() ? new PageLocationActivityESpot(spotsList.get(0)) : null;
		
		LOGGER.exiting(CLASSNAME, METHODNAME, espot);
		return espot;
	}
	
	/**
	 * Set the value for the targeted category.
	 */
	public void setTargetCategory(PageLocationActivityCategory targetCategory) {
		final String METHODNAME = "setTargetCategory(PageLocationActivityCategory targetCategory)";
		LOGGER.entering(CLASSNAME, METHODNAME, targetCategory);
		
		// When there is no current-page element, no variable is written.
		final CampaignElementType targetCategoryElement = getCurrentPageCampaignElement();
		if (targetCategoryElement != null) {
			List<CampaignElementVariableType> campaignElementVariableList = targetCategoryElement.getCampaignElementVariable();
			// The loop does not stop at the first match, so every categoryIdList and type variable
			// is set, and targetCategory must be non-null once either is found. Example: id 10001
			// with propagate true writes 10001 and PARENTCATEGORY; with propagate false it writes
			// 10001 and NVP.
			for (CampaignElementVariableType campaignElementVariable : campaignElementVariableList) {
				String variableName = campaignElementVariable.getName();
				if (CAMPAIGN_ELEMENT_VARIABLE_NAME_CATEGORY_ID_LIST.equals(variableName)) {
					campaignElementVariable.setValue(targetCategory.getCategoryId());
				} else if (CAMPAIGN_ELEMENT_VARIABLE_NAME_TYPE.equals(variableName)) {
					campaignElementVariable.setValue(targetCategory.isPropagateToSubCategories() ? CAMPAIGN_ELEMENT_VARIABLE_VALUE_TYPE_PARENTCATEGORY : CAMPAIGN_ELEMENT_VARIABLE_VALUE_TYPE_NVP);
				}
			}
		}
		
		dirtyElement(targetCategoryElement);
		
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Return the targeted category or null if one has not been set.
	 */
	public PageLocationActivityCategory getTargetCategory() {
		final String METHODNAME = "getTargetCategory()";
		LOGGER.entering(CLASSNAME, METHODNAME);
		
		PageLocationActivityCategory targetCategory = null;
		final CampaignElementType targetCategoryElement = getCurrentPageCampaignElement();
		if (targetCategoryElement != null) {
			String categoryId = null;
			// propagate starts true, so a missing type variable, or a value other than
			// PARENTCATEGORY or NVP, reads as propagating to sub categories.
			boolean propagate = true;
			List<CampaignElementVariableType> campaignElementVariableList = targetCategoryElement.getCampaignElementVariable();
			// If a variable name repeats, the last one seen wins.
			for (CampaignElementVariableType campaignElementVariable : campaignElementVariableList) {
				String variableName = campaignElementVariable.getName();
				if (CAMPAIGN_ELEMENT_VARIABLE_NAME_CATEGORY_ID_LIST.equals(variableName)) {
					categoryId = campaignElementVariable.getValue();;
				} else if (CAMPAIGN_ELEMENT_VARIABLE_NAME_TYPE.equals(variableName)) {
					String propagateStr = campaignElementVariable.getValue();
					if (CAMPAIGN_ELEMENT_VARIABLE_VALUE_TYPE_PARENTCATEGORY.equals(propagateStr)) {
						propagate = true;
					} else if (CAMPAIGN_ELEMENT_VARIABLE_VALUE_TYPE_NVP.equals(propagateStr)) {
						propagate = false;
					}
				}
			}
			
			// A category is returned only when a categoryIdList variable with a non-null value
			// exists. Example: categoryIdList 10001 with type NVP gives id 10001 and propagate
			// false, while a type variable alone gives null.
			if (categoryId != null) {
				targetCategory = new PageLocationActivityCategory();
				targetCategory.setCategoryId(categoryId);
				targetCategory.setPropagateToSubCategories(propagate);
			}
		}
		
		LOGGER.exiting(CLASSNAME, METHODNAME, targetCategory);
		return targetCategory;
	}
	
	/**
	 * Set the pageLayoutId for the showPageLayout action.
	 * 
	 * @param layoutId Id of the pageLayout.
	 */
	public void setLayoutId(String layoutId) {
		final String METHODNAME = "setLayoutId(String layoutId)";
		LOGGER.entering(CLASSNAME, METHODNAME, layoutId);
		
		final CampaignElementType showLayoutElement = getCampaignElement(CAMPAIGN_ELEMENT_TEMPLATE_NAME_ACTION_LAYOUT);
		// A missing showPageLayout element is raised as a system error carrying the message key
		// and the element name, rather than being ignored.
		if (showLayoutElement == null) {
			throw new PageLayoutSystemException("_SYS_ACTIVITY_ELEMENT_NOT_EXIST", CAMPAIGN_ELEMENT_TEMPLATE_NAME_ACTION_LAYOUT, CLASSNAME, METHODNAME);
		}
		
		List<CampaignElementVariableType> campaignElementVariableList = showLayoutElement.getCampaignElementVariable();
		// Only the first pageLayoutId variable is updated. If none exists, the element is left
		// unchanged but is still passed to dirtyElement.
		for (CampaignElementVariableType campaignElementVariable : campaignElementVariableList) {
			String variableName = campaignElementVariable.getName();
			if (CAMPAIGN_ELEMENT_VARIABLE_NAME_PAGE_LAYOUT_ID.equals(variableName)) {
				campaignElementVariable.setValue(layoutId);
				break;
			}
		}
		
		dirtyElement(showLayoutElement);
		
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Returns the pageLayout id associated to this activity.
	 * 
	 * @return The pageLayout Id.
	 */
	public String getLayoutId() {
		final String METHODNAME = "getLayoutId()";
		LOGGER.entering(CLASSNAME, METHODNAME);
		
		final CampaignElementType showLayoutElement = getCampaignElement(CAMPAIGN_ELEMENT_TEMPLATE_NAME_ACTION_LAYOUT);
		// The getter fails the same way as the setter, so callers cannot tell a missing element
		// from an unset id by a null result.
		if (showLayoutElement == null) {
			throw new PageLayoutSystemException("_SYS_ACTIVITY_ELEMENT_NOT_EXIST", CAMPAIGN_ELEMENT_TEMPLATE_NAME_ACTION_LAYOUT, CLASSNAME, METHODNAME);
		}
		
		String layoutId = null;
		List<CampaignElementVariableType> campaignElementVariableList = showLayoutElement.getCampaignElementVariable();
		// Returns the first pageLayoutId value found, or null when the element has no such
		// variable.
		for (CampaignElementVariableType campaignElementVariable : campaignElementVariableList) {
			String variableName = campaignElementVariable.getName();
			if (CAMPAIGN_ELEMENT_VARIABLE_NAME_PAGE_LAYOUT_ID.equals(variableName)) {
				layoutId = campaignElementVariable.getValue();
				break;
			}
		}
		
		LOGGER.exiting(CLASSNAME, METHODNAME, layoutId);
		return layoutId;
	}
}
