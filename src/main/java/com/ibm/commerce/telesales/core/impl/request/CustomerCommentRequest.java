/*
 * Builds the XML request for a customer comment service call and reads the confirmation reply back
 * into the comment model. setTelesalesProperties caches the comment and customer from the request
 * properties. createCommentElement then adds a wc:Comment under the data area and fills its
 * children, and each builder keeps its element in a field. The reply path walks ConfirmBOD,
 * DataArea, BOD, BODHeader and NounOutcome down to Comment; each unmarshall step skips a null
 * element and writes into the cached comment. setTelesalesProperties must run before either path,
 * because several steps read customer_ or customerComment_ without a null check.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.CustomerComment;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Abstract, so only a concrete subclass is created; this class gives it the shared steps that
 * build the Comment element and read the confirmation.
 */
public abstract class CustomerCommentRequest extends TelesalesRequest
{
  private static final String COPYRIGHT ="(c) Copyright Sample Vendor Group " +
      "2000,2006";

  private static final String CLASS_NAME =
    "com.ibm.commerce.telesales.core.impl.request.CustomerCommentRequest";

  /**
   * Element fields are set by the matching create methods and point into the request document
   * being built; later builders use commentElement_ as their parent, so it must be set first.
   */
  protected Element authDomainIdElement_;
  protected Element commentElement_;
  protected Element customerIdElement_;

  protected Element descriptionElement_;
  protected Element targetIdElement_;

  /**
   * Taken from the "customer" property; its member id fills wc:CustomerId and the "Customer"
   * target id, and decides the perspective when the reply is read.
   */
  protected Customer customer_;

  /**
   * Taken from the "customer.comment" property; it supplies the request values and receives the
   * reply values, so the same object is updated in place.
   */
  protected CustomerComment customerComment_;

