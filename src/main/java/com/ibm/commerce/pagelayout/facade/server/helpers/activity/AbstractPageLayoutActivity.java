/*
 * Wraps a marketing ActivityType and offers typed getters and setters over its identifier, dates,
 * priority and named campaign elements, while recording what changed. The constructor indexes each
 * campaign element by its template's external name, and getCampaignElement reads from that index.
 * Activity-level setters raise activityDirty. The spot, device class and current-page setters edit
 * element variables in place and add the edited element to dirtyElements. Spots are kept as
 * "emsId" variables whose properties strings are turned into ESpot objects by the helper, and the
 * package-private getDirtyElements and isActivityDirty expose the recorded changes to classes in
 * the same package.
 */
package com.ibm.commerce.pagelayout.facade.server.helpers.activity;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutSystemException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractPageLayoutActivity {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = AbstractPageLayoutActivity.class
			.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(AbstractPageLayoutActivity.class);

	/**
	 * Every accessor reads or writes this object directly, so a setter changes the wrapped
	 * activity in place rather than a copy.
	 */
	private final ActivityType backingActivity;

	/**
	 * Keyed by each element's template external name; filled once by the constructor and re-keyed
	 * only by setCurrentPageCampaignElementTemplate.
	 */
	private Map<String, CampaignElementType> elementsMap = new HashMap<String, CampaignElementType>();

	/**
	 * Raised by the name, store id, date and priority setters; nothing in this class ever clears
	 * it.
	 */
	private boolean activityDirty = false;

	/**
	 * A HashSet, so marking the same element twice still leaves a single entry.
	 */
	private Set<CampaignElementType> dirtyElements = new HashSet<CampaignElementType>();

	/**
	 * Used by getSpots to rebuild ESpot objects from the properties strings stored on the
	 * activity.
	 */
	private final AbstractPageLayoutActivityHelper activityHelper;

	/**
	 * Throws PageLayoutSystemException when two elements share a template name, since the map can
	 * hold only one per key; for example a second "deviceClass" element fails on its own
	 * iteration.
	 */
	protected AbstractPageLayoutActivity(ActivityType activity,
			AbstractPageLayoutActivityHelper helper) {
		final String METHODNAME = "AbstractPageLayoutWebActivity(ActivityType activity, AbstractPageLayoutActivityHelper helper)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { activity,
					helper });
		}

		backingActivity = activity;
		activityHelper = helper;

		/*
		 * Fill CampaignElements Map
		 */
		List<CampaignElementType> campaignElementList = backingActivity
				.getCampaignElement();
		for (CampaignElementType campaignElement : campaignElementList) {
			// Each element must carry a template identifier with an external identifier, or this
			// chain ends in a NullPointerException.
			String elementName = campaignElement
					.getCampaignElementTemplateIdentifier()
					.getExternalIdentifier().getName();
			if (elementsMap.containsKey(elementName)) {
				// It is not expected that an activity has multiple campaign
				// elements with the same name.
				throw new PageLayoutSystemException(
						"_SYS_LOCATION_ACTIVITY_WITH_MULTIPLE_ALIKE_ELEMENTS", //$NON-NLS-1$
						elementName, CLASSNAME, METHODNAME);
			}
			elementsMap.put(elementName, campaignElement);
		}

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * The backing activity, element map and dirty set are shared by reference, not copied, so
	 * dirty marks and re-keying made through either object are seen by both.
	 */
	protected AbstractPageLayoutActivity(AbstractPageLayoutActivity activity) {
		this.activityDirty = activity.activityDirty;
		this.activityHelper = activity.activityHelper;
		this.backingActivity = activity.backingActivity;
		this.dirtyElements = activity.dirtyElements;
		this.elementsMap = activity.elementsMap;
	}

	/**
	 * On an unknown name, logs a warning and returns null; the callers in this class that need the
	 * element turn that null into an exception.
	 */
	protected final CampaignElementType getCampaignElement(String elementName) {
		final String METHODNAME = "getCampaignElement(String elementName)"; //$NON-NLS-1$
		LOGGER.entering(CLASSNAME, METHODNAME, elementName);

		CampaignElementType element = elementsMap.get(elementName);

		if (element == null) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
					"_SYS_ACTIVITY_ELEMENT_NOT_EXIST", //$NON-NLS-1$
					elementName);
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, element);
		return element;
	}

	protected final void dirtyElement(CampaignElementType campaignElement) {
		dirtyElements.add(campaignElement);
	}

	/**
	 * Returns the live set, so changes a caller makes to it affect this activity's recorded state.
	 */
	final Set<CampaignElementType> getDirtyElements() {
		return dirtyElements;
	}

	protected final void dirtyActivity() {
		activityDirty = true;
	}

	final boolean isActivityDirty() {
		return activityDirty;
	}

	protected final ActivityType getBackingActivity() {
		return backingActivity;
	}

	public final String getActivityId() {
		return backingActivity.getActivityIdentifier().getUniqueID();
	}

	/**
	 * Requires the identifier and its external identifier to be present, as do the other
	 * identifier setters and getters below.
	 */
	public void setName(String name) {
		backingActivity.getActivityIdentifier().getExternalIdentifier()
				.setName(name);
		dirtyActivity();
	}

	public String getName() {
		return backingActivity.getActivityIdentifier().getExternalIdentifier()
				.getName();
	}

	public void setStoreId(String storeId) {
		backingActivity.getActivityIdentifier().getExternalIdentifier()
				.getStoreIdentifier().setUniqueID(storeId);
		dirtyActivity();
	}

	public String getStoreId() {
		return backingActivity.getActivityIdentifier().getExternalIdentifier()
				.getStoreIdentifier().getUniqueID();
	}

	public void setStartDate(Object date) {
		backingActivity.setStartDate(date);
		dirtyActivity();
	}

	public Object getStartDate() {
		return backingActivity.getStartDate();
	}

	public void setEndDate(Object date) {
		backingActivity.setEndDate(date);
		dirtyActivity();
	}

	public Object getEnddate() {
		return backingActivity.getEndDate();
	}

	public void setPriority(BigInteger priority) {
		backingActivity.setPriority(priority);
		dirtyActivity();
	}

	public BigInteger getPriority() {
		return backingActivity.getPriority();
	}

	/**
	 * Replaces every "emsId" variable of the viewEMarketingSpot element with one new variable per
	 * spot, in list order, each holding espot.toString(), which is its buildProperties() output;
	 * other variables are left alone. For example, [emsId A, foo, emsId B] with spots [C] becomes
	 * [foo, emsId C]. An empty list removes all spots, and the element is still marked dirty.
	 */
	protected void setSpots(List<AbstractPageLayoutActivityESpot> espotList) {
		final String METHODNAME = "setSpots(List<AbstractPageLayoutActivityESpot> espotList)"; //$NON-NLS-1$
		LOGGER.entering(CLASSNAME, METHODNAME, espotList);

		CampaignElementType espotElement = getCampaignElement("viewEMarketingSpot"); //$NON-NLS-1$
		if (espotElement == null) {
			throw new PageLayoutSystemException(
					"_SYS_ACTIVITY_ELEMENT_NOT_EXIST", //$NON-NLS-1$
					"viewEMarketingSpot", //$NON-NLS-1$
					CLASSNAME, METHODNAME);
		} else {
			List<CampaignElementVariableType> campaignElementVariableList = espotElement
					.getCampaignElementVariable();
			// Remove all eligible espot config
			for (Iterator<CampaignElementVariableType> iterator = campaignElementVariableList
					.iterator(); iterator.hasNext();) {
				CampaignElementVariableType campaignElementVariable = iterator
						.next();
				if ("emsId" //$NON-NLS-1$
						.equals(campaignElementVariable.getName())) {
					iterator.remove();
				}
			}

			// Add all back
			for (AbstractPageLayoutActivityESpot espot : espotList) {
				CampaignElementVariableType campaignElementVariable = MarketingFactory.eINSTANCE
						.createCampaignElementVariableType();
				// Adding the variable before setting its fields is fine, because the list holds
				// the same object that is then filled in.
				campaignElementVariableList.add(campaignElementVariable);
				campaignElementVariable
						.setName("emsId"); //$NON-NLS-1$
				campaignElementVariable
						.setProperties(espot.toString());
			}

			dirtyElements.add(espotElement);
		}

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Returns a new list of spots in the order their "emsId" variables appear, or an empty list
	 * when there are none; throws when the viewEMarketingSpot element is absent.
	 */
	protected List<AbstractPageLayoutActivityESpot> getSpots() {
		final String METHODNAME = "getSpots()"; //$NON-NLS-1$
		LOGGER.entering(CLASSNAME, METHODNAME);

		CampaignElementType espotElement = getCampaignElement("viewEMarketingSpot"); //$NON-NLS-1$
		if (espotElement == null) {
			throw new PageLayoutSystemException(
					"_SYS_ACTIVITY_ELEMENT_NOT_EXIST", //$NON-NLS-1$
					"viewEMarketingSpot", //$NON-NLS-1$
					CLASSNAME, METHODNAME);
		} else {
			List<AbstractPageLayoutActivityESpot> espotList = new ArrayList<AbstractPageLayoutActivityESpot>();

			List<CampaignElementVariableType> campaignElementVariableList = espotElement
					.getCampaignElementVariable();
			for (Iterator<CampaignElementVariableType> iterator = campaignElementVariableList
					.iterator(); iterator.hasNext();) {
				CampaignElementVariableType campaignElementVariable = iterator
						.next();
				if ("emsId" //$NON-NLS-1$
						.equals(campaignElementVariable.getName())) {

					AbstractPageLayoutActivityESpot espot = activityHelper
							.instantiatePageLayoutActivityESpot(campaignElementVariable
									.getProperties());

					espotList.add(espot);
				}
			}

			LOGGER.exiting(CLASSNAME, METHODNAME, espotList);
			return espotList;
		}

	}

	/**
	 * The category-browsing name is checked first, so when both templates are present it wins;
	 * returns null when neither is present.
	 */
	private String getCurrentPageCampaignElementTemplateName() {
		final String METHODNAME = "getCurrentPageCampaignElementTemplateName()"; //$NON-NLS-1$
		LOGGER.entering(CLASSNAME, METHODNAME);

		String element = null;
		if (elementsMap
				.containsKey("currentCustomerBehaviorCategoryBrowsingAnyCommand")) { //$NON-NLS-1$
			element = "currentCustomerBehaviorCategoryBrowsingAnyCommand"; //$NON-NLS-1$
		} else if (elementsMap
				.containsKey("currentCustomerBehaviorProductInCategoryBrowsingAnyCommand")) { //$NON-NLS-1$
			element = "currentCustomerBehaviorProductInCategoryBrowsingAnyCommand"; //$NON-NLS-1$
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, element);
		return element;
	}

	/**
	 * Returns null for an activity with neither template, and only then skips the lookup.
	 */
	public CampaignElementType getCurrentPageCampaignElement() {
		CampaignElementType targetCategoryElement = null;
		String templateName = getCurrentPageCampaignElementTemplateName();
		if (templateName != null) {
			targetCategoryElement = getCampaignElement(templateName);
		}
		return targetCategoryElement;
	}

	/**
	 * Moves the current page element to the template of the given element and re-keys the map
	 * under the given element's template name; does nothing when there is no current page
	 * element or it has no identifier.
	 */
	public void setCurrentPageCampaignElementTemplate(
			CampaignElementType newCurrentPageCampaignElement) {
		final String METHODNAME = "setCurrentPageCampaignElementTemplate(CampaignElementType newCurrentPageCampaignElement)"; //$NON-NLS-1$
		LOGGER.entering(CLASSNAME, METHODNAME, newCurrentPageCampaignElement);

		// Only the category browsing or product in category browsing element
		// can have its template changed.
		String templateName = getCurrentPageCampaignElementTemplateName();

		// For category-based targeting, the campaign element is updated as
		// well.
		CampaignElementType currentCategoryElement = getCurrentPageCampaignElement();

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					METHODNAME,
					new StringBuilder("Current templateName: ").append(templateName).toString()); //$NON-NLS-1$

			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					METHODNAME,
					new StringBuilder("Current currentCategoryElement: ").append(currentCategoryElement).toString()); //$NON-NLS-1$
		}

		// Without a current page element this is the default page which is not
		// behavior-targeted. In this case, do nothing.
		if (currentCategoryElement != null
				&& currentCategoryElement
						.getCampaignElementIdentifier() != null) {
			// The element keeps its own identifier and takes the template identifier object of the
			// given element; templateName was read above, before this change, so the old key can
			// still be found.
			currentCategoryElement
					.setCampaignElementTemplateIdentifier(newCurrentPageCampaignElement
							.getCampaignElementTemplateIdentifier());

			// update CampaignElement map for later uses.
			elementsMap.remove(templateName);
			// Re-keys the map so later lookups by the new template name reach the same element;
			// any other entry already under that name is replaced.
			elementsMap.put(
					newCurrentPageCampaignElement
							.getCampaignElementTemplateIdentifier()
							.getExternalIdentifier().getName(),
					currentCategoryElement);

			dirtyElement(currentCategoryElement);
		}
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * "anyOption" becomes "any" when deviceClass equals "any" ignoring case, and "specific"
	 * otherwise, including for null; "deviceClassList" takes the raw value. For example, "ANY"
	 * sets anyOption to "any" and deviceClassList to "ANY". If neither variable exists, nothing
	 * changes but the element is still marked dirty.
	 */
	public void setDeviceClass(String deviceClass) {
		final String METHODNAME = "setDeviceClass(String deviceClass)"; //$NON-NLS-1$
		LOGGER.entering(CLASSNAME, METHODNAME, deviceClass);

		CampaignElementType deviceClassElement = getCampaignElement("deviceClass"); //$NON-NLS-1$
		if (deviceClassElement == null) {
			throw new PageLayoutSystemException(
					"_SYS_ACTIVITY_ELEMENT_NOT_EXIST", //$NON-NLS-1$
					"deviceClass", //$NON-NLS-1$
					CLASSNAME, METHODNAME);
		} else {
			List<CampaignElementVariableType> campaignElementVariableList = deviceClassElement
					.getCampaignElementVariable();
			for (CampaignElementVariableType campaignElementVariable : campaignElementVariableList) {
				String variableName = campaignElementVariable.getName();
				if ("anyOption" //$NON-NLS-1$
						.equals(variableName)) {
					campaignElementVariable
							.setValue("any" //$NON-NLS-1$
									.equalsIgnoreCase(deviceClass) ? "any" //$NON-NLS-1$
									: "specific"); //$NON-NLS-1$
				} else if ("deviceClassList" //$NON-NLS-1$
						.equals(variableName)) {
					campaignElementVariable.setValue(deviceClass);
				}
			}

			dirtyElement(deviceClassElement);
		}

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Returns the value of the first "deviceClassList" variable, or null when there is none;
	 * throws when the deviceClass element is absent.
	 */
	public String getDeviceClass() {
		final String METHODNAME = "getDeviceClass()"; //$NON-NLS-1$
		LOGGER.entering(CLASSNAME, METHODNAME);

		CampaignElementType deviceClassElement = getCampaignElement("deviceClass"); //$NON-NLS-1$
		if (deviceClassElement == null) {
			throw new PageLayoutSystemException(
					"_SYS_ACTIVITY_ELEMENT_NOT_EXIST", //$NON-NLS-1$
					"deviceClass", //$NON-NLS-1$
					CLASSNAME, METHODNAME);
		} else {
			List<CampaignElementVariableType> campaignElementVariableList = deviceClassElement
					.getCampaignElementVariable();
			String deviceClass = null;
			for (CampaignElementVariableType campaignElementVariable : campaignElementVariableList) {
				String variableName = campaignElementVariable.getName();
				if ("deviceClassList" //$NON-NLS-1$
						.equals(variableName)) {
					deviceClass = campaignElementVariable.getValue();
					break;
				}
			}
			LOGGER.exiting(CLASSNAME, METHODNAME, deviceClass);
			return deviceClass;
		}
	}
}
