/*
 * Handles the create action for a layout noun in two phases that must run in order: validate, then
 * performExecute. Validation can mark the layout name for auto-generation. It merges errors from
 * the base create validation, from widget-tree checks and from a page-location part command, and
 * throws them together. The widget check sorts the noun's widgets into depth levels below a single
 * root, stores that grouping in a field and empties the noun's widget list. Execution creates the
 * layout, runs the cached page-location part command, then sends one Change request per depth
 * level, so each widget's parent already has a unique ID.
 */
package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.LayoutExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.LayoutIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.CommandKey;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.ActionExpression;
import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.oagis9.datatypes.ActionCriteriaType;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.ChangeType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.pagelayout.facade.datatypes.AuthoringWidgetType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangeLayoutDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangeLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.DocumentRoot;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationType;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *         <p>
 *         Create action for a layout. After the layout is created, its page locations are added and its
 *         widgets are added level by level, starting from the root widget.
 *         </p>
 */
@SuppressWarnings("unchecked")
public class ProcessLayoutCreateActionCmdImpl extends AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl
		implements ProcessLayoutActionCmd {

	/**
	 * Runs the base create, then, only when a change mediator exists, applies its changes, adds
	 * page locations and rebuilds the widget tree level by level. The depth grouping is filled by
	 * validate, so if validate has not run, no widgets are added here.
	 */
	@Override
	public void performExecute() throws Exception {
		String METHODNAME = "performExecute";
		LOGGER.entering(CLASSNAME, METHODNAME);
		super.performExecute();

		if (getChangeBusinessObjectMediator() != null) {

			getChangeBusinessObjectMediator().applyChanges();

			// Returns the part command cached during validate, or builds it now; it is null when
			// the layout has no page locations.
			ChangeLayoutPartActionCmd changePageLocationPartActionCmd = getChangePageLocationPartCmd();
			if (changePageLocationPartActionCmd != null) {
				changePageLocationPartActionCmd.execute();
			}

			if (depthLevelToWidgetMapping != null && !depthLevelToWidgetMapping.isEmpty()) {
				LayoutType layout = (LayoutType) getNoun();
				Map<String, String> parentWidgetNameToIdMapping = new HashMap<String, String>();

				// After validate passes, depth 0 holds exactly one widget, because
				// preProcessLayout reports an error for zero or several roots.
				List<AuthoringWidgetType> depth0 = depthLevelToWidgetMapping.get(0);
				createWidgets(layout, depth0);

				// preProcessLayout cleared the noun's widget list, so after the first
				// createWidgets call its first entry is the root; its unique ID is read from that
				// widget object after the change request has run.
				AuthoringWidgetType rootWidget = (AuthoringWidgetType) layout.getWidget().iterator().next();
				parentWidgetNameToIdMapping.put(rootWidget.getWidgetIdentifier().getName(), rootWidget
						.getWidgetIdentifier().getUniqueID());

				// Depth keys run from 0 without gaps, because each depth is its parent's plus one,
				// so counting keys reaches every level; with depths {0,1,2} the loop visits 1 and
				// then 2.
				for (int i = 1; i < depthLevelToWidgetMapping.keySet().size(); i++) {
					Integer depth = i;

					List<AuthoringWidgetType> widgets = depthLevelToWidgetMapping.get(depth);
					for (AuthoringWidgetType widget : widgets) {
						// Each child takes the unique ID of its parent, which was created at the
						// previous level and recorded in the name map.
						String parentName = widget.getParentWidget().getName();
						widget.getParentWidget().setUniqueID(parentWidgetNameToIdMapping.get(parentName));
					}

					createWidgets(layout, widgets);

					// The noun's widget list now holds every widget created so far, so the map is
					// refreshed with all of them, giving the next level its parents' IDs.
					List<AuthoringWidgetType> widgetsFromResponse = layout.getWidget();
					for (AuthoringWidgetType widget : widgetsFromResponse) {
						parentWidgetNameToIdMapping.put(widget.getWidgetIdentifier().getName(), widget
								.getWidgetIdentifier().getUniqueID());
					}
				}
			}
		}
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Collects errors before throwing, so the caller sees base, widget-tree and page-location
	 * problems in one PageLayoutApplicationException. A base or part-command exception that
	 * carries no application errors is rethrown instead.
	 */
	@Override
	public void validate() throws AbstractApplicationException {
		String METHODNAME = "validate";
		LOGGER.entering(CLASSNAME, METHODNAME);

		List<ApplicationError> validationErrors = null;
		ActionExpression expression = getActionExpression();
		List<RelationalExpression> controlParameters = expression.getControlParameters();
		for (RelationalExpression controlParameter : controlParameters) {
			// The auto-name flag takes effect only when its first value is the string true; other
			// values or an empty value list leave the name as it is.
			if ("_pgl.autoGenerateName".equals(controlParameter.getName())) {

				List parameterValues = controlParameter.getValues();
				if (parameterValues != null && !parameterValues.isEmpty()
						&& Boolean.TRUE.toString().equals(parameterValues.iterator().next())) {
					generateNameForLayout();
				}
			}
		}

		// Base errors are kept for merging below; a base exception with no error list is rethrown
		// at once and skips the widget checks.
		try {
			super.validate();
		} catch (AbstractApplicationException e) {
			validationErrors = e.getApplicationErrors();
			if (validationErrors == null || validationErrors.isEmpty()) {
				throw e;
			}
		}

		// preProcessLayout always returns a list, possibly empty; base errors are inserted at its
		// front so they come first in the report.
		List<ApplicationError> layoutErrors = preProcessLayout();
		if (validationErrors != null) {
			layoutErrors.addAll(0, validationErrors);
		}
		validationErrors = layoutErrors;

		// Building the part command here caches it for performExecute; null means the layout has
		// no page locations, so there is nothing to validate.
		ChangeLayoutPartActionCmd changePageLocationCmd = getChangePageLocationPartCmd();
		if (changePageLocationCmd != null) {

			try {
				changePageLocationCmd.validate();
			} catch (AbstractApplicationException e) {
				List<ApplicationError> partCmdErrors = e.getApplicationErrors();
				if (partCmdErrors == null || partCmdErrors.isEmpty()) {
					// A part exception without its own errors is rethrown carrying the errors
					// gathered so far.
					if (validationErrors != null && !validationErrors.isEmpty()) {
						e.addApplicationError(validationErrors);
					}
					throw e;
				} else {
					if (validationErrors == null) {
						validationErrors = partCmdErrors;
					} else {
						validationErrors.addAll(partCmdErrors);
					}

				}
			}

		}

		if (validationErrors != null && !validationErrors.isEmpty()) {
			PageLayoutApplicationException exception = new PageLayoutApplicationException(
					"_APP_LAYOUT_CREATE_VALIDATION_FAILED", null, ProcessLayoutCreateActionCmdImpl.class.getName(),
					"validate");
			exception.addApplicationError(validationErrors);
			LOGGER.throwing(CLASSNAME, METHODNAME, exception);

			throw exception;
		}

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Sets the layout's external identifier name to the marker _pgl.autoGenerateName. It first
	 * creates the identifier and the external identifier when either is missing, and it replaces
	 * any name already set.
	 */
	protected void generateNameForLayout() {
		String METHODNAME = "generateNameForLayout";
		LOGGER.entering(CLASSNAME, METHODNAME);
		LayoutType noun = (LayoutType) getNoun();
		if (noun.getLayoutIdentifier() == null) {
			LayoutExternalIdentifierType externalIdentifier = getCommerceFoundationFactory()
					.createLayoutExternalIdentifierType();
			externalIdentifier.setName("_pgl.autoGenerateName");

			LayoutIdentifierType identifier = getCommerceFoundationFactory().createLayoutIdentifierType();
			identifier.setExternalIdentifier(externalIdentifier);

			noun.setLayoutIdentifier(identifier);
		}

		else if (noun.getLayoutIdentifier().getExternalIdentifier() == null) {
			LayoutExternalIdentifierType externalIdentifier = getCommerceFoundationFactory()
					.createLayoutExternalIdentifierType();
			externalIdentifier.setName("_pgl.autoGenerateName");

			noun.getLayoutIdentifier().setExternalIdentifier(externalIdentifier);
		} else {
			noun.getLayoutIdentifier().getExternalIdentifier()
					.setName("_pgl.autoGenerateName");
		}

	}

	/**
	 * @return commerce foundation factory instance of type
	 *         {@link CommerceFoundationFactory}
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}

	/**
	 * Appends the given widgets to the layout noun and sends one Add per widget, addressed by its
	 * position in the noun's widget list. The offset is the list size before appending: with the
	 * root already present and two new widgets, their paths are Widget[2] and Widget[3]. Extended
	 * data goes in a second request after its widgets exist; a widget with three entries yields
	 * ExtendedData[1] to ExtendedData[3]. An empty list sends nothing.
	 */
	protected void createWidgets(LayoutType layout, List<AuthoringWidgetType> widgets) throws Exception {
		final String METHODNAME = "addWidgets(LayoutType, List<AuthoringWidgetType>)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { layout, widgets });
		}

		if (widgets.size() > 0) {
			final int widgetXPathIndexOffset;
			widgetXPathIndexOffset = layout.getWidget().size();

			List<ActionExpressionType> addWidgetExpressions = new ArrayList<ActionExpressionType>(widgets.size());
			List<ActionExpressionType> addExtendedDataExpressions = new ArrayList<ActionExpressionType>(widgets.size());

			for (int i = 0; i < widgets.size(); i++) {
				AuthoringWidgetType widget = widgets.get(i);
				// The widget is appended before its path is built, so the path index matches its
				// place in the list that travels with the request.
				layout.getWidget().add(widget);
				addWidgetExpressions.add(AbstractBusinessObjectDocumentFacadeClient.createActionExpression("Add",
						"_wcf:XPath", new StringBuilder(
						"/Layout[1]/Widget[").append(i + 1 + widgetXPathIndexOffset).append("]").toString()));

				if (!widget.getExtendedData().isEmpty()) {
					for (int j = 0; j < widget.getExtendedData().size(); j++) {
						addExtendedDataExpressions.add(AbstractBusinessObjectDocumentFacadeClient.createActionExpression(
								"Add", "_wcf:XPath", new StringBuilder(
								"/Layout[1]/Widget[").append(i + 1 + widgetXPathIndexOffset).append("]/ExtendedData[").append(j + 1).append("]")
								.toString()));
					}
				}
			}

			invokeChangeLayout(layout, addWidgetExpressions);
			// No second request is sent when none of the widgets carries extended data.
			if (!addExtendedDataExpressions.isEmpty()) {
				invokeChangeLayout(layout, addExtendedDataExpressions);
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * @return oagis9 factory instance of type {@link Oagis9Factory}
	 */
	protected Oagis9Factory getOagis9Factory() {
		return Oagis9Factory.eINSTANCE;
	}

	/**
	 * @return page layout factory instance of type {@link PageLayoutFactory}
	 */
	protected PageLayoutFactory getPageLayoutFactory() {
		return PageLayoutFactory.eINSTANCE;
	}

	/**
	 * Checks that the noun's widgets form one tree and groups them by depth, returning errors
	 * instead of throwing them. Widgets may come in any order: a child whose parent has no depth
	 * yet waits in parentNameToWidgetMapping until the parent is placed, and then its whole
	 * waiting subtree gets depths. For [C under B, B under A, A root], C and B wait, A gets 0,
	 * then B gets 1 and C gets 2.
	 */
	protected List<ApplicationError> preProcessLayout() {
		final String METHODNAME = "preProcessLayout";
		LOGGER.entering(CLASSNAME, METHODNAME);

		List<ApplicationError> validationErrors = new ArrayList<ApplicationError>();

		LayoutType layout = (LayoutType) getNoun();
		List<AuthoringWidgetType> widgets = layout.getWidget();

		if (widgets.size() > 0) {
			LOGGER.logp(
					Level.FINE,
					CLASSNAME,
					"preProcessLayout",
					"There are widgets to add as part of layout creation. Sorting them based on their depth in the widget tree");
			Iterator<AuthoringWidgetType> widgetsIterator = widgets.iterator();

			Map<String, List<AuthoringWidgetType>> parentNameToWidgetMapping = new HashMap<String, List<AuthoringWidgetType>>(
					widgets.size() - 1, 1.0f);
			Map<Integer, List<AuthoringWidgetType>> depthLevelToWidgetMapping = new HashMap<Integer, List<AuthoringWidgetType>>(
					4, 1.0f);
			Map<String, Integer> widgetNameToDepthMapping = new HashMap<String, Integer>(widgets.size() - 1, 1.0f);
			Set<String> widgetNamesSeen = new HashSet<String>();

			while (widgetsIterator.hasNext()) {
				AuthoringWidgetType current = widgetsIterator.next();

				if (current.getWidgetIdentifier() == null || current.getWidgetIdentifier().getName() == null) {
					validationErrors.add(new ApplicationError((short) 4,
							"_APP_WIDGET_NAME_EMPTY",
							new Object[] {}, LOGGER.getResourceBundleName()));
					continue;
				}

				// A repeated name is reported for each extra occurrence, and that occurrence is
				// left out of the tree.
				if (!widgetNamesSeen.add(current.getWidgetIdentifier().getName())) {
					validationErrors.add(new ApplicationError((short) 2,
							"_APP_DUPLICATE_WIDGET_NAME",
							new Object[] { current.getWidgetIdentifier().getName() }, LOGGER.getResourceBundleName()));
					continue;
				}

				if (current.getParentWidget() != null) {
					String parentWidgetName = current.getParentWidget().getName();
					if (parentWidgetName != null) {
						Integer parentWidgetDepth = widgetNameToDepthMapping.get(parentWidgetName);

						if (parentWidgetDepth != null) {
							setDepthForSubTree(current, parentWidgetDepth, depthLevelToWidgetMapping,
									widgetNameToDepthMapping, parentNameToWidgetMapping);
						} else {
							// Parent not placed yet; remember the child until the parent shows up
							List<AuthoringWidgetType> childWidgets = parentNameToWidgetMapping.get(parentWidgetName);
							if (childWidgets == null) {
								childWidgets = new ArrayList<AuthoringWidgetType>();
								parentNameToWidgetMapping.put(parentWidgetName, childWidgets);
							}

							childWidgets.add(current);
						}
					} else {
						// A parent reference without a name leaves the widget without a depth, so
						// the check further down reports it as well.
						validationErrors.add(new ApplicationError((short) 4,
								"_APP_PARENT_WIDGET_NAME_INVALID",
								new Object[] {}, LOGGER.getResourceBundleName()));
					}
				} else {
					// A widget without a parent reference is a root at depth 0; any children
					// already waiting for it are placed now.
					setDepthForSubTree(current, null, depthLevelToWidgetMapping, widgetNameToDepthMapping,
							parentNameToWidgetMapping);
				}
			}
			List<AuthoringWidgetType> depth0 = depthLevelToWidgetMapping.get(0);
			// Zero roots and several roots produce the same error code.
			if (depth0 == null || depth0.size() > 1) {
				validationErrors.add(new ApplicationError((short) 4,
						"_APP_MULTIPLE_ROOT_WIDGETS",
						new Object[] {}, LOGGER.getResourceBundleName()));
			}

			// A named widget that still has no depth never reached a root, for example because its
			// parent is not in the list or because two widgets name each other as parent.
			widgetsIterator = layout.getWidget().iterator();
			while (widgetsIterator.hasNext()) {
				AuthoringWidgetType widget = widgetsIterator.next();
				if (widget.getWidgetIdentifier() == null || widget.getWidgetIdentifier().getName() == null) {
					continue;
				}

				String widgetName = widget.getWidgetIdentifier().getName();

				if (!widgetNameToDepthMapping.containsKey(widgetName)) {
					validationErrors.add(new ApplicationError((short) 2,
							"_APP_WIDGET_NOT_VALID",
							new Object[] { widgetName }, LOGGER.getResourceBundleName()));
				}
			}

			// The grouping is stored even when errors were found; validate then throws, so
			// execution does not add these widgets.
			setDepthToWidgetLevelMapping(depthLevelToWidgetMapping);
		}

		// Clearing lets performExecute add the widgets back one level at a time; the same objects
		// stay in the depth grouping.
		if (validationErrors.isEmpty()) {
			layout.getWidget().clear();
		}

		return validationErrors;
	}

	/**
	 * Maps each depth to the widgets at that depth. It is set by preProcessLayout and read by
	 * performExecute, and it stays null while the noun has no widgets.
	 */
	private Map<Integer, List<AuthoringWidgetType>> depthLevelToWidgetMapping;

	private void setDepthToWidgetLevelMapping(Map<Integer, List<AuthoringWidgetType>> depthLevelToWidgetMapping) {
		this.depthLevelToWidgetMapping = depthLevelToWidgetMapping;
	}

	/**
	 * Places current, then walks breadth first through the widgets waiting on it and on each
	 * descendant placed along the way. Breadth-first order means a child's parent always has a
	 * depth before the child is placed. The visited set, keyed by name, keeps any name from being
	 * placed twice within one walk.
	 */
	private void setDepthForSubTree(AuthoringWidgetType current, Integer parentWidgetDepth,
			Map<Integer, List<AuthoringWidgetType>> depthLevelToWidgetMapping,
			Map<String, Integer> widgetNameToDepthMapping, Map<String, List<AuthoringWidgetType>> parentNameToWidgetMapping) {
		String currentWidgetName = current.getWidgetIdentifier().getName();
		setDepthForWidget(depthLevelToWidgetMapping, widgetNameToDepthMapping, parentWidgetDepth, current);

		List<AuthoringWidgetType> childWidgets = parentNameToWidgetMapping.get(currentWidgetName);
		if (childWidgets != null) {
			List<AuthoringWidgetType> widgetsToVisit = new ArrayList<AuthoringWidgetType>();
			widgetsToVisit.addAll(childWidgets);

			Set<String> widgetsAlreadyVisited = new HashSet<String>(widgetsToVisit.size(), 0.75f);
			// Indexed loop: the list grows while it is being walked
			for (int k = 0; k < widgetsToVisit.size(); k++) {
				AuthoringWidgetType childWidget = widgetsToVisit.get(k);
				String childWidgetName = childWidget.getWidgetIdentifier().getName();

				if (!widgetsAlreadyVisited.contains(childWidgetName)) {
					// The parent is current or was placed earlier in this walk, so its depth
					// lookup succeeds.
					Integer parentDepth = widgetNameToDepthMapping.get(childWidget.getParentWidget().getName());
					setDepthForWidget(depthLevelToWidgetMapping, widgetNameToDepthMapping, parentDepth, childWidget);
					childWidgets = parentNameToWidgetMapping.get(childWidget.getWidgetIdentifier().getName());

					if (childWidgets != null) {
						widgetsToVisit.addAll(childWidgets);
					}

					widgetsAlreadyVisited.add(childWidgetName);
				}
			}
		}

	}

	/**
	 * Depth is the parent's depth plus one, or 0 when the parent depth is null. The widget is
	 * appended to that level's list, which is created on first use, and its name is mapped to that
	 * depth.
	 */
	private void setDepthForWidget(Map<Integer, List<AuthoringWidgetType>> depthLevelToWidgetMapping,
			Map<String, Integer> widgetNameToDepthMapping, Integer parentWidgetDepth, AuthoringWidgetType current) {
		Integer currentWidgetDepth = parentWidgetDepth != null ? Integer.valueOf(parentWidgetDepth.intValue() + 1)
				: Integer.valueOf(0);
		String currentWidgetName = current.getWidgetIdentifier().getName();

		List<AuthoringWidgetType> widgetsAtCurrentDepth = depthLevelToWidgetMapping.get(currentWidgetDepth);
		if (widgetsAtCurrentDepth == null) {
			widgetsAtCurrentDepth = new ArrayList<AuthoringWidgetType>();
			depthLevelToWidgetMapping.put(currentWidgetDepth, widgetsAtCurrentDepth);
		}
		widgetsAtCurrentDepth.add(current);
		widgetNameToDepthMapping.put(currentWidgetName, currentWidgetDepth);
	}

	/**
	 * Wraps the layout and the given action expressions in a Change Layout document, using the BOD
	 * version from a new document root and the current store ID. It then runs a ChangeLayoutCmd
	 * obtained from the command factory; a null command raises CWXEF0029E with the interface and
	 * the default-implementation flag.
	 */
	private void invokeChangeLayout(LayoutType layout, List<ActionExpressionType> actionExpressions) throws Exception {
		final String METHODNAME = "invokeChangeLayout";

		ChangeType changeVerb = getOagis9Factory().createChangeType();
		ActionCriteriaType actionCriteria = getOagis9Factory().createActionCriteriaType();
		actionCriteria.getActionExpression().addAll(actionExpressions);

		changeVerb.getActionCriteria().add(actionCriteria);

		ChangeLayoutDataAreaType changeLayoutDataArea = getPageLayoutFactory().createChangeLayoutDataAreaType();
		changeLayoutDataArea.setChange(changeVerb);
		changeLayoutDataArea.getLayout().add(layout);

		ChangeLayoutType changeLayout = getPageLayoutFactory().createChangeLayoutType();
		changeLayout.setDataArea(changeLayoutDataArea);

		DocumentRoot docRoot = getPageLayoutFactory().createDocumentRoot();
		docRoot.setChangeLayout(changeLayout);

		changeLayout.setVersionID(docRoot.getLayoutBODVersion());

		CommandKey commandKey = new BusinessObjectDocumentCommandKeyImpl(changeLayout,
				PageLayoutComponentHelper.getStoreId());
		ChangeLayoutCmd changeLayoutCmd = (ChangeLayoutCmd) CommandFactory.getInstance().createCommand(commandKey);
		if (changeLayoutCmd == null) {
			throw new FoundationApplicationException("CWXEF0029E", new Object[] { commandKey.getInterface(),
					Boolean.valueOf(commandKey.getDefaultImplementation()) },
					ProcessLayoutCreateActionCmdImpl.class.getName(), "invokeChangeLayout");
		}

		changeLayoutCmd.setRequestBusinessObjectDocument(changeLayout);
		changeLayoutCmd.execute();

		changeLayoutCmd.getResultBusinessObjectDocument();
	}


	/**
	 * Reports ready whatever state the command is in.
	 */
	public boolean isReadyToCallExecute() {
		return true;
	}

	private static final String COPYRIGHT = "(c) Copyright Sample Software Company 1996,2008";

	/**
	 * Class name passed to the logger's entering, exiting and throwing calls.
	 */
	private static final String CLASSNAME = ProcessLayoutCreateActionCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ProcessLayoutCreateActionCmdImpl.class);
	
	/**
	 * Page-location part command, built once by getChangePageLocationPartCmd and reused, so
	 * validate and performExecute work on the same instance.
	 */
	private ChangeLayoutPartActionCmd changePageLocationPartCmd = null;


	/**
	 * Builds the part command only when the layout has page locations and none is cached yet;
	 * otherwise it returns the cached field, which is null for a layout without page locations.
	 * Each page location gets an Add expression with its one-based path, so the second becomes
	 * /Layout[1]/PageLocation[2], along with this action's control parameters. The command is
	 * looked up by the unindexed path pattern and receives this command's change mediator under
	 * CHANGE_NOUN_MEDIATOR.
	 */
	private ChangeLayoutPartActionCmd getChangePageLocationPartCmd()
			throws FoundationApplicationException {
		String METHODNAME = "getChangePageLocationPartCmd";
		LOGGER.entering(CLASSNAME, METHODNAME);

		LayoutType layoutType = (LayoutType) getNoun();
		List<PageLocationType> pageLocationTypeList = layoutType.getPageLocation();

		if (pageLocationTypeList.size() > 0 && changePageLocationPartCmd == null) {

			List controlParameters = getActionExpression().getControlParameters();
			String pageLocationXpath = "/Layout[]/PageLocation[]";
			CommandKey changePartCmdKey = new GenericCommandKeyImpl(ChangeLayoutPartActionCmd.class.getName(),
					pageLocationXpath, false);

			changePageLocationPartCmd = (ChangeLayoutPartActionCmd) CommandFactory.getInstance().createCommand(
					changePartCmdKey);
			if (changePageLocationPartCmd == null) {
				throw new FoundationApplicationException("CWXEF0029E", new Object[] { changePartCmdKey.getInterface(),
						changePartCmdKey.getKey() }, CLASSNAME, "getChangePageLocationPartCmd");
			}

			for (int i = 0; i < pageLocationTypeList.size(); i++) {
				PageLocationType pageLocationType = pageLocationTypeList.get(i);
				ActionExpression changeAction = new ActionExpression("Add", pageLocationType, layoutType,
						new StringBuilder("/Layout[1]/PageLocation[").append(i + 1).append("]").toString(),
						pageLocationXpath, controlParameters);

				changePageLocationPartCmd.addActionExpression(layoutType, changeAction);
			}
			Map mapPersistentObjects = new HashMap();
			mapPersistentObjects.put("CHANGE_NOUN_MEDIATOR",
					getChangeBusinessObjectMediator());
			changePageLocationPartCmd.setPersistentObjects(mapPersistentObjects);
		}
		LOGGER.exiting(CLASSNAME, METHODNAME, changePageLocationPartCmd);
		return changePageLocationPartCmd;
	}
	

}
