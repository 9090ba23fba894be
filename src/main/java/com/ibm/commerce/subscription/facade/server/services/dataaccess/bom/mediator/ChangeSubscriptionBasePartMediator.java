/*
 * Mediates changes to the subscription noun as a whole, registered under the root XPath "/".
 * Create, update and delete only trace entry and exit, so they change no physical data. No
 * physical data container is initialized, resolution by external identifier reports false, and
 * findPhysicalEntity always returns null. Validation returns null for create and delete but an
 * empty list for change. A private helper passes the noun's user data fields to the inherited
 * updateNameValuePairType overload.
 */
package com.ibm.commerce.subscription.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class ChangeSubscriptionBasePartMediator extends
		AbstractChangeBusinessObjectPartMediatorImpl {

  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

  /** Class name for logging purposes. */
  private static final String CLASSNAME = ChangeSubscriptionBasePartMediator.class.getName();

  /** Logger for logging. */
  private static final Logger LOGGER = LoggingHelper.getLogger(ChangeSubscriptionBasePartMediator.class);


  /**
   * "/" selects the noun root rather than a named child part. The same array instance is returned
   * on every call and is never copied.
   */
  private static final String[] XPATH = new String[] { "/" };

  /**
   * The noun and part are only handed to the entry trace. Creating through this mediator therefore
   * writes nothing.
   */
  @Override
  public void create(Object aNoun, Object aNounPart) throws AbstractApplicationException {

    final String METHODNAME = "create"; //$NON-NLS-1$

    // Trace entry for debug
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, METHODNAME);
  }

  /**
   * Like create, this only traces its arguments and leaves the physical data unchanged.
   */
  @Override
  public void update(Object aNoun, Object aNounPart) throws AbstractApplicationException {

    final String METHODNAME = "update"; //$NON-NLS-1$

    // Trace entry for debug
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {  aNoun, aNounPart });

    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, METHODNAME);

   
  }

  /**
   * Deletes nothing; the arguments reach only the entry trace.
   */
  @Override
  public void delete(Object aNoun, Object aNounPart) throws AbstractApplicationException {

    final String METHODNAME = "delete"; //$NON-NLS-1$

    // Trace entry for debug
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });

    

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, METHODNAME);

    
    }
  

  @Override
  public String[] getNounPartXPaths() {
    return XPATH;
  }

  /**
   * Returns null, so this mediator adds no container of its own; the map argument is only traced.
   */
  @Override
  protected PhysicalDataContainer initializePhysicalDataContainer(Map aMapNounPart) {

    final String METHODNAME = "initializePhysicalDataContainer"; //$NON-NLS-1$

    // Trace entry for debug
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aMapNounPart });

    PhysicalDataContainer aContainer = null;
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, METHODNAME);

    return aContainer;
  }

  /**
   * Returns false unconditionally, whatever the noun and part hold.
   */
  @Override
  protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {

    final String METHODNAME = "resolveByExternalIdentifier"; //$NON-NLS-1$

    // Trace entry for debug
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, METHODNAME);

    
    return false;
  }

  /**
   * Returns null rather than an empty list, unlike validateChange. Code reading the results of
   * these three validators must therefore accept both null and empty.
   */
  @Override
  public List validateCreate(Object aNoun, Object aNounPart) throws DataMediatorException {

    final String METHODNAME = "validateCreate"; //$NON-NLS-1$

    // Trace entry for debug
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });

    List aList = null;

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, METHODNAME);

    return aList;
  }

  /**
   * A fresh ArrayList is built on each call and passed to the exit trace. No check adds entries to
   * it, so it is always empty.
   */
  @Override
  public List validateChange(Object aNoun, Object aNounPart) throws DataMediatorException {

    final String METHODNAME = "validateChange"; //$NON-NLS-1$

    // Trace entry for debug
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });

    // No validations are performed; an empty list is returned
    List aList = new ArrayList();

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, METHODNAME, aList);

    return aList;
  }

  /**
   * Returns null, matching validateCreate rather than validateChange.
   */
  @Override
  public List validateDelete(Object aNoun, Object aNounPart) throws DataMediatorException {

    final String METHODNAME = "validateDelete"; //$NON-NLS-1$

    // Trace entry for debug
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });

    List aList = null;

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, METHODNAME);

    return aList;
  }

  /**
   * Only aNoun is traced on entry. The result is always null whatever the part holds.
   */
  @Override
  public Object findPhysicalEntity(Object aNoun, Object aNounPart) throws DataMediatorException {

    final String METHODNAME = "findPhysicalEntity"; //$NON-NLS-1$

    // Trace entry for debug
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });

    Object matchPhysicalSubscription = null;

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, METHODNAME);

    return matchPhysicalSubscription;

  }


  /**
   * Casts aNoun to SubscriptionType, so a noun of any other type fails with ClassCastException
   * before any user data is read.
   */
  private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException {
	  final String METHODNAME = "updateNameValuePairType"; //$NON-NLS-1$

	    // Trace entry for debug
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aPhysicalEntity });

		  // When the noun carries no user data, the helper returns without touching the physical
		  // entity.
		  if (((SubscriptionType) aNoun).getUserData() != null) {
			// Hands the list of user data fields, the original noun and the physical entity to the
			// inherited three-argument overload. The noun is cast again because the parameter is
			// typed Object.
			updateNameValuePairType(((SubscriptionType) aNoun).getUserData().getUserDataField(),
		      aNoun, aPhysicalEntity);
		}

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	      LOGGER.exiting(CLASSNAME, METHODNAME);
  }
}
