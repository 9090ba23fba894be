/*
 * Builds the data area of a request that adds a comment to a sales container, and reads the
 * confirmation response back into a SalesContainerComment. setTelesalesProperties has to run
 * first, because it makes the "salesContainer", "order" and "quote" properties agree and caches
 * the comment in salesContainerComment_, which the create methods read.
 * createSalesContainerCommentElement then makes the noun element named by the subclass's
 * getNounTag and appends the child elements in a fixed order, each create method keeping its
 * element in a field. On the response side, unmarshallConfirmSalesContainerComment walks down
 * ApplicationArea, DataArea, BOD, BODHeader and NounOutcome, skips any element that is missing,
 * and copies the ids, description and creation date onto the comment it is given.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.SalesContainerComment;

import org.w3c.dom.Element;

/**
 * Subclasses supply getNounTag, which names both the element this class writes into the request
 * and the element it later looks for under NounOutcome in the response.
 */
public abstract class SalesContainerCommentRequest extends TelesalesRequest
{
  private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006";

  private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.SalesContainerCommentRequest";

  /**
   * Parent of every child element built below, so it must be assigned before any child create
   * method runs; createSalesContainerCommentElement assigns it first.
   */
  protected Element commentElement_;

  protected Element descriptionElement_;

  protected Element notifyShoppersElement_;

  protected Element emailAddressElement_;

  protected Element addCommentEmailSubjectElement_;

  /**
   * Comes from the "salesContainerComment" property in setTelesalesProperties and may be null, in
   * which case the description, notify and email values fall back to empty strings and the
   * container id comes from the current sales container.
   */
  protected SalesContainerComment salesContainerComment_;

  /**
   * The body is empty, so the databean is neither read nor changed here; response values reach the
   * comment through the unmarshall methods.
   */
  protected void updateModel(Object databean)
  {
  }

  /**
   * Used with a "wc:" prefix when building the request and without a prefix when reading the
   * response, so for a tag "X" the request carries wc:X and the reader looks for X.
   */
  protected abstract String getNounTag();

  protected Element createSalesContainerCommentElement()
  {
    final String METHODNAME = "createSalesContainerCommentElement()";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

    // The noun element is attached under dataAreaElement_, which has to exist before this method
    // is called.
    commentElement_ = createWCDocumentElement(dataAreaElement_, "wc:" + getNounTag());

    // The call order fixes the child order in the XML: SalesContainerId, the commerce area,
    // Description, NotifyShoppers, AddCommentEMailSubject, EMailAddress, then user data taken from
    // the cached comment.
    createSalesContainerIdElement();
    createCommerceAreaElement(commentElement_);
    createDescriptionElement();
    createNotifyShoppersElement();
    createAddCommentEmailSubjectElement();
    createEmailAddressElement();
    createUserDataElement(commentElement_, salesContainerComment_);

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { commentElement_ });