  /**
   * Appends wc:AuthDomainId to commentElement_, with empty text when no comment is cached; it
   * needs commentElement_ already made, which is why createCommentElement calls it.
   */
  protected Element createAuthDomainIdElement()
  {
    final String METHODNAME = "createAuthDomainIdElement()";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    }
    String authDomainId = "";
    if(customerComment_ != null)
      authDomainId = customerComment_.getAuthDomainId();
    authDomainIdElement_ = createWCDocumentElement(commentElement_, "wc:AuthDomainId", authDomainId);

    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { authDomainIdElement_ });
    }
    return authDomainIdElement_;
  }

  /**
   * The call order below sets the order of children inside wc:Comment: CustomerId, the commerce
   * area, Description, TargetId, AuthDomainId, then user data. Changing the order changes the XML
   * order. dataAreaElement_ must already exist.
   */
  protected Element createCommentElement()
  {
    final String METHODNAME = "createCommentElement()";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    }
    // Must come before the child builders, since each of them appends to commentElement_.
    commentElement_ = createWCDocumentElement(dataAreaElement_, "wc:Comment");
    
    createCustomerIdElement();
    createCommerceAreaElement(commentElement_);
    createDescriptionElement();
    createTargetIdElement();
    createAuthDomainIdElement();
    
    createUserDataElement(commentElement_, null);

    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { commentElement_ });
    }
    return commentElement_;
  }

  /**
   * Unlike the other builders it has no empty-string fallback, so customer_ must be non-null when
   * the request is built.
   */
  protected Element createCustomerIdElement()
  {
    final String METHODNAME = "createCustomerIdElement()";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    }
    customerIdElement_ = createWCDocumentElement(commentElement_, "wc:CustomerId", 
      customer_.getMemberId());

    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { customerIdElement_ });
    }
    return customerIdElement_;
  }

  /**
   * Uses empty description text when no comment is cached, then adds two fixed attributes to the
   * element.
   */
  protected Element createDescriptionElement()
  {
    final String METHODNAME = "createDescriptionElement()";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    }
    String desc = "";
    if(customerComment_ != null)
      desc = customerComment_.getDescription();
    descriptionElement_ = createWCDocumentElement(commentElement_, "wc:Description", 
      desc);
    // The language tag is fixed and does not depend on the comment text.
    descriptionElement_.setAttribute("lang", "en-Us");
    // xml:space="preserve" is the standard XML attribute that tells processors to keep the
    // description's whitespace as written.
    descriptionElement_.setAttribute("xml:space", "preserve");

    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { descriptionElement_ });
    }
    return descriptionElement_;
  }

  /**
   * Lets the superclass build the sender, then appends five oa children in a fixed order: logical
   * id, component, the service request context as reference id, a confirmation value, and the
   * session context from ContextManager as authorization id.
   */
  protected Element createSenderElement()
  {
    final String METHODNAME = "createSenderElement()";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    }
    // The lines below append to senderElement_, so this call has to run first and leave that field
    // set.
    super.createSenderElement();
    createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT");
    createOADocumentElement(senderElement_, "oa:Component", "Comment");
    createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext());
    createOADocumentElement(senderElement_, "oa:Confirmation", "2");
    createOADocumentElement(senderElement_, "oa:AuthorizationId",
    		ContextManager.getInstance().getSessionCtx());

    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { senderElement_ });
    }
    return senderElement_;
  }

  /**
   * The comment's perspective decides whose member id becomes the target. "CSR", in any letter
   * case, gives the active operator's id; "Customer" gives customer_'s id; any other value, or no
   * cached comment, gives empty text. For example, a perspective of "csr" writes the operator's
   * id.
   */
  protected Element createTargetIdElement()
  {
    final String METHODNAME = "createTargetIdElement()";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    }
    // Starts as an empty string so equalsIgnoreCase below is safe when there is no comment; if a
    // comment exists, its perspective must be non-null.
    String perspective = "";
    if(customerComment_ != null)
      perspective = customerComment_.getPerspective();
    String targetId = "";
    if(perspective.equalsIgnoreCase("CSR"))
    {
      targetId = TelesalesModelManager.getInstance().getActiveOperator().getMemberId();
    }
    else if(perspective.equalsIgnoreCase("Customer"))
    {
      targetId = customer_.getMemberId();
    }
    targetIdElement_ = createWCDocumentElement(commentElement_, "wc:TargetId", targetId);

    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { targetIdElement_ });
    }
    return targetIdElement_;
  }

  /**
   * Returns the object stored under "customer.comment", which is the same comment that
   * setTelesalesProperties cached and the reply path fills, as long as the properties have not
   * been replaced. The cast shows CustomerComment is a Session.
   */
  protected Session getResponseData()
  {
    return (CustomerComment) getTelesalesProperties().get("customer.comment");
  }

  /**
   * Looks up the service context for the "other" type, keyed by the active operator's member id.
   */
  public ServiceContext getServiceContext()
  {
    return TelesalesModelManager.getInstance().getServiceContext("other",
        TelesalesModelManager.getInstance().getActiveOperator().getMemberId());
  }

  /**
   * Caches both model objects after the superclass stores the properties; both the build path and
   * the reply path depend on these two fields.
   */
  protected void setTelesalesProperties(TelesalesProperties properties)
  {
    super.setTelesalesProperties(properties);
    customerComment_ = (CustomerComment) properties.get("customer.comment");
    customer_ = (Customer) properties.get("customer");
  }

  /**
   * Copies the AuthDomainId text into the comment; a missing element leaves the current value
   * unchanged.
   */
  protected void unmarshallAuthDomainId(CustomerComment customerComment, Element authDomainIdElement)
  {
    final String METHODNAME =
      "unmarshallAuthDomainId(CustomerComment customerComment, Element authDomainIdElement)";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {
        customerComment,
        authDomainIdElement });
    }
    if(authDomainIdElement != null)
    {
      String id = getElementValue(authDomainIdElement);
      customerComment.setAuthDomainId(id);
    }
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { customerComment });
    }
  }



  /**
   * Reads the header first, where only failures are handled, then NounOutcome, which carries the
   * document ids and the comment data.
   */
  protected void unmarshallBOD(Element bodElement)
  {
    final String METHODNAME = "unmarshallBOD(Element bodElement)";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { bodElement });
    }
    if(bodElement != null)
    {
      unmarshallBODHeader(getChildElement(bodElement, "BODHeader"));

      unmarshallNounOutcome(getChildElement(bodElement, "NounOutcome"));
    }
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    }
  }


  /**
   * BODFailure is the only part of the header read here.
   */
  protected void unmarshallBODHeader(Element bodHeaderElement)
  {
    final String METHODNAME = "unmarshallBODHeader(Element bodHeaderElement)";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { bodHeaderElement });
    }
    if(bodHeaderElement != null)
    {
      unmarshallBODFailure(getChildElement(bodHeaderElement, "BODFailure"));
    }
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    }
  }


  /**
   * Entry point for the reply root. ApplicationArea is read into the cached comment, then DataArea
   * leads down to the BOD.
   */
  protected void unmarshallConfirmBOD(Element confirmBODElement)
  {
    final String METHODNAME = "unmarshallConfirmBOD(Element confirmBODElement)";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { confirmBODElement });
    }
    if(confirmBODElement != null)
    {
      unmarshallApplicationArea(customerComment_, getChildElement(confirmBODElement,
        "ApplicationArea"));

      unmarshallDataArea(getChildElement(confirmBODElement, "DataArea"));
    }
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    }
  }


  /**
   * Children are looked up by local name without a prefix, and any that are missing leave their
   * field as it was. CommentId runs after the DocumentId handled earlier by unmarshallNounOutcome,
   * so when both are present the CommentId value is the one kept.
   */
  protected void unmarshallComment(CustomerComment customerComment, Element commentElement)
  {
    final String METHODNAME =
      "unmarshallComment(CustomerComment customerComment, Element commentElement)";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { customerComment,
        commentElement });
    }
    if(commentElement != null)
    {
      unmarshallCustomerCommentId(customerComment, getChildElement(commentElement, "CommentId"));

      unmarshallAuthDomainId(customerComment, getChildElement(commentElement, "AuthDomainId"));

      unmarshallTargetId(customerComment, getChildElement(commentElement, "TargetId"));
      unmarshallDescription(customerComment, getChildElement(commentElement, "Description"));
      unmarshallCreatedBy(customerComment, getChildElement(commentElement, "CreatedBy"));
      unmarshallCreatedByLogonId(customerComment, getChildElement(commentElement,
        "CreatedByLogonId"));
      unmarshallDateCreated(customerComment, getChildElement(commentElement, "CreateDateTime"));
      unmarshallLastModificationBy(customerComment, getChildElement(commentElement,
        "LastModificationBy"));
      unmarshallLastModificationByLogonId(customerComment, getChildElement(commentElement,
        "LastModificationByLogonId"));
      unmarshallLastModificationDate(customerComment, getChildElement(commentElement,
        "LastModificationDateTime"));
      unmarshallUserData(customerComment, getChildElement(commentElement, "UserData"));
      
    }
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    }
  }

  /**
   * Sets the comment id from the element text; a missing element leaves the id unchanged.
   */
  protected void unmarshallCustomerCommentId(CustomerComment customerComment,
                                             Element commentIdElement)
  {
    final String METHODNAME =
      "unmarshallCustomerCommentId(CustomerComment customerComment, Element commentIdElement)";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { customerComment,
        commentIdElement });
    }
    if(commentIdElement != null)
    {
      String id = getElementValue(commentIdElement);
      customerComment.setId(id);
    }

    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { customerComment });
    }
  }


  /**
   * Only the BOD child is read from the data area.
   */
  protected void unmarshallDataArea(Element dataAreaElement)
  {
    final String METHODNAME =
      "unmarshallDataArea(CustomerComment customerComment, Element commentIdElement)";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    }
    if(dataAreaElement != null)
    {
      unmarshallBOD(getChildElement(dataAreaElement, "BOD"));
    }

    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    }
  }


  /**
   * The text must match yyyy-MM-dd HH:mm:ss.SSS: a four-digit year, month and day, 24-hour time,
   * and milliseconds. If parsing fails the created date is set to null, so a malformed value
   * clears any earlier date, while a missing element keeps it.
   */
  protected void unmarshallDateCreated(CustomerComment customerComment, Element dateCreatedElement)
  {
    final String METHODNAME =
      "unmarshallDateCreated(CustomerComment customerComment, Element dateCreatedElement)";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { customerComment,
        dateCreatedElement });
    }
    if(dateCreatedElement != null)
    {
      String date = getElementValue(dateCreatedElement);
      // SimpleDateFormat parses in the JVM's default time zone and is lenient by default, so
      // out-of-range fields roll over and are not rejected.
      SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
      Date d = null;
      try
      {
        d = formatter.parse(date);
        customerComment.setDateCreated(d);
      }
      catch(Exception e)
      {
        customerComment.setDateCreated(null);
      }
    }

    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    }
  }


  /**
   * Copies the creator's text unchanged; a missing element keeps the old value.
   */
  protected void unmarshallCreatedBy(CustomerComment customerComment, Element createdByElement)
  {
    final String METHODNAME =
      "unmarshallCreatedBy(CustomerComment customerComment, Element createdByElement)";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { customerComment,
        createdByElement });
    }
    if(createdByElement != null)
    {
      customerComment.setCreatedBy(getElementValue(createdByElement));
    }
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    }
  }


  /**
   * Same pattern, for the creator's logon id.
   */
  protected void unmarshallCreatedByLogonId(CustomerComment customerComment,
                                            Element createdByLogonIdElement)
  {
    final String METHODNAME =
      "unmarshallCreatedByLogonId(CustomerComment customerComment, Element createdByLogonIdElement)";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { customerComment,
        createdByLogonIdElement });
    }
    if(createdByLogonIdElement != null)
    {
      customerComment.setCreatedByLogonId(getElementValue(createdByLogonIdElement));
    }
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    }
  }


  /**
   * Follows the same format and failure rule as unmarshallDateCreated, but writes the last-updated
   * date; a bad value sets it to null.
   */
  protected void unmarshallLastModificationDate(CustomerComment customerComment,
                                                Element lastModificationDateElement)
  {
    final String METHODNAME =
      "unmarshallLastModificationDate(CustomerComment customerComment, Element lastModificationDateElement)";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { customerComment,
        lastModificationDateElement });
    }
    if(lastModificationDateElement != null)
    {
      String date = getElementValue(lastModificationDateElement);
      SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
      Date d = null;
      try
      {
        d = formatter.parse(date);
        customerComment.setDateLastUpdated(d);
      }
      catch(Exception e)
      {
        customerComment.setDateLastUpdated(null);
      }
    }
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    }
  }

  /**
   * Copies the last modifier's text; a missing element keeps the old value.
   */
  protected void unmarshallLastModificationBy(CustomerComment customerComment,
                                              Element lastModificationByElement)
  {
    final String METHODNAME =
      "unmarshallLastModificationBy(CustomerComment customerComment, Element lastModificationByElement)";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { customerComment,
        lastModificationByElement });
    }
    if(lastModificationByElement != null)
    {
      customerComment.setLastUpdatedBy(getElementValue(lastModificationByElement));
    }
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    }
  }

  /**
   * Same pattern, for the last modifier's logon id.
   */
  protected void unmarshallLastModificationByLogonId(CustomerComment customerComment,
                                                     Element lastModificationByLogonIdElement)
  {
    final String METHODNAME =
      "unmarshallLastModificationByLogonId(CustomerComment customerComment, Element lastModificationByLogonIdElement)";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { customerComment,
        lastModificationByLogonIdElement });
    }
    if(lastModificationByLogonIdElement != null)
    {
      customerComment.setLastUpdatedByLogonId(getElementValue(lastModificationByLogonIdElement));
    }
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    }
  }

  /**
   * Copies the description text as-is; a missing element leaves the current description.
   */
  protected void unmarshallDescription(CustomerComment customerComment, Element descriptionElement)
  {
    final String METHODNAME =
      "unmarshallLastModificationByLogonId(CustomerComment customerComment, Element descriptionElement)";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { customerComment,
        descriptionElement });
    }
    if(descriptionElement != null)
    {
      String desc = getElementValue(descriptionElement);
      customerComment.setDescription(desc);
    }
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    }
  }


  /**
   * Reads the Id child into customerComment_'s id, so the cached comment must be non-null.
   */
  protected void unmarshallDocumentId(Element documentIdElement)
  {
    final String METHODNAME = "unmarshallDocumentId(Element documentIdElement)";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { documentIdElement });
    }
    if(documentIdElement != null)
    {
      customerComment_.setId(getChildElementValue(documentIdElement, "Id"));
    }
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    }
  }


  /**
   * Reads the DocumentId child returned by getChildElement.
   */
  protected void unmarshallDocumentIds(Element documentIdsElement)
  {
    final String METHODNAME = "unmarshallDocumentIds(Element documentIdsElement)";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { documentIdsElement });
    }
    if(documentIdsElement != null)
    {
      unmarshallDocumentId(getChildElement(documentIdsElement, "DocumentId"));
    }
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    }
  }


  /**
   * DocumentIds is read before Comment, so a CommentId inside Comment overwrites the id taken from
   * the document ids.
   */
  protected void unmarshallNounOutcome(Element nounOutcomeElement)
  {
    final String METHODNAME = "unmarshallNounOutcome(Element nounOutcomeElement)";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { nounOutcomeElement });
    }
    if(nounOutcomeElement != null)
    {
      unmarshallDocumentIds(getChildElement(nounOutcomeElement, "DocumentIds"));
      
      unmarshallComment(customerComment_, getChildElement(nounOutcomeElement, "Comment"));
    }
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    }
  }


  /**
   * Starts from the root element of document_ and treats it as the ConfirmBOD.
   */
  protected void unmarshallResponseBod(Document responseBOD)
  {
    final String METHODNAME = "unmarshallResponseBod(Document responseBOD)";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { responseBOD });
    }
    unmarshallConfirmBOD(document_.getDocumentElement());
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    }
  }

  /**
   * Reverses the choice made by createTargetIdElement. A TargetId equal to customer_'s member id
   * sets the perspective to "Customer", and any other value sets it to "CSR". For example, with
   * customer id "100", TargetId "100" gives Customer and "200" gives CSR. An empty target also
   * comes back as CSR. customer_ must be non-null.
   */
  protected void unmarshallTargetId(CustomerComment customerComment, Element targetIdElement)
  {
    final String METHODNAME =
      "unmarshallTargetId(CustomerComment customerComment, Element targetIdElement)";
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { customerComment,
        targetIdElement });
    }
    if(targetIdElement != null)
    {
      String id = getElementValue(targetIdElement);
      customerComment.setTargetId(id);
      if(id.equals(customer_.getMemberId()))
      {
        customerComment.setPerspective("Customer");
      }
      else
      {
        customerComment.setPerspective("CSR");
      }
    }
    if(CoreImplPlugin.DEBUG_TRACING)
    {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    }
  }

/**
 * The body is empty here, so the databean argument is ignored.
 */
protected void updateModel(Object databean) {
	
}
}
