/*
 * Serves a Get request for gift lists and builds the Show response. setGetGiftList stores the
 * incoming Get document as the request, and getShowGiftList casts the result document back to the
 * Show type. filterNouns removes, in place, each noun the caller is not allowed to see, unless the
 * search is one of the summary searches. buildShowBusinessObjectDocument wraps the nouns it is
 * given in a new Show document. getSearchExpressionCacheKey lets only one search shape act as a
 * cache key, and postExecute calls prepareMetadata before the inherited postExecute.
 */
package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.server.services.authorization.AuthorizationException;
import com.ibm.commerce.foundation.internal.server.services.authorization.AuthorizationServiceFactory;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.giftcenter.facade.datatypes.GetGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterFactory;
import com.ibm.commerce.giftcenter.facade.datatypes.ShowGiftListType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import commonj.sdo.DataObject;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GetGiftListCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetGiftListCmd {

  private static final String COPYRIGHT = "(c) Copyright Acme Widgets 1996,2008";

  private static final String CLASSNAME = GetGiftListCmdImpl.class.getName();

  private static final Logger LOGGER = LoggingHelper.getLogger(GetGiftListCmdImpl.class);

  /**
   * Creates an empty ShowGiftList document, attaches a new data area, sets the Show verb, and then
   * appends every given noun in list order. The data area is set first because the following calls
   * read it through getDataArea().
   */
  protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns) {
    final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)";

    boolean IS_ENTRYEXIT_TRACE_ENABLED = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

    if (IS_ENTRYEXIT_TRACE_ENABLED) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { show, nouns });
    }

    // The document comes from getGiftCenterFactory(), so a subclass that overrides that method
    // changes which factory builds both the document and its data area.
    ShowGiftListType bod = getGiftCenterFactory().createShowGiftListType();

    bod.setDataArea(getGiftCenterFactory().createShowGiftListDataAreaType());

    bod.getDataArea().setShow(show);

    bod.getDataArea().getGiftList().addAll(nouns);

    if (IS_ENTRYEXIT_TRACE_ENABLED) {
      LOGGER.exiting(CLASSNAME, METHODNAME, bod);
    }
    return bod;
  }

  /**
   * The stored request is the document that filterNouns later reads through
   * getRequestBusinessObjectDocument() to build its authorization action.
   */
  public void setGetGiftList(GetGiftListType getGiftList) {
    setRequestBusinessObjectDocument(getGiftList);
  }

  /**
   * The cast holds only if the result document is a ShowGiftListType, such as the one
   * buildShowBusinessObjectDocument builds; any other type throws ClassCastException.
   */
  public ShowGiftListType getShowGiftList() {
    return (ShowGiftListType) getResultBusinessObjectDocument();
  }

  protected GiftCenterFactory getGiftCenterFactory() {
    return GiftCenterFactory.eINSTANCE;
  }

  /**
   * Filters the list in place, so the caller sees the shortened list. Denied nouns are dropped
   * silently: the AuthorizationException is passed to the logger but never thrown.
   */
  protected void filterNouns(List nouns) {
    final String METHODNAME = "filterNouns";

    boolean IS_EXITENTRY_TRACED_ENABLED = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
    boolean IS_TRACE_ENABLED = LoggingHelper.isTraceEnabled(LOGGER);

    if (IS_EXITENTRY_TRACED_ENABLED) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { nouns });
    }
    SearchExpression searchExpression = getSearchExpression();
    String accessProfile = searchExpression.getAccessProfile();
    String xPathKey = searchExpression.getXPathKey();

    if (IS_TRACE_ENABLED) {
      LOGGER.log(Level.FINE, "The access profile is : {0}. The XPath key is : {1}",
          new Object[] { accessProfile, xPathKey });
    }

    // Searches with the summary access profile are returned without filtering.
    if ((("/GiftList[EventInformation[EventDate=] and search()]".equals(xPathKey)) || ("/GiftList[search()]".equals(xPathKey)) || ("/GiftList[EventInformation[EventDate=]]"
        .equals(xPathKey))) && ("IBM_Store_Summary".equals(accessProfile))) {

      // The XPath key must be one of the three listed gift list searches and the access profile
      // must also match; either one alone does not skip the check.
      if (LoggingHelper.isTraceEnabled(LOGGER)) {
        LOGGER.fine("The summary access profile is not filtered for search.");
      }
    }
    else {
      // The index advances only when a noun is kept, because remove shifts later nouns down into
      // the current slot. Example: with [A, B, C] and B denied, A is kept (index 1), B is removed
      // leaving [A, C], and C is then checked at index 1.
      int position = 0;

      BusinessObjectDocumentType businessObjectDocument = getRequestBusinessObjectDocument();

      // This stays empty when the request has no containment property, and the empty string is
      // then passed to every authorization check.
      String action = "";

      String componentId = ExecutionContext.getInstance().getComponentId();

      if (((DataObject) businessObjectDocument).getContainmentProperty() != null) {
        // The action is the containment property name with its first letter upper-cased, then a
        // dot, then the access profile. Example: property "getGiftList" with profile "P" gives
        // "GetGiftList.P".
        char[] action_char = ((DataObject) businessObjectDocument).getContainmentProperty().getName().toCharArray();
        action_char[0] = Character.toUpperCase(action_char[0]);

        action = new StringBuilder(String.valueOf(new String(action_char))).append(".").append(accessProfile)
            .toString();
      }

      while (position < nouns.size()) {
        Object object = nouns.get(position);
        // The authorization service is looked up for the current component id on each pass of the
        // loop.
        if (AuthorizationServiceFactory.getInstance(componentId).checkIsAllowed(object, action)) {
          position++;
        }
        else {
          // Removing the noun instead of advancing keeps the index on the next unchecked noun.
          nouns.remove(object);

          AuthorizationException exception = new AuthorizationException(action);

          LOGGER.throwing(CLASSNAME, METHODNAME, exception);
        }
      }
    }
    if (IS_EXITENTRY_TRACED_ENABLED) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * Returns the current search expression only when its XPath key is exactly the access-key lookup
   * by external identifier. For any other key it returns null, and a null search expression also
   * gives null.
   */
  public SearchExpression getSearchExpressionCacheKey() {
    final String METHODNAME = "getSearchExpressionCacheKey";

    boolean IS_EXITENTRY_TRACED_ENABLED = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

    if (IS_EXITENTRY_TRACED_ENABLED) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    SearchExpression searchExpression = getSearchExpression();

    // Only the access key lookup by external identifier is cached
    if (searchExpression != null) {
      if (!searchExpression.getXPathKey().equals(
          "/GiftList[AccessSpecifier[GuestAccessKey= or RegistryAccessKey=] and GiftListIdentifier[GiftListExternalIdentifier[ExternalIdentifier=]]]"))
      {
        searchExpression = null;
      }
    }

    if (IS_EXITENTRY_TRACED_ENABLED) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    return searchExpression;
  }

  public void postExecute() {
    final String METHODNAME = "postExecute";
    boolean IS_EXITENTRY_TRACED_ENABLED = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

    if (IS_EXITENTRY_TRACED_ENABLED) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    // prepareMetadata runs before the inherited postExecute, so that method runs after the
    // metadata has been prepared.
    prepareMetadata();

    super.postExecute();

    if (IS_EXITENTRY_TRACED_ENABLED) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

  }

}
