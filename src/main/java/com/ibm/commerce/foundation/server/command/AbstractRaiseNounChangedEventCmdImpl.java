/*
 * Holds the noun, its verb and action names and an XPath string for a command that raises a noun
 * changed event. From these fields it builds the event name and the common event properties. A
 * subclass supplies getUniqueID() and calls setCommonPropertiesForEvent on the event it raises,
 * after the setters have run; both that method and getEventName() read the fields as they are at
 * the time of the call. reset() clears all five fields so that one command instance can be reused
 * for another noun.
 */
package com.ibm.commerce.foundation.server.command;

import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.event.core.CommonEvent;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.websphere.command.TargetableCommandImpl;

import java.util.logging.Logger;

import org.eclipse.emf.ecore.EObject;

/**
 * Base of the post noun action commands that raise an event for a changed noun: the event is named
 * after the data types package of the noun, the verb and the noun name (for example
 * com.ibm.commerce.price.facade.datatypes.ChangePriceList) and carries the noun name, the verb, the
 * action, the unique id of the noun and the store, with the noun as its object.
 */
public abstract class AbstractRaiseNounChangedEventCmdImpl extends TargetableCommandImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = AbstractRaiseNounChangedEventCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractRaiseNounChangedEventCmdImpl.class);

	/** The name of the base context, which holds the store. */
	private static final String BASE_CONTEXT_NAME = "com.ibm.commerce.context.base.BaseContext";

	/**
	 * Any object may be set here. Only an EObject adds a package name to the event name, and a
	 * null noun adds no object to the event.
	 */
	private Object iNoun = null;

	private String iUniqueIDXPath = null;

	private String iNounName = null;

	private String iVerbName = null;

	private String iActionName = null;

	public void setNoun(Object noun) {
		iNoun = noun;
	}

	public Object getNoun() {
		return iNoun;
	}

	public void setUniqueIDXPath(String uniqueIDXPath) {
		iUniqueIDXPath = uniqueIDXPath;
	}

	public String getUniqueIDXPath() {
		return iUniqueIDXPath;
	}

	public void setNounName(String nounName) {
		iNounName = nounName;
	}

	public String getNounName() {
		return iNounName;
	}

	public void setVerbName(String verbName) {
		iVerbName = verbName;
	}

	public String getVerbName() {
		return iVerbName;
	}

	public void setActionName(String actionName) {
		iActionName = actionName;
	}

	public String getActionName() {
		return iActionName;
	}

	/**
	 * @return the unique id of the noun, or null when it has none
	 */
	public abstract String getUniqueID();

	/**
	 * @return the name of the event: the package of the noun's data type, the verb and the noun name
	 */
	public String getEventName() {
		// Stays null unless the noun is an EObject whose model class has a Java package; in that
		// case the event name gets no package prefix.
		String packageName = null;
		if (iNoun instanceof EObject) {
			Class instanceClass = ((EObject) iNoun).eClass().getInstanceClass();
			if (instanceClass != null && instanceClass.getPackage() != null) {
				packageName = instanceClass.getPackage().getName();
			}
		}
		// A null verb or noun name counts as empty. Verb Change and noun PriceList give
		// ChangePriceList, and with only the noun name set the result is PriceList.
		String name = (iVerbName == null ? "" : iVerbName) + (iNounName == null ? "" : iNounName);
		return packageName == null ? name : packageName + "." + name;
	}

	/**
	 * Sets the noun name, verb, action, unique id and store of this command on the event, and adds
	 * the noun to its objects.
	 *
	 * @param event the event to raise
	 */
	protected void setCommonPropertiesForEvent(CommonEvent event) throws Exception {
		final String METHODNAME = "setCommonPropertiesForEvent";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, event);
		}
		event.setProperty("NounName", iNounName);
		event.setProperty("Verb", iVerbName);
		event.setProperty("Action", iActionName);
		// Whatever the subclass hook returns is passed on as it is, without a null check.
		event.setProperty("UniqueId", getUniqueID());
		// The store is looked up through the context service at each call rather than kept in a
		// field, so the event carries the store of the context current at that moment. StoreId is
		// only set when both the base context and its store id exist.
		BaseContext baseContext = (BaseContext) ContextServiceFactory.getContextService().findContext(BASE_CONTEXT_NAME);
		if (baseContext != null && baseContext.getStoreId() != null) {
			event.setProperty("StoreId", baseContext.getStoreId().toString());
		}
		if (iNoun != null) {
			event.getObjects().add(iNoun);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * No precondition is checked, so the command runs even when no noun or names were set.
	 */
	public boolean isReadyToCallExecute() {
		return true;
	}

	public void reset() {
		iNoun = null;
		iUniqueIDXPath = null;
		iNounName = null;
		iVerbName = null;
		iActionName = null;
	}
}