    return commentElement_;
  }

  protected Element createEmailAddressElement()
  {
    final String METHODNAME = "createEmailAddressElement()";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

    // Starts as an empty string, so the EMailAddress element is written even when there is no
    // comment.
    String emailAddress = "";
    if (salesContainerComment_ != null)
    {
      emailAddress = salesContainerComment_.getReceiversEmailAddress();
    }
    emailAddressElement_ = createWCDocumentElement(commentElement_, "wc:EMailAddress", emailAddress);

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { emailAddressElement_ });

    return emailAddressElement_;
  }

  protected Element createAddCommentEmailSubjectElement()
  {
    final String METHODNAME = "createAddCommentEmailSubjectElement()";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

    // The subject is read from the properties rather than from the comment, so it is written
    // whether or not a comment exists; a value of any type other than String fails the cast with
    // ClassCastException.
    String addCommentEmailSubject = (String) getTelesalesProperties().get("addCommentEmailSubject");
    addCommentEmailSubjectElement_ = createWCDocumentElement(commentElement_, "wc:AddCommentEMailSubject",
        addCommentEmailSubject);

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { addCommentEmailSubjectElement_ });

    return addCommentEmailSubjectElement_;
  }

  protected Element createNotifyShoppersElement()
  {
    final String METHODNAME = "createNotifyShoppersElement()";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

    // Starts as an empty string so that NotifyShoppers is always present; with a comment, the
    // comment's getter supplies the text.
    String notifyShoppers = "";
    if (salesContainerComment_ != null)
    {
      notifyShoppers = salesContainerComment_.getIsNotifyShopers();
    }
    notifyShoppersElement_ = createWCDocumentElement(commentElement_, "wc:NotifyShoppers", notifyShoppers);

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { notifyShoppersElement_ });

    return notifyShoppersElement_;
  }

  protected Element createSalesContainerIdElement()
  {
    final String METHODNAME = "createSalesContainerIdElement()";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

    String idValue = null;
    // A comment's own container id takes priority; the fallback branch reads the "salesContainer"
    // property, which setTelesalesProperties fills from the order or the quote, and calls
    // getContainerId on it, which throws NullPointerException if that property is null.
    if (salesContainerComment_ != null)
    {
      idValue = salesContainerComment_.getSalesContainerId();
    }
    else
    {
      // Without a comment, use the id of the current sales container
      idValue = ((SalesContainer) getTelesalesProperties().get("salesContainer")).getContainerId();
    }

    Element salesContainerIdElement = createWCDocumentElement(commentElement_, "wc:SalesContainerId", idValue);

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { salesContainerIdElement });

    return salesContainerIdElement;
  }

  protected Element createDescriptionElement()
  {
    final String METHODNAME = "createDescriptionElement()";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

    // An empty string is the default when no comment is cached, so the Description element and its
    // attributes are always written.
    String desc = "";
    if (salesContainerComment_ != null)
    {
      desc = salesContainerComment_.getDescription();
    }
    descriptionElement_ = createWCDocumentElement(commentElement_, "wc:Description", desc);
    // Both attributes are fixed: the language tag does not depend on the description text, and
    // xml:space="preserve" is the standard XML marker asking consumers to keep the description's
    // whitespace as typed.
    descriptionElement_.setAttribute("lang", "en-Us");
    descriptionElement_.setAttribute("xml:space", "preserve");

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { descriptionElement_ });

    return descriptionElement_;
  }

  /**
   * Has to run before createSalesContainerCommentElement, because it sets salesContainerComment_
   * and makes sure the "salesContainer" property exists for the id fallback.
   */
  protected void setTelesalesProperties(TelesalesProperties properties)
  {
    final String METHODNAME = "setTelesalesProperties(TelesalesProperties properties)";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { properties });

    // The superclass stores the properties first, so every getTelesalesProperties call below works
    // on the new set.
    super.setTelesalesProperties(properties);

    // Ensure both order and container are filled
    Order order = (Order) getTelesalesProperties().get("order");
    Quote quote = (Quote) getTelesalesProperties().get("quote");
    SalesContainer salesContainer = (SalesContainer) getTelesalesProperties().get("salesContainer");
    // With no container, the order is preferred over the quote: if both are set, the container
    // becomes the order; if neither is set, null is stored under "salesContainer".
    if (salesContainer == null)
    {
      salesContainer = (order != null ? order : quote);
      getTelesalesProperties().put("salesContainer", salesContainer);
    }
    else
    {
      // Only fills gaps: an existing order or quote is never replaced, even when it is a different
      // object from the container, and the container fills only the key that matches its type.
      if ((order == null) && (salesContainer instanceof Order))
        getTelesalesProperties().put("order", salesContainer);
      if ((quote == null) && (salesContainer instanceof Quote))
        getTelesalesProperties().put("quote", salesContainer);
    }

    // Cached for the create methods; null here selects the empty-string and current-container
    // fallbacks.
    salesContainerComment_ = (SalesContainerComment) getTelesalesProperties().get("salesContainerComment");
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
  }

  /**
   * Entry point for the response; a null element leaves the comment unchanged, and each level
   * below likewise skips a missing child instead of failing.
   */
  protected void unmarshallConfirmSalesContainerComment(SalesContainerComment salesContainerComment,
      Element confirmSalesOrderCommentElement)
  {
    final String METHODNAME = "unmarshallConfirmSalesContainerComment(SalesContainerComment salesContainerComment, Element confirmSalesOrderCommentElement)";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { salesContainerComment, confirmSalesOrderCommentElement });

    if (confirmSalesOrderCommentElement != null)
    {
      // The ApplicationArea is handled before the DataArea, through the inherited
      // unmarshallApplicationArea.
      unmarshallApplicationArea(salesContainerComment, getChildElement(confirmSalesOrderCommentElement,
          "ApplicationArea"));
      unmarshallDataArea(salesContainerComment, getChildElement(confirmSalesOrderCommentElement, "DataArea"));
    }

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
  }

  /**
   * The DataArea only carries the BOD, so a missing BOD leaves the comment untouched.
   */
  protected void unmarshallDataArea(SalesContainerComment salesContainer, Element dataAreaElement)
  {
    final String METHODNAME = "unmarshallDataArea(SalesContainerComment salesContainer, Element dataAreaElement)";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { salesContainer, dataAreaElement });

    if (dataAreaElement != null)
    {
      unmarshallBOD(salesContainer, getChildElement(dataAreaElement, "BOD"));
    }

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { salesContainer });
  }

  protected void unmarshallBOD(SalesContainerComment salesContainer, Element bodElement)
  {
    final String METHODNAME = "unmarshallBOD(SalesContainerComment salesContainer, Element bodElement)";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { salesContainer, bodElement });

    if (bodElement != null)
    {
      // The header is read before the noun outcome; it has no comment parameter, so failure and
      // success details go through the inherited handlers rather than onto the comment.
      unmarshallBODHeader(getChildElement(bodElement, "BODHeader"));
      unmarshallNounOutcome(salesContainer, getChildElement(bodElement, "NounOutcome"));
    }

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { salesContainer });
  }

  protected void unmarshallBODHeader(Element bodHeaderElement)
  {
    final String METHODNAME = "unmarshallBODHeader(Element bodHeaderElement)";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { bodHeaderElement });

    if (bodHeaderElement != null)
    {
      // BODFailure is handled before BODSuccess, and each handler receives null when its child is
      // missing.
      unmarshallBODFailure(getChildElement(bodHeaderElement, "BODFailure"));
      unmarshallBODSuccess(getChildElement(bodHeaderElement, "BODSuccess"));
    }

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
  }

  protected void unmarshallNounOutcome(SalesContainerComment salesContainer, Element nounOutcomeElement)
  {
    final String METHODNAME = "unmarshallNounOutcome(SalesContainerComment salesContainer, Element nounOutcomeElement)";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { salesContainer, nounOutcomeElement });

    if (nounOutcomeElement != null)
    {
      // DocumentIds is read before the noun element, so when the response has both DocumentId/Id
      // and OrderCommentId, the OrderCommentId value written later overwrites the comment id; for
      // example, Id 10 followed by OrderCommentId 12 leaves 12.
      unmarshallDocumentIds(salesContainer, getChildElement(nounOutcomeElement, "DocumentIds"));
      // The noun element is looked up by the unprefixed getNounTag value, so the subclass's tag
      // has to match the response's element name.
      unmarshallSalesContainerComment(salesContainer, getChildElement(nounOutcomeElement, getNounTag()));
    }

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { salesContainer });
  }

  protected void unmarshallDocumentIds(SalesContainerComment salesContainer, Element documentIdsElement)
  {
    final String METHODNAME = "unmarshallDocumentIds(SalesContainerComment salesContainer, Element documentIdsElement)";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { salesContainer, documentIdsElement });

    if (documentIdsElement != null)
    {
      // Only the DocumentId child is examined; other children of DocumentIds are ignored.
      unmarshallDocumentId(salesContainer, getChildElement(documentIdsElement, "DocumentId"));
    }

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { salesContainer });
  }

  protected void unmarshallDocumentId(SalesContainerComment salesContainerComment, Element documentIdElement)
  {
    final String METHODNAME = "unmarshallDocumentId(SalesContainerComment salesContainerComment, Element documentIdElement)";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { salesContainerComment, documentIdElement });

    if (documentIdElement != null)
    {
      // The comment id is taken from the text of the Id child of DocumentId.
      salesContainerComment.setSalesContainerCommentId(getChildElementValue(documentIdElement, "Id"));
    }

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { salesContainerComment });
  }

  protected void unmarshallSalesContainerComment(SalesContainerComment salesContainerComment,
      Element salesContainerCommentElement)
  {
    final String METHODNAME = "unmarshallSalesContainerComment(SalesContainerComment salesContainerComment, Element salesContainerCommentElement)";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { salesContainerComment,
          salesContainerCommentElement });

    // Each field is set only when its element is present, so a field whose element is absent keeps
    // its current value.
    if (salesContainerCommentElement != null)
    {
      unmarshallSalesContainerCommentId(salesContainerComment, getChildElement(salesContainerCommentElement,
          "OrderCommentId"));
      unmarshallSalesContainerId(salesContainerComment, getChildElement(salesContainerCommentElement,
          "SalesContainerId"));
      unmarshallDescription(salesContainerComment, getChildElement(salesContainerCommentElement, "Description"));
      unmarshallDateCreated(salesContainerComment, getChildElement(salesContainerCommentElement, "CreateDateTime"));
      // User data is copied through the inherited unmarshallUserData, the counterpart of
      // createUserDataElement on the request side.
      unmarshallUserData(salesContainerComment, getChildElement(salesContainerCommentElement, "UserData"));
    }

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { salesContainerComment });
  }

  protected void unmarshallSalesContainerCommentId(SalesContainerComment salesContainerComment,
      Element orderCommentIdElement)
  {
    final String METHODNAME = "unmarshallSalesContainerCommentId(SalesContainerComment salesContainerComment, Element orderCommentIdElement)";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME,
          new Object[] { salesContainerComment, orderCommentIdElement });

    if (orderCommentIdElement != null)
    {
      // The element's text becomes the comment id and replaces any id set earlier from
      // DocumentIds.
      String id = getElementValue(orderCommentIdElement);
      salesContainerComment.setSalesContainerCommentId(id);
    }

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { salesContainerComment });
  }

  protected void unmarshallSalesContainerId(SalesContainerComment salesContainerComment,
      Element salesContainerIdElement)
  {
    final String METHODNAME = "unmarshallSalesContainerId(SalesContainerComment salesContainerComment, Element salesContainerIdElement)";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME,
          new Object[] { salesContainerComment, salesContainerIdElement });

    if (salesContainerIdElement != null)
    {
      // The element's text replaces the container id on the comment object passed in, which is not
      // necessarily the cached salesContainerComment_.
      String id = getElementValue(salesContainerIdElement);
      salesContainerComment.setSalesContainerId(id);
    }

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { salesContainerComment });
  }

  protected void unmarshallDescription(SalesContainerComment comment, Element descriptionElement)
  {
    final String METHODNAME = "unmarshallDescription(SalesContainerComment comment, Element descriptionElement)";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { comment, descriptionElement });

    if (descriptionElement != null)
    {
      // The text is stored as read; the request side's xml:space and lang attributes play no part
      // here.
      String desc = getElementValue(descriptionElement);
      comment.setDescription(desc);
    }

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { comment });
  }

  protected void unmarshallDateCreated(SalesContainerComment salesContainerComment, Element createDateTimeElement)
  {
    final String METHODNAME = "unmarshallDateCreated(SalesContainerComment salesContainerComment, Element createDateTimeElement)";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { salesContainerComment,
          createDateTimeElement });

    if (createDateTimeElement != null)
    {
      String date = getElementValue(createDateTimeElement);
      // The date is stored as the raw string from CreateDateTime, without parsing or format
      // checks.
      salesContainerComment.setDateCreated(date);
    }

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { salesContainerComment });
  }
}
