package com.ibm.commerce.pagelayout.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.LayoutSlotIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WidgetIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.pagelayout.facade.client.LayoutException;
import com.ibm.commerce.pagelayout.facade.datatypes.AuthoringWidgetType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutSlotType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetNameValuePair;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetRelation;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetSlot;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.widget.management.WidgetManagementService;
import com.ibm.commerce.pagelayout.widgetdefinition.cache.WidgetDefinitionCache;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ReadLayoutWidgetPartMediator is responsible to build the page layout widget related data of a
 * PageLayout physical SDO into the widgets (WidgetType) of the LayoutType noun.
 */
public class ReadLayoutWidgetPartMediator extends AbstractReadBusinessObjectPartMediatorImpl
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ReadLayoutWidgetPartMediator.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ReadLayoutWidgetPartMediator.class);

	// The symbol used to split all the widget properties.
	private static final String SYMBOL_TO_SPLIT_PROPERTIES = ";";

	// The symbol used to split the widget property name and value.
	private static final String SYMBOL_TO_SPLIT_PROPERTIES_NAME_AND_VALUE = ":";

	@Override
	public void buildNounPart(Object aLogicalEntityType, Object aPhysicalEntityType)
			throws AbstractApplicationException
	{
		final String METHODNAME = "buildNounPart";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aLogicalEntityType,
					aPhysicalEntityType });
		}

		// Both arguments must be these concrete types, or the casts throw ClassCastException.
		final LayoutType aLayoutNoun = (LayoutType) aLogicalEntityType;
		final PageLayout aLayoutPhysicalSDO = (PageLayout) aPhysicalEntityType;
		final List<PageLayoutWidget> plWidgetList = aLayoutPhysicalSDO
				.getPageLayoutWidgetForPageLayout();
		boolean isHierarchy = false;

		// A null or empty widget list leaves the noun's widget list untouched.
		if ((plWidgetList != null) && (plWidgetList.size() > 0))
		{
			// Hierarchy mode is on only when the layout holds exactly one widget. That widget is
			// then built with its full child tree. With two or more widgets, each one is built
			// flat: it gets its parent and slot details, but its children carry identifiers only.
			if (plWidgetList.size() == 1)
			{
				isHierarchy = true;
			}

			for (final PageLayoutWidget widgetPSDO : plWidgetList)
			{
				final AuthoringWidgetType widget = this.buildWidgetType(aLayoutNoun, widgetPSDO,
						isHierarchy);

				aLayoutNoun.getWidget().add(widget);
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * This method will build a WidgetType instance for a particular input Widget Physical SDO in
	 * the hierarchy beginning with aLayoutNoun.
	 * 
	 * @param layoutNoun
	 *            - the LayoutType if required for the hierarchy.
	 * @param widgetPSDO
	 *            - the widget physical SDO for which the WidgetType needs to be built.
	 * @param isHierarchy
	 *            - true if a hierarchy is required
	 * @return - the WidgetType instance built for this SDO
	 * @exception PageLayoutApplicationException
	 *                , AbstractApplicationException - an internal error occurs
	 */
	protected AuthoringWidgetType buildWidgetType(LayoutType layoutNoun, PageLayoutWidget widgetPSDO,
			boolean isHierarchy) throws AbstractApplicationException
	{
		final String METHODNAME = "buildWidgetType";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { layoutNoun, widgetPSDO,
					Boolean.valueOf(isHierarchy) });
		}

		final AuthoringWidgetType widgetType = this.getPageLayoutFactory()
				.createAuthoringWidgetType();

		widgetType.setWidgetIdentifier(this.buildWidgetIdentifierType(widgetPSDO));

		// set the parent widget only if this is not the hierarchical widget and we have a
		// parent.
		// Also set the widget sequence.
		final PageLayoutWidgetRelation parentWidgetRELPSDO = widgetPSDO
				.getPageLayoutWidgetRelationForParentWidget();

		if (parentWidgetRELPSDO != null)
		{
			final PageLayoutWidget parentWidgetPSDO = parentWidgetRELPSDO
					.getParentWidgetForPageLayoutWidgetRelation();
			final String internalSlotId = widgetPSDO.getSlotId();

			// set the slot with the internal slot id of this widget
			final LayoutSlotType layoutSlotType = this
					.buildLayoutSlotTypeWithInternalSlotId(internalSlotId);

			// The slot is set whenever a parent relation exists, even in hierarchy mode. In that
			// mode it carries only the internal slot id, because the slot details below are filled
			// only in flat mode.
			widgetType.setSlot(layoutSlotType);

			// The parent identifier and the parent's slot details are added only in flat mode. In
			// hierarchy mode the parent is already implied by nesting.
			if (!isHierarchy)
			{
				if (parentWidgetPSDO != null)
				{
					widgetType.setParentWidget(this.buildWidgetIdentifierType(parentWidgetPSDO));

					// A null slot id skips the matching, so the slot keeps only its null internal
					// id.
					if (internalSlotId != null)
					{
						// check if there is a real mapping between template slot and this
						// widget slot
						final List<PageLayoutWidgetSlot> childSlotsPSDOList_ParentWidget = parentWidgetPSDO
								.getPageLayoutWidgetSlotForPageLayoutWidget();

						if ((childSlotsPSDOList_ParentWidget != null)
								&& (childSlotsPSDOList_ParentWidget.size() > 0))
						{
							for (final PageLayoutWidgetSlot childSlotPSDO_ParentWidget : childSlotsPSDOList_ParentWidget)
							{
								// Every parent slot with an equal slot id is written into the same
								// LayoutSlotType, so if several match, the last one's values win.
								if (internalSlotId.equals(childSlotPSDO_ParentWidget.getSlotId()))
								{
									this.buildLayoutSlotType(layoutSlotType,
											childSlotPSDO_ParentWidget);
								}
							}
						}
					}
				}
			}

			// A null sequence leaves the widget sequence unset instead of writing null.
			if (parentWidgetRELPSDO.getSeq() != null)
			{
				widgetType.setWidgetSequence(parentWidgetRELPSDO.getSeq());
			}
		}

		final long widgetDefinitionID = widgetPSDO.getPageLayoutWidgetDefinitionId();

		widgetType.setWidgetDefinitionIdentifier(this
				.buildPageLayoutWidgetDefinition(widgetDefinitionID));

		final List<PageLayoutWidgetNameValuePair> widgetNVPPSDOList = widgetPSDO
				.getPageLayoutWidgetNameValuePairForPageLayoutWidget();

		if ((widgetNVPPSDOList != null) && (widgetNVPPSDOList.size() > 0))
		{
			for (final PageLayoutWidgetNameValuePair widgetNVPPSDO : widgetNVPPSDOList)
			{
				widgetType.getWidgetProperty().add(this.buildWidgetPropertyType(widgetNVPPSDO));
			}
		}

		final List<PageLayoutWidgetSlot> childSlotPSDOList = widgetPSDO
				.getPageLayoutWidgetSlotForPageLayoutWidget();

		if ((childSlotPSDOList != null) && (childSlotPSDOList.size() > 0))
		{
			for (final PageLayoutWidgetSlot childSlotPSDO : childSlotPSDOList)
			{
				final LayoutSlotType childLayoutSlotType = this
						.buildLayoutSlotTypeWithInternalSlotId(childSlotPSDO.getSlotId());

				// The slot is added before it is filled; the list holds the same object, so
				// filling it afterwards still shows in the list.
				widgetType.getChildSlot().add(childLayoutSlotType);
				// This can throw if the slot's properties string is malformed, which aborts
				// building the whole widget.
				this.buildLayoutSlotType(childLayoutSlotType, childSlotPSDO);
			}
		}

		// set the child widgets
		final List<PageLayoutWidgetRelation> childWidgetRelPSDOList = widgetPSDO
				.getPageLayoutWidgetRelationForChildWidget();

		if ((childWidgetRelPSDOList != null) && (childWidgetRelPSDOList.size() > 0))
		{
			for (final PageLayoutWidgetRelation childWidgetRELPSDO : childWidgetRelPSDOList)
			{
				final PageLayoutWidget childWidgetPSDO = childWidgetRELPSDO
						.getChildWidgetForPageLayoutWidgetRelation();

				if (childWidgetPSDO != null)
				{
					WidgetType childWidgetType = null;

					// Recursion follows child relations without a visited check, so the relation
					// graph must be acyclic.
					if (isHierarchy)
					{
						childWidgetType = this.buildWidgetType(layoutNoun, childWidgetPSDO,
								isHierarchy);
					}
					else
					{
						// In flat mode a child holds only its identifier and is not recursed into.
						childWidgetType = this.getPageLayoutFactory().createWidgetType();
						childWidgetType
								.setWidgetIdentifier(this.buildWidgetIdentifierType(childWidgetPSDO));
					}

					widgetType.getChildWidget().add(childWidgetType);
				}
			}
		}

		// User data is filled before the management service runs, so the service receives the
		// widget with all fields set.
		this.buildUserData(widgetType, widgetPSDO);

		try
		{
			// This is the last step, and it is given the fully built widget together with its
			// physical SDO.
			WidgetManagementService.getInstance().retrieve(layoutNoun, widgetType, widgetPSDO,
					new Object[0]);
		}
		catch (final LayoutException e)
		{
			// The LayoutException is rewrapped so callers see an application exception. Its cause
			// and client errors are carried over.
			final PageLayoutApplicationException pe = new PageLayoutApplicationException(null,
					CLASSNAME, METHODNAME, e.getCause());

			pe.addApplicationError(e.getClientErrors());

			throw pe;
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, widgetType);
		return widgetType;
	}

	/**
	 * This method will build the unique ID and name for a WidgetType SDO from the Page Layout
	 * Physical SDO
	 * 
	 * @param widgetPhysicalSDO
	 *            - the SDO from which the widget is built.
	 * @return - the WidgetIdentifierType built for the widget.
	 */
	protected WidgetIdentifierType buildWidgetIdentifierType(PageLayoutWidget widgetPhysicalSDO)
	{
		final String METHODNAME = "buildWidgetIdentifierType";

		LOGGER.entering(CLASSNAME, METHODNAME, widgetPhysicalSDO);

		final WidgetIdentifierType widgetIdentifierType = this.getCommerceFoundationFactory()
				.createWidgetIdentifierType();

		// The numeric id becomes its decimal string, e.g. 10001 gives "10001".
		widgetIdentifierType.setUniqueID(String.valueOf(widgetPhysicalSDO
				.getPageLayoutWidgetId()));
		widgetIdentifierType.setName(widgetPhysicalSDO.getAdminName());

		LOGGER.exiting(CLASSNAME, METHODNAME, widgetIdentifierType);
		return widgetIdentifierType;
	}

	/**
	 * This method will build a child slot with the given slot id.
	 * 
	 * @param internalSlotId
	 *            the internal or ext slot id for a slot
	 * @return - LayoutSlotType with the internal or ext slot id set
	 */
	protected LayoutSlotType buildLayoutSlotTypeWithInternalSlotId(String internalSlotId)
	{
		final String METHODNAME = "buildLayoutSlotTypeWithInternalSlotId";

		LOGGER.entering(CLASSNAME, METHODNAME, internalSlotId);

		final LayoutSlotType layoutSlotType = this.getPageLayoutFactory().createLayoutSlotType();

		// set the internal slot id
		layoutSlotType.setInternalSlotId(internalSlotId);

		LOGGER.exiting(CLASSNAME, METHODNAME, layoutSlotType);
		return layoutSlotType;
	}

	/**
	 * This method will build a specific SlotType instance based on a PageLayoutWidgetSlot
	 * Physical SDO.
	 * 
	 * @param layoutSlotType
	 *            - the LayoutSlotType instance to fill.
	 * @param slotPhysicalSDO
	 *            - the Physical SDO for which the SlotType instance needs to be built.
	 * @return layoutSlotType - the slot type built on the slotIdentifierType.
	 * @exception PageLayoutApplicationException
	 *                - If the properties for this slot are invalid
	 */
	protected LayoutSlotType buildLayoutSlotType(LayoutSlotType layoutSlotType,
			PageLayoutWidgetSlot slotPhysicalSDO) throws PageLayoutApplicationException
	{
		final String METHODNAME = "buildLayoutSlotType";

		LOGGER.entering(CLASSNAME, METHODNAME, slotPhysicalSDO);

		final LayoutSlotIdentifierType layoutSlotIdentifierType = this
				.getCommerceFoundationFactory().createLayoutSlotIdentifierType();

		layoutSlotIdentifierType.setUniqueID(String.valueOf(slotPhysicalSDO
				.getPageLayoutWidgetSlotId()));
		layoutSlotIdentifierType.setName(slotPhysicalSDO.getAdminName());

		layoutSlotType.setSlotIdentifier(layoutSlotIdentifierType);

		// Map the internal slot type to its external value
		layoutSlotType.setSlotType((String) ValueMappingService.getInstance(
				"com.ibm.commerce.pagelayout").getExternalValue("SlotType",
						String.valueOf(slotPhysicalSDO.getSlotType())));

		// build the position property map for the slot type
		final Map<String, String> positionPropertyMap = this.buildPositionPropertyMap(slotPhysicalSDO
				.getProperties());

		// The returned map is never null; an empty one adds nothing.
		if ((positionPropertyMap != null) && (positionPropertyMap.size() > 0))
		{
			layoutSlotType.getPositionProperty().putAll(positionPropertyMap);
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, layoutSlotType);
		return layoutSlotType;
	}

	/**
	 * This method will build a property Map for the slot based on its name value pairs as defined
	 * in the database.
	 * 
	 * @param properties
	 *            - the string of properties consisting of NVPs.
	 * @return a property Map generated for this slot
	 * @exception PageLayoutApplicationException
	 *                - a name value pair not properly formed
	 */
	private Map<String, String> buildPositionPropertyMap(String properties)
			throws PageLayoutApplicationException
	{
		final String METHODNAME = "buildPositionPropertyMap";

		LOGGER.entering(CLASSNAME, METHODNAME, properties);

		final Map<String, String> positionPropertyMap = new HashMap<String, String>();

		// NULL OR empty string check.
		if ((properties != null) && (!(properties.isEmpty())))
		{
			// Both separators are plain characters in the regex that split takes. For example,
			// "top:10;left:5" gives {top=10, left=5}. A trailing ";" is ignored, because split
			// drops trailing empty strings.
			final String[] propertiesNVPs = properties.split(SYMBOL_TO_SPLIT_PROPERTIES);

			for (final String propertiesNVP : propertiesNVPs)
			{
				final String[] nvPairs = propertiesNVP
						.split(SYMBOL_TO_SPLIT_PROPERTIES_NAME_AND_VALUE);

				// format check.
				if (nvPairs.length != 2)
				{
					final Object[] params = new Object[] { propertiesNVP };

					throw new PageLayoutApplicationException("_APP_INVALID_NAME_VALUE_PAIR",
							params, CLASSNAME, METHODNAME);
				}

				// A repeated name keeps the value of its last occurrence.
				positionPropertyMap.put(nvPairs[0], nvPairs[1]);
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, positionPropertyMap);
		return positionPropertyMap;
	}

	/**
	 * This method will build the WidgetDefinitionIdentifierType from a widget definition ID
	 * 
	 * @param widgetDefinitionID
	 *            - the widget definition ID to build the required widget definition identifier.
	 * @return - the WidgetDefinitionIdentifierType
	 */
	protected WidgetDefinitionIdentifierType buildPageLayoutWidgetDefinition(long widgetDefinitionID)
	{
		final String METHODNAME = "buildPageLayoutWidgetDefinition";

		LOGGER.entering(CLASSNAME, METHODNAME, Long.valueOf(widgetDefinitionID));

		WidgetDefinitionIdentifierType widgetDefinitionIdentifierType = this
				.getCommerceFoundationFactory().createWidgetDefinitionIdentifierType();
		WidgetDefinitionType widgetDefinition = null;

		// This identifier, holding only the unique id, is the fallback when the cache has no
		// definition or the lookup fails.
		widgetDefinitionIdentifierType.setUniqueID(String.valueOf(widgetDefinitionID));

		try
		{
			// A cached definition replaces the fallback with its own identifier object.
			widgetDefinition = WidgetDefinitionCache.getWidgetDefinition(
					Long.valueOf(widgetDefinitionID), null, null);
			if (widgetDefinition != null)
			{
				widgetDefinitionIdentifierType = widgetDefinition.getWidgetDefinitionIdentifier();
			}
		}
		catch (final PageLayoutApplicationException e)
		{
			e.printStackTrace();

			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"An exception was caught while fetching the widget definition", e);
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, widgetDefinitionIdentifierType);
		return widgetDefinitionIdentifierType;
	}

	/**
	 * This method will build a WidgetPropertyType from a widget name value pair
	 * 
	 * @param widgetNVPPhysicalSDO
	 *            - the Physical SDO from which to build the widget property
	 * @return a widget property type
	 */
	protected WidgetPropertyType buildWidgetPropertyType(
			PageLayoutWidgetNameValuePair widgetNVPPhysicalSDO)
	{
		final String METHODNAME = "buildWidgetPropertyType";

		LOGGER.entering(CLASSNAME, METHODNAME, widgetNVPPhysicalSDO);

		final WidgetPropertyType widgetPropertyType = this.getPageLayoutFactory()
				.createWidgetPropertyType();

		widgetPropertyType.setName(widgetNVPPhysicalSDO.getName());
		widgetPropertyType.setValue(widgetNVPPhysicalSDO.getValue());
		widgetPropertyType.setSequenceOrder(widgetNVPPhysicalSDO.getSeq());
		widgetPropertyType.setWidgetPropertyID(Long.toString(widgetNVPPhysicalSDO
				.getPageLayoutWidgetNameValuePairId()));

		LOGGER.exiting(CLASSNAME, METHODNAME, widgetPropertyType);
		return widgetPropertyType;
	}

	/**
	 * This method is responsible for setting UserData.
	 * 
	 * @param aLogicalEntityType
	 *            WidgetType BOD.
	 * @param aPhysicalEntity
	 *            Physical SDO .
	 * @exception AbstractApplicationException
	 *                - an error in the conversion of name-value pairs
	 */
	public void buildUserData(WidgetType aLogicalEntityType, PageLayoutWidget aPhysicalEntity)
			throws AbstractApplicationException
	{
		final String METHODNAME = "buildUserData";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aLogicalEntityType,
					aPhysicalEntity });
		}

		//create a map of attributes to use for user data and call the populate method to
		//fill the attribute map
		Map attributes = new HashMap();

		//call helper method to get all attributes for this part
		populateNameValuePairType(attributes, aLogicalEntityType, aPhysicalEntity);

		//create the user data object and assign it to the logical entity (noun)
		UserDataType userData = getCommerceFoundationFactory().createUserDataType();
		// User data is attached before the loop, so an empty attribute map still yields an empty,
		// non-null user data object.
		aLogicalEntityType.setUserData(userData);

		//convert map to user data type
		for (Iterator anIter = attributes.entrySet().iterator(); anIter.hasNext();)
		{
			Map.Entry anEntry = (Map.Entry) anIter.next();

			// Entries with a null key or a null value are skipped; the others are stored as their
			// toString values.
			if (anEntry.getKey() != null && anEntry.getValue() != null)
			{
				aLogicalEntityType.getUserData().getUserDataField().put(anEntry.getKey().toString(),
						anEntry.getValue().toString());
			}

		}

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Returns the page layout factory.
	 * 
	 * @return - the Page layout factory instance
	 */
	protected PageLayoutFactory getPageLayoutFactory()
	{
		return PageLayoutFactory.eINSTANCE;
	}

	/**
	 * Returns the commerce foundation factory.
	 * 
	 * @return - the commerce foundation factory instance.
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory()
	{
		return CommerceFoundationFactory.eINSTANCE;
	}
}
