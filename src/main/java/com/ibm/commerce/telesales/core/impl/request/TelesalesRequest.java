package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.ITelesalesRequestHandler;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.core.TelesalesServiceRequest;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/** Provides the base request handler implementation. */
public abstract class TelesalesRequest implements ITelesalesRequestHandler {

	private static final String COPYRIGHT = "(c) Copyright Example "
			+ "Software Vendor 2000,2006"; //$NON-NLS-1$

	private static final String CLASS_NAME = TelesalesRequest.class.getName();
	/* The default character used to mask sensitive values */
	public static final char DEFAULT_MASK_CHAR = '*';
	public static final String NAME_SPACE_AND_TAG_LOCAL_NAME_SEPARATOR = ":"; //$NON-NLS-1$
	public static final String NODE_SEPARATOR_SLASH = "/"; //$NON-NLS-1$

	/* Document Builder instance used to parse service response. */
	private static DocumentBuilder documentBuilder_ = null;

    /* When set by the CDATAEncodingEnabled system property, the serialized
     * request is wrapped in a CDATA section.
     */
	private static boolean isCDATAEnabled = false;

	protected TelesalesModelManager model_ = TelesalesModelManager
			.getInstance();

	static {
		// Initialize document builder.
		try {
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory
					.newInstance();
			dbFactory.setNamespaceAware(true);
			// Do not resolve external entities or DTDs in service responses.
			try {
				// These features are set one by one in a single try block. If one is not
				// supported, the features after it are skipped and only a warning is logged, while
				// creating the builder still goes ahead.
				dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
				dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
				dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
			} catch (ParserConfigurationException e) {
				CoreImplPlugin.log(new Status(IStatus.WARNING, CoreImplPlugin
						.getUniqueIdentifier(), IStatus.WARNING, e.getMessage(), e));
			}
			// If this throws, documentBuilder_ stays null, and every later handleResponse call
			// with a non-null response fails inside the synchronized block.
			documentBuilder_ = dbFactory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			String logText = CoreImplPlugin
					.getResourceString("TelesalesRequest.LogError.ParserConfigurationException"); //$NON-NLS-1$
			CoreImplPlugin.log(new Status(IStatus.ERROR, CoreImplPlugin
					.getUniqueIdentifier(), IStatus.ERROR, logText, e));
		}
        try {
            String cdataEnabled = System.getProperty("CDATAEncodingEnabled");
            // Only the text "true", compared ignoring case and with surrounding whitespace
            // trimmed, turns the option on. Any other value, or no value, leaves it off.
            if (cdataEnabled != null && cdataEnabled.trim().equalsIgnoreCase(Boolean.toString(true))) {
                isCDATAEnabled = true;
            }
        } catch (Exception e) {
            CoreImplPlugin.log(new Status(IStatus.ERROR, CoreImplPlugin
                    .getUniqueIdentifier(), IStatus.ERROR, e.getMessage(), e));
        }
	}

	protected TelesalesServiceRequest serviceRequest_;
	protected Document document_;
	protected Element rootElement_;
	protected Element applicationAreaElement_;
	protected Element senderElement_;
	protected Element dataAreaElement_;
	protected Element commerceAreaElement_;
	protected Element getElement_;
	protected Element returnCriteriaElement_;
	private TelesalesProperties properties_;
	private String serviceRequestContext_;

	/**
	 * Initialize the request with the supplied Telesales service request and
	 * environmental properties.
	 * 
	 */
	public void init(TelesalesServiceRequest serviceRequest) {

		if (CoreImplPlugin.DEBUG_LOGGING) {

			String logText = CoreImplPlugin.getFormattedMessage(
					"TelesalesRequest.LogDebug.serviceRequestRunBegin", //$NON-NLS-1$
					getClass().getName());
			CoreImplPlugin.log(new Status(IStatus.OK, CoreImplPlugin
					.getUniqueIdentifier(), IStatus.OK, logText, null));
		}

		serviceRequest_ = serviceRequest;

		// set the environmental properties associated with this request
		setTelesalesProperties(serviceRequest.getParameters());

		// set the service request context for this request
		setServiceRequestContext(serviceRequest.getServiceRequestContext());
	}

	/**
	 * Returns the business object document request to be submitted to the
	 * service.
	 * 
	 */
	public Object getRequest() {

		final String METHODNAME = "getRequest()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		Document requestBod = getRequestBod();
		String serializedRequestBod = null;
		String serializedMaskedRequestBod = null;
		if (requestBod != null) {
            /*
             * For logging and dumping, create a clone copy of the request BOD
             * and let the subclass mask any sensitive fields in it.
             */
            Document maskedBod = (Document) requestBod.cloneNode(true);
            // The clone is passed in, never requestBod itself, so a subclass may overwrite values
            // in place without changing what is sent. When maskRequestBod returns null, as the
            // base version does, no masked text is built and the logs fall back to the unmasked
            // serialization below.
            maskedBod = maskRequestBod(maskedBod);
            if (maskedBod != null) {
                ByteArrayOutputStream myByteArrayStream = null;
                try
                {
                    myByteArrayStream = new ByteArrayOutputStream();

                    OutputFormat myFormat = new OutputFormat(maskedBod, "UTF-8", false);
                    myFormat.setPreserveSpace(true);
                    myFormat.setLineWidth(0);

                    XMLSerializer mySerializer = new XMLSerializer(myByteArrayStream, myFormat);
                    mySerializer.serialize(maskedBod);

                    try
                    {
                        serializedMaskedRequestBod = myByteArrayStream.toString("UTF-8");
                    }
                    catch (UnsupportedEncodingException uee)
                    {
                        String logText = CoreImplPlugin.getFormattedMessage("TelesalesRequest.LogError.serializeToArray", //$NON-NLS-1$
                                    METHODNAME);
                        CoreImplPlugin.log(new Status(IStatus.ERROR, CoreImplPlugin
                                .getUniqueIdentifier(), IStatus.ERROR, logText, uee));
                    }
                }
                catch (IOException ioe)
                {
                    String logText = CoreImplPlugin.getFormattedMessage("TelesalesRequest.LogError.serializeDoc", //$NON-NLS-1$
                                METHODNAME);
                    CoreImplPlugin.log(new Status(IStatus.ERROR, CoreImplPlugin
                            .getUniqueIdentifier(), IStatus.ERROR, logText, ioe));
                 }
                 finally
                 {
                    try
                    {
                        if (null != myByteArrayStream)
                            myByteArrayStream.close();
                    }
                    catch (IOException ioe)
                    {
                        String logText = CoreImplPlugin.getFormattedMessage("TelesalesRequest.LogError.serializeDoc", //$NON-NLS-1$
                                   METHODNAME);
                        CoreImplPlugin.log(new Status(IStatus.ERROR, CoreImplPlugin
                            .getUniqueIdentifier(), IStatus.ERROR, logText, ioe));
                    }
					
                 }
	         }

             /*
			 * Serialize the request BOD.
			 */
            ByteArrayOutputStream myByteArrayStream = null;
            try
            {
                myByteArrayStream = new ByteArrayOutputStream();
                OutputFormat myFormat = new OutputFormat(requestBod, "UTF-8", false);
                myFormat.setPreserveSpace(true);
                myFormat.setLineWidth(0);

                XMLSerializer mySerializer = new XMLSerializer(myByteArrayStream, myFormat);
                mySerializer.serialize(requestBod);

                try
                {
                    serializedRequestBod = myByteArrayStream.toString("UTF-8");
                }
                catch (UnsupportedEncodingException uee)
                {
                    String logText = CoreImplPlugin.getFormattedMessage("TelesalesRequest.LogError.serializeToArray", //$NON-NLS-1$
                                   METHODNAME);
                    CoreImplPlugin.log(new Status(IStatus.ERROR,
                                    CoreImplPlugin.getUniqueIdentifier(),
                                    IStatus.ERROR, logText, uee));
                }
            }
            catch (IOException ioe)
            {
                String logText = CoreImplPlugin.getFormattedMessage("TelesalesRequest.LogError.serializeDoc", //$NON-NLS-1$
                                   METHODNAME);
                CoreImplPlugin.log(new Status(IStatus.ERROR,
                                     CoreImplPlugin.getUniqueIdentifier(),
                                     IStatus.ERROR, logText, ioe));
            }
            finally
            {
                try
                {
                    if (null != myByteArrayStream)
                        myByteArrayStream.close();
                }
                catch (IOException ioe)
                {
                     String logText = CoreImplPlugin.getFormattedMessage("TelesalesRequest.LogError.serializeDoc", //$NON-NLS-1$
                                    METHODNAME);
                     CoreImplPlugin.log(new Status(IStatus.ERROR, CoreImplPlugin
                                    .getUniqueIdentifier(), IStatus.ERROR, logText, ioe));
                }
            }
		}

        /*
         * Print out the (masked, if available) request BOD to log.
         */
       if (CoreImplPlugin.REQUEST_BOD_LOGGING)
       {
	    	// With no masking override, this logs the full unmasked request, because
	    	// serializedMaskedRequestBod stays null and the unmasked text is used instead.
	    	CoreImplPlugin.log(new Status(IStatus.INFO, CoreImplPlugin.getUniqueIdentifier(), IStatus.OK, serializedMaskedRequestBod == null ? serializedRequestBod : serializedMaskedRequestBod, null));
       }
        /*
         * Print out the (masked, if available) request BOD to a file.
         */
       if (CoreImplPlugin.REQUEST_BOD_DUMP_TO_FS)
	   {
	    	CoreImplPlugin.dumpBODMessage(serializedMaskedRequestBod == null ? serializedRequestBod : serializedMaskedRequestBod);
	   }

       // This branch returns before the exit trace, so exit tracing is skipped when CDATA wrapping
       // is on. The unmasked body is wrapped, and a body that itself contains "]]>" would end the
       // CDATA section early.
       if (isCDATAEnabled)
       {
           // If serialization failed, serializedRequestBod is null and the result is the literal
           // text "<![CDATA[null]]>" rather than null.
           return new StringBuffer().append("<![CDATA[").append(serializedRequestBod).append("]]>").toString();
       }

       if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { serializedMaskedRequestBod == null ? serializedRequestBod : serializedMaskedRequestBod });
       // This is null when getRequestBod returned null or when serialization failed. The failure
       // is only logged, never thrown.
       return serializedRequestBod;
	}

	/**
	 * Child classes must override this method to marshal all of the request
	 * data.
	 * 
	 * @return Document The request document object.
	 */
	protected abstract Document getRequestBod();

    /**
     * This method prepares a masked copy of the request BOD that can be logged.
     * <p>
     * Child classes must override this method to add masking of sensitive
     * fields.
     * </p>
     *
     * @param requestBod The request BOD.

     * @return Document The masked request BOD.
     */
    protected Document maskRequestBod(Document requestBod) {
        return null;
    }


    /**
     * This method prepares a masked copy of the response BOD that can be logged.
     * <p>
     * Child classes must override this method to add masking of sensitive
     * fields.
     * </p>
     *
     * @param responseBod The response BOD.

     * @return Document The masked response BOD.
     */
    protected Document maskResponseBod(Document responseBod) {
        return null;
    }


    /**
     * This method will create a string with length equals to the length of the specified string.
     * <p>
     * Every character of this string will be the mask character.
     * </p>
     *
     * @param sensitiveValue The string to mask.
     * @param maskCharacter The masking character.

     * @return String The masked string with length equal to the original string length.
     */
    public static String maskValue(String sensitiveValue, char maskCharacter) {

       if (null == sensitiveValue)
           return null;

       StringBuffer maskedValue = new StringBuffer(sensitiveValue.length());

       for (int charIndex = 0; charIndex < sensitiveValue.length(); charIndex++) {
           maskedValue.append( maskCharacter );
       }

       return maskedValue.toString();
    }



	/**
	 * Return the response object received from the service.
	 * 
	 */
	public TelesalesRequestStatus handleResponse(Object response) {

		final String METHODNAME = "handleResponse(Object response)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME,
					new Object[] { response });

		Session databean = null;
		TelesalesRequestStatus status = null;

		// This is cleared first so that a parse failure leaves document_ null instead of still
		// holding the request document that was built in it earlier.
		document_ = null;

		// response returned is not null
		if (response != null) {

			// parse the response
			try {
				// Parsing is serialized on the one shared static DocumentBuilder because a
				// DocumentBuilder is not required to be thread-safe. If the static initializer
				// failed to create it, this field is null and the synchronized statement throws
				// NullPointerException.
				synchronized (documentBuilder_) {
					document_ = documentBuilder_
							.parse(new InputSource(new StringReader(
									(String) response)));
				}
			} catch (SAXException saxe) {
				String logText = CoreImplPlugin.getFormattedMessage(
						"TelesalesRequest.LogError.saxParser", //$NON-NLS-1$
						"handleResponse()"); //$NON-NLS-1$
				CoreImplPlugin.log(new Status(IStatus.ERROR, CoreImplPlugin
						.getUniqueIdentifier(), IStatus.ERROR, logText, saxe));
			} catch (java.io.IOException ioe) {
				String logText = CoreImplPlugin.getFormattedMessage(
						"TelesalesRequest.LogError.saxParser", //$NON-NLS-1$
						"handleResponse()"); //$NON-NLS-1$
				CoreImplPlugin.log(new Status(IStatus.ERROR, CoreImplPlugin
						.getUniqueIdentifier(), IStatus.ERROR, logText, ioe));
			}
            if (CoreImplPlugin.RESPONSE_BOD_LOGGING || CoreImplPlugin.RESPONSE_BOD_DUMP_TO_FS)
            {
    			if (document_ != null) {
                    String serializedResponseBod = null;
					/*
		             * For logging and dumping, create a clone copy of the response
		             * BOD and let the subclass mask any sensitive fields in it.
		             */
		            Document maskedBod = (Document) document_.cloneNode(true);
		            // Response masking works on a deep copy for the same reason as the request. A
		            // null result means the unmasked document_ is serialized and logged.
		            maskedBod = maskResponseBod(maskedBod);

        			/*
                     * Serialize the (masked, if available) response BOD
                     */
                    ByteArrayOutputStream myByteArrayStream = null;
                    try
                    {
                        myByteArrayStream = new ByteArrayOutputStream();
                        OutputFormat myFormat = new OutputFormat(maskedBod == null ? document_ : maskedBod, "UTF-8", false);
                        myFormat.setPreserveSpace(true);
                        myFormat.setLineWidth(0);

                        XMLSerializer mySerializer = new XMLSerializer(myByteArrayStream, myFormat);
                        mySerializer.serialize(maskedBod == null ? document_ : maskedBod);

                        try
                        {
                            serializedResponseBod = myByteArrayStream.toString("UTF-8");
                        }
                        catch (UnsupportedEncodingException uee)
                        {
                           String logText = CoreImplPlugin.getFormattedMessage("TelesalesRequest.LogError.serializeToArray", //$NON-NLS-1$
                                            "handleResponse()");
                           CoreImplPlugin.log(new Status(IStatus.ERROR,
                                             CoreImplPlugin.getUniqueIdentifier(),
                                             IStatus.ERROR, logText, uee));
                        }
                    }
                    catch (IOException ioe)
                    {
                        String logText = CoreImplPlugin.getFormattedMessage("TelesalesRequest.LogError.serializeDoc", //$NON-NLS-1$
                                            "handleResponse()");
                       CoreImplPlugin.log(new Status(IStatus.ERROR,
                                            CoreImplPlugin.getUniqueIdentifier(),
                                            IStatus.ERROR, logText, ioe));
                    }
                    finally
                    {
                            try
                            {
                                if (null != myByteArrayStream)
                                    myByteArrayStream.close();
                           }
                           catch (IOException ioe)
                            {
                                String logText = CoreImplPlugin.getFormattedMessage("TelesalesRequest.LogError.serializeDoc", //$NON-NLS-1$
                                                    "handleResponse()");
                                CoreImplPlugin.log(new Status(IStatus.ERROR,
                                                 CoreImplPlugin.getUniqueIdentifier(),
                                                 IStatus.ERROR, logText, ioe));
                            }
                   }
                    if (CoreImplPlugin.RESPONSE_BOD_LOGGING) {
                     CoreImplPlugin.log(new Status(IStatus.INFO, CoreImplPlugin.getUniqueIdentifier(), IStatus.OK, serializedResponseBod, null));
                    }
                    if (CoreImplPlugin.RESPONSE_BOD_DUMP_TO_FS)
                    {
                        CoreImplPlugin.dumpBODMessage(serializedResponseBod);
                    }
                } else {
                    if (CoreImplPlugin.RESPONSE_BOD_LOGGING) {
                        CoreImplPlugin.log(new Status(IStatus.INFO, CoreImplPlugin.getUniqueIdentifier(), IStatus.OK, CoreImplPlugin.getResourceString("TelesalesRequest.LogDebug.serviceResponseBodNull"), null));  /* $NON-NLS-1$ */
                    }

                    if (CoreImplPlugin.RESPONSE_BOD_DUMP_TO_FS)
                    {
                        CoreImplPlugin.dumpBODMessage(CoreImplPlugin.getResourceString("TelesalesRequest.LogDebug.serviceResponseBodNull"));  /* $NON-NLS-1$ */
                    }
                }
            }
			// unmarshall the server response into model objects
			unmarshallResponseBod(document_);
			databean = getResponseData();
		}

		// update various maps in model manager with new instances of the
		// model object
		if (databean != null) {
			updateModel(databean);
		}

		// The status is read back from the "status.message" property, which unmarshallBODFailure
		// and unmarshallBODSuccess store. A subclass that sets neither gets the generic OK status
		// below.
		status = getResponseStatus();

		// return generic response if no status was set
		if (status == null) {
			// This fallback calls getResponseData again rather than reusing databean, so it may
			// differ from the object passed to updateModel.
			status = new TelesalesRequestStatus(IStatus.OK, CoreImplPlugin
					.getUniqueIdentifier(), IStatus.OK, "" //$NON-NLS-1$
					, null, getResponseData());
		}

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { status });
		return status;
	}

	/**
	 * Get the telesales properties associated with this request handler.
	 * 
	 * @return TelesalesProperties
	 */
	protected TelesalesProperties getTelesalesProperties() {
		return properties_;
	}

	/**
	 * Set the telesales properties associated with this request handler.
	 * 
	 * @param properties
	 */
	protected void setTelesalesProperties(TelesalesProperties properties) {
		properties_ = properties;

		// Convert store object from the parameters to properties.
		Store store = (Store) properties.get("store"); //$NON-NLS-1$
		if (store != null) {
			properties.put("store.id", store.getStoreId()); //$NON-NLS-1$
		}
	}

	/**
	 * Gets the store id associated with this request.
	 * 
	 * @return String
	 */
	protected String getStoreId() {
		final String METHODNAME = "getStoreId()"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		String storeId = (String) properties_.get("store.id"); //$NON-NLS-1$
		if (storeId == null || storeId.trim().length() == 0) {
			// The fallback order is the "store.id" property, then the active store's id, then "0"
			// when neither is set.
			storeId = "0"; //$NON-NLS-1$

			// Get the store id from the active store if it is set
			if (TelesalesModelManager.getInstance().getActiveStore() != null) {
				storeId = TelesalesModelManager.getInstance().getActiveStore()
						.getStoreId();
			}
		}

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { storeId });

		return storeId;
	}

	/**
	 * Return the service request context for this request.
	 * 
	 * @return the service request context
	 */
	protected String getServiceRequestContext() {
		return serviceRequestContext_;
	}

	/**
	 * Set the service request context for this request.
	 * 
	 * @param context
	 */
	protected void setServiceRequestContext(String context) {
		serviceRequestContext_ = context;
	}

	/**
	 * Return the response status message object received from the request.
	 * <p>
	 * The TelesalesRequestStatus contains the status code, displayable
	 * descriptive status message string and any parsed model object associated
	 * with the service request. The status message returned is typically
	 * displayable directly to the user.
	 * </p>
	 * 
	 * @return Status message object contained in the response BOD message. null
	 *         if the response does not contain status message data.
	 */
	protected TelesalesRequestStatus getResponseStatus() {
		// return the response status message object set during the unmarshall
		// response bod method
		return (TelesalesRequestStatus) getTelesalesProperties().get(
				"status.message"); //$NON-NLS-1$

	}

	/**
	 * Child classes must override this to marshall any model objects from the
	 * response data.
	 * 
	 * @return Object model objects parsed from the response. Should be cast
	 *         into the appropriate model object known by the child class.
	 */
	protected abstract Session getResponseData();

	/**
	 * Child classes must override this to update the main model with the new
	 * model data.
	 * 
	 */
	protected abstract void updateModel(Object responseData);

	/**
	 * Child classes must override this method to unmarshall the response BOD
	 * and parse out the model objects.
	 * 
	 */
	protected abstract void unmarshallResponseBod(Document responseBod);

	/**
	 * Child classes should override this method to unmarshall the OA
	 * ApplicationArea object contained in the response BOD.
	 * 
	 */
	protected void unmarshallApplicationArea(Session databean,
			Element applicationAreaElement) {
	}

	/*
	 * Unmarshalls the returned record counts from the Show element into the
	 * response data.
	 * 
	 * @param showElement
	 */
	protected void unmarshallShow(Element showElement) {
		final String METHODNAME = "unmarshallShow(Element showElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME,
					new Object[] { showElement });

		String currentNumOfRecords = showElement
				.getAttribute("numSearchResults"); //$NON-NLS-1$
		String totalNumOfRecords = showElement
				.getAttribute("resultSetSize"); //$NON-NLS-1$
		String filteredRecords = showElement
				.getAttribute("resultsFiltered"); //$NON-NLS-1$
		// getAttribute returns "" for a missing attribute, so the length check is what skips it. A
		// non-numeric value is only printed, the record count is left unchanged, and processing
		// goes on.
		if (currentNumOfRecords != null
				&& (currentNumOfRecords.trim().length() != 0))
				try {
				((GenericGet) getResponseData()).setCurrentNumOfRecords(Integer
						.parseInt(currentNumOfRecords));
			} catch (NumberFormatException nfe) {
				nfe.printStackTrace();
			}
		if (totalNumOfRecords != null
				&& totalNumOfRecords.trim().length() != 0)
				try {
				((GenericGet) getResponseData()).setTotalNumOfRecords(Integer
						.parseInt(totalNumOfRecords));
			} catch (NumberFormatException nfe) {
				nfe.printStackTrace();
			}
		if (filteredRecords != null && filteredRecords.trim().length() != 0)
				try {
				((GenericGet) getResponseData()).setFilteredNumOfRecords(Integer
						.parseInt(filteredRecords));
			} catch (NumberFormatException nfe) {
				nfe.printStackTrace();
			}
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}

	/**
	 * Child classes should override this method to unmarshall the OA
	 * DataAreaObject object contained in a failed response BOD.
	 * 
	 */
	protected TelesalesRequestStatus unmarshallBODFailure(
			Element bodFailureElement) {

		final String METHODNAME = "unmarshallBODFailure(Element bodFailureElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { bodFailureElement });
		if (bodFailureElement != null) {
			// get the error message from the failure element
			Element errorMessageElement = getChildElement(bodFailureElement,
					"ErrorMessage"); //$NON-NLS-1$
			// If there is no ErrorMessage child, errorMessageElement is null, and getChildElement
			// throws NullPointerException when it is called on it.
			String description = getChildElementValue(errorMessageElement,
					"Description"); //$NON-NLS-1$
			String reasonCodeString = getChildElementValue(errorMessageElement,
					"ReasonCode"); //$NON-NLS-1$

			// convert the reason code string to an integer
			int reasonCode = 0;
			try {
				// A missing or non-numeric reason code leaves reasonCode at 0. Only a warning is
				// logged.
				reasonCode = Integer.parseInt(reasonCodeString);
			} catch (Exception e) {
				String logText = CoreImplPlugin.getFormattedMessage(
						"TelesalesRequest.LogError.Integer.parseInt", //$NON-NLS-1$
						"unmarshallBODFailure()"); //$NON-NLS-1$
				CoreImplPlugin.log(new Status(IStatus.WARNING,
						CoreImplPlugin.getUniqueIdentifier(), IStatus.WARNING,
						logText, e));
			}

			TelesalesRequestStatus status = new TelesalesRequestStatus(
					IStatus.ERROR, CoreImplPlugin.getUniqueIdentifier(),
					reasonCode, description, null, getResponseData());
			// The status is stored here as well as returned, because handleResponse reads it back
			// through getResponseStatus.
			getTelesalesProperties().put("status.message", status); //$NON-NLS-1$
			if (CoreImplPlugin.DEBUG_TRACING)
				CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { status });
			return status;
		}
		// return null if there is no failure element
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		return null;
	}

	/**
	 * Child classes should override this method to unmarshall the OA
	 * DataAreaObject object contained in a successful response BOD.
	 * 
	 */
	protected TelesalesRequestStatus unmarshallBODSuccess(
			Element bodSuccessElement) {

		final String METHODNAME = "unmarshallBODSuccess(Element bodSuccessElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME,
					new Object[] { bodSuccessElement });
		String description;

		if (bodSuccessElement != null) {
			// get the warning message from the success element
			Element warningMessageElement = getChildElement(bodSuccessElement,
					"WarningMessage"); //$NON-NLS-1$
			if (warningMessageElement != null) {
				description = getChildElementValue(warningMessageElement,
						"Description"); //$NON-NLS-1$
				// A WarningMessage with an empty or missing Description counts as no warning, and
				// the method returns null.
				if (description != null && description.length() > 0) {
					String reasonCodeString = getChildElementValue(
							warningMessageElement,
							"ReasonCode"); //$NON-NLS-1$

					// convert the reason code string to an integer
					int reasonCode = 0;
					try {
						reasonCode = Integer.parseInt(reasonCodeString);
					} catch (Exception e) {
						String logText = CoreImplPlugin.getFormattedMessage(
								"TelesalesRequest.LogError.Integer.parseInt", //$NON-NLS-1$
								"unmarshallBODSuccess()"); //$NON-NLS-1$
						CoreImplPlugin.log(new Status(IStatus.WARNING,
								CoreImplPlugin.getUniqueIdentifier(),
								IStatus.WARNING, logText, e));
					}

					TelesalesRequestStatus status = new TelesalesRequestStatus(
							IStatus.WARNING, CoreImplPlugin
									.getUniqueIdentifier(), reasonCode,
							description, null, getResponseData());

					getTelesalesProperties().put("status.message", //$NON-NLS-1$
							status);
					if (CoreImplPlugin.DEBUG_TRACING)
						CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
								new Object[] { status });
					return status;
				}
			}
		}
		// return null if there is no warning message
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		return null;
	}

	/**
	 * Unmarshalls the user data fields of the given element into the model
	 * object.
	 * 
	 * @param modelObject
	 *            Model object that receives the user data properties.
	 * @param userDataElement
	 *            Document element containing the user data field elements.
	 * 
	 */
	protected Element unmarshallUserData(ModelObject modelObject,
			Element userDataElement) {

		final String METHODNAME = "unmarshallUserData(ModelObject modelObject, Element userDataElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {
					modelObject, userDataElement });
		}

		if (userDataElement != null && modelObject != null) {

			ArrayList userDataFieldElements = getChildElements(userDataElement,
					"UserDataField"); //$NON-NLS-1$
			for (int i = 0; i < userDataFieldElements.size(); i++) {
				Element userDataFieldElement = (Element) userDataFieldElements
						.get(i);
				// A field with no name attribute is stored under the key "". Later fields with the
				// same name overwrite the earlier values.
				String propertyName = userDataFieldElement.getAttribute("name"); //$NON-NLS-1$

				String data = getElementValue(userDataFieldElement);
				modelObject.setData(propertyName, data);
				modelObject.addUserDataProperty(propertyName);
			}
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { userDataElement });
		}
		return userDataElement;
	}

	/**
	 * Child classes should override this method to create the ApplicationArea
	 * document element.
	 * 
	 */
	protected Element createApplicationAreaElement() {
		final String METHODNAME = "createApplicationAreaElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// OA ApplicationArea
		applicationAreaElement_ = createOADocumentElement(rootElement_,
				"oa:ApplicationArea"); //$NON-NLS-1$

		// OA Sender object
		createSenderElement();

		// OA CreationDateTime
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"); //$NON-NLS-1$
		String dateTime = sdf.format(new Date());
		createOADocumentElement(
				applicationAreaElement_,
				"oa:CreationDateTime", dateTime); //$NON-NLS-1$

		// OA Signature
		Element signatureElement = createOADocumentElement(
				applicationAreaElement_, "oa:Signature"); //$NON-NLS-1$
		signatureElement.setAttribute("qualifyingAgency", //$NON-NLS-1$
				""); //$NON-NLS-1$

		// OA BODId
		StringBuffer bodId = new StringBuffer();
		// The BODId is the creation timestamp, then the username in brackets, then the host name,
		// for example "2006-03-01T14:05:09-0500[jdoe]host1". A null username appears as "null",
		// and if the host lookup fails the host part is left off.
		bodId.append(dateTime);
		bodId.append("["); //$NON-NLS-1$
		bodId.append((String) getTelesalesProperties().get(
				"username")); //$NON-NLS-1$
		bodId.append("]"); //$NON-NLS-1$
		try {
			bodId.append(InetAddress.getLocalHost().getHostName());
		} catch (UnknownHostException uhe) {
			String logText = CoreImplPlugin
					.getFormattedMessage(
							"TelesalesRequest.LogError.getLocalHost().getHostName()", //$NON-NLS-1$
							"createApplicationAreaElement()"); //$NON-NLS-1$
			CoreImplPlugin.log(new Status(IStatus.WARNING, CoreImplPlugin
					.getUniqueIdentifier(), IStatus.WARNING, logText, uhe));
		}
		createOADocumentElement(
				applicationAreaElement_, "oa:BODId", //$NON-NLS-1$
				bodId.toString());

		// OA UserArea
		createOADocumentElement(
				applicationAreaElement_, "oa:UserArea"); //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { applicationAreaElement_ });
		return applicationAreaElement_;
	}

	/**
	 * Child classes should override this method to create the DataArea
	 * document element.
	 * 
	 */
	protected Element createDataAreaElement() {
		final String METHODNAME = "createDataAreaElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		dataAreaElement_ = createWCDocumentElement(rootElement_,
				"wc:DataArea"); //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { dataAreaElement_ });
		return dataAreaElement_;
	}

	/**
	 * Child classes should override this method to create the CommerceArea
	 * document element.
	 * 
	 */
	protected Element createCommerceAreaElement(Element parentElement) {
		final String METHODNAME = "createCommerceAreaElement(Element parentElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME,
					new Object[] { parentElement });
		commerceAreaElement_ = createWCDocumentElement(parentElement,
				"wc:CommerceArea"); //$NON-NLS-1$
		createWCDocumentElement(commerceAreaElement_,
				"wc:StoreId", //$NON-NLS-1$
				(String) getTelesalesProperties().get("store.id")); //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { commerceAreaElement_ });
		return commerceAreaElement_;
	}

	/**
	 * Child classes should override this method to create the Sender document
	 * element.
	 */
	protected Element createSenderElement() {
		final String METHODNAME = "createSenderElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		senderElement_ = createOADocumentElement(applicationAreaElement_,
				"oa:Sender"); //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { senderElement_ });
		return senderElement_;
	}

	/**
	 * Child classes that have user data object model objects should override
	 * this method to create the user data elements.
	 * 
	 * @param parentElement
	 *            to which the UserData element will be appended.
	 * @param modelObject
	 *            Model object to source user data property elements.
	 * 
	 */
	protected Element createUserDataElement(Element parentElement,
			ModelObject modelObject) {

		final String METHODNAME = "createUserDataElement(Element parentElement, ModelObject modelObject)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {
					parentElement, modelObject });
		}
		Element userDataElement = createWCDocumentElement(parentElement,
				"wc:UserData"); //$NON-NLS-1$

		if (modelObject != null) {

			Enumeration userDataProperties = modelObject
					.getUserDataPropertyNames();
			while (userDataProperties.hasMoreElements()) {
				String propertyName = (String) userDataProperties
						.nextElement();
				Object data = modelObject.getData(propertyName);
				// Only String values are written. User data properties that hold other types are
				// silently skipped.
				if (data instanceof String) {
					Element userDataFieldElement = createWCDocumentElement(
							userDataElement,
							"wc:UserDataField", //$NON-NLS-1$
							(String) data);
					userDataFieldElement.setAttribute("name", propertyName); //$NON-NLS-1$
				}
			}
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { userDataElement });
		}
		return userDataElement;
	}

	/**
	 * Child classes should override this method to create the Get document
	 * element.
	 * 
	 */
	protected Element createGetElement() {

		final String METHODNAME = "createGetElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		getElement_ = createWCDocumentElement(dataAreaElement_,
				"wc:Get"); //$NON-NLS-1$

		// create the return criteria element
		createReturnCriteriaElement();

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { getElement_ });
		return getElement_;
	}

	/**
	 * Child classes should override this method to create the ReturnCriteria
	 * document element.
	 * 
	 */
	protected Element createReturnCriteriaElement() {

		final String METHODNAME = "createReturnCriteriaElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		returnCriteriaElement_ = createWCDocumentElement(getElement_,
				"wc:ReturnCriteria"); //$NON-NLS-1$
		returnCriteriaElement_.setAttribute("expressionLanguage", "XPath"); //$NON-NLS-1$ //$NON-NLS-2$

		// The value must be an Integer, otherwise the cast throws ClassCastException. The same
		// applies to startIndex.
		if (getTelesalesProperties().get("maxThreshold") != null) { //$NON-NLS-1$
			returnCriteriaElement_.setAttribute(
					"maxThreshold", //$NON-NLS-1$
					((Integer) getTelesalesProperties().get(
							"maxThreshold")).toString()); //$NON-NLS-1$
		}
		if (getTelesalesProperties().get("startIndex") != null) { //$NON-NLS-1$
			returnCriteriaElement_.setAttribute(
					"startIndex", //$NON-NLS-1$
					((Integer) getTelesalesProperties().get(
							"startIndex")).toString()); //$NON-NLS-1$
		}
		FindCriteria criteria = (FindCriteria) getTelesalesProperties().get(
				"find.criteria"); //$NON-NLS-1$

		// "find.criteria" must be set in the properties, otherwise this throws
		// NullPointerException.
		for (int i = 0; i < criteria.getNumberOfEntries(); i++) {
			createSelectExpressionElement(criteria.getFieldName(i), criteria
					.getSearchtype(i), criteria.getSelectExpressionValue(i));
		}

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { returnCriteriaElement_ });
		return returnCriteriaElement_;
	}

	/**
	 * Child classes should override this method to create a SelectionExpression
	 * document element.
	 * 
	 */
	protected Element createSelectExpressionElement(String fieldName,
			String searchType, String value) {

		final String METHODNAME = "createSelectExpressionElement(String fieldName, String searchType, String value)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {
					fieldName, searchType, value });

		// This appends to returnCriteriaElement_, so createReturnCriteriaElement must have run
		// first.
		Element selectExpressionElement = createWCDocumentElement(
				returnCriteriaElement_,
				"wc:SelectExpression", value); //$NON-NLS-1$
		selectExpressionElement.setAttribute("name", //$NON-NLS-1$
				fieldName);
		selectExpressionElement.setAttribute(
				"searchType", searchType); //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { selectExpressionElement });
		return selectExpressionElement;
	}

	/*
	 * Get version of request/response
	 */
	protected String getVersion() {
		return "8.1"; //$NON-NLS-1$
	}

	/*
	 * Get revision of request/reponse
	 */
	protected String getRevision() {
		return "8.1.0"; //$NON-NLS-1$
	}

	/*
	 * Get language preference for business object
	 */
	protected String getLanguage() {
		return "en-US"; //$NON-NLS-1$
	}

	/*
	 * Get environment to be used on request
	 */
	protected String getEnvironment() {
		return "Test"; //$NON-NLS-1$
	}

	/*
	 * Subclass must override to provide the appropriate XSD filename
	 */
	protected abstract String getXSDFileName();

	/*
	 * Creates the request document with the given root element, its
	 * attributes, the application area and the data area.
	 */
	protected void createRootElementNS(String nameSpace, String rootElementName) {
		final String METHODNAME = "createRootElementNS(String nameSpace, String rootElementName)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {
					nameSpace, rootElementName });

		DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory
				.newInstance();
		try {
			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
			// The request document is built in document_, the same field that handleResponse later
			// replaces with the parsed response.
			document_ = docBuilder.newDocument();

			// create the root element with the namespace from the subclass
			rootElement_ = document_.createElementNS(nameSpace, rootElementName);
			document_.appendChild(rootElement_);

			// set the root element attributes for all classes
			setRootElementAttributes(rootElement_);

			// create the application area element for all classes
			createApplicationAreaElement();

			// create data area for all telesales commands
			createDataAreaElement();
		} catch (Exception e) {
			// Any failure here is only printed, which can leave document_ or rootElement_ partly
			// built or null for the subclass that called it.
			e.printStackTrace();
		}
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}

	/*
	 * Creates the request document with a root element in the WC namespace.
	 */
	protected void createWCRootElement(String rootElementName) {
		final String METHODNAME = "createWCRootElement(String rootElementName)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME,
					new Object[] { rootElementName });

		createRootElementNS("http://www.ibm.com/WebsphereCommerce/Telesales/oagis", rootElementName); //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}

	/*
	 * Set the XML root element attributes (namespace)
	 */
	protected void setRootElementAttributes(Element rootElement) {

		final String METHODNAME = "setRootElementAttributes(Element rootElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME,
					new Object[] { rootElement });

		// get the XSD filename
		String xsdFileName = getXSDFileName();
		// The namespace and schema location attributes are added only when a non-empty XSD file
		// name is given. The version, revision, lang and environment attributes are always set.
		if (xsdFileName != null && !xsdFileName.equals("")) { //$NON-NLS-1$
			// create the xml schema instance ns attribute
			rootElement.setAttribute("xmlns:xsi", //$NON-NLS-1$
					"http://www.w3.org/2001/XMLSchema-instance"); //$NON-NLS-1$
			// create the oa namespace
			rootElement.setAttribute("xmlns:oa", "http://www.openapplications.org/oagis"); //$NON-NLS-1$ //$NON-NLS-2$

			// wc namespace
			rootElement.setAttribute("xmlns:wc", "http://www.ibm.com/WebsphereCommerce/Telesales/oagis"); //$NON-NLS-1$ //$NON-NLS-2$

			// set the schema location
			rootElement.setAttribute("xsi:schemaLocation", //$NON-NLS-1$
					"http://www.ibm.com/WebsphereCommerce/Telesales/oagis" + " " + xsdFileName + " "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		}

		// set the version
		rootElement.setAttribute("version", getVersion()); //$NON-NLS-1$

		// set the revision
		rootElement.setAttribute("revision", getRevision()); //$NON-NLS-1$

		// set the language
		rootElement.setAttribute("lang", getLanguage()); //$NON-NLS-1$

		// set the environment
		rootElement.setAttribute("environment", //$NON-NLS-1$
				getEnvironment());

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { rootElement });
	}

	/**
	 * Child classes should override this method to create a document
	 * element and set its value.
	 * 
	 * @param nameSpace
	 *            Name space of the child element.
	 * @param parentElement
	 *            to which the child element will be appended.
	 * @param elementName
	 *            Child element's name.
	 * @param value
	 *            Child element's value.
	 * 
	 */
	protected Element createDocumentElementNS(String nameSpace,
			Element parentElement, String elementName, String value) {

		final String METHODNAME = "createDocumentElementNS(String nameSpace, Element parentElement, String elementName, String value)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {
					nameSpace, parentElement, elementName });
		Element element = createDocumentElementNS(nameSpace, parentElement,
				elementName);
		// document_.createTextNode is given the value directly, and a null value is not checked
		// here.
		element.appendChild(document_.createTextNode(value));
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { element });
		return element;
	}

	/**
	 * Child classes should override this method to create an OA document
	 * element and set its value.
	 * 
	 * @param parentElement
	 *            to which the child element will be appended.
	 * @param elementName
	 *            Child element's name.
	 * @param value
	 *            Child element's value.
	 * 
	 */
	protected Element createOADocumentElement(Element parentElement,
			String elementName, String value) {
		return createDocumentElementNS("http://www.openapplications.org/oagis", parentElement, //$NON-NLS-1$
				elementName, value);
	}

	/**
	 * Child classes should override this method to create a WC document
	 * element and set its value.
	 * 
	 * @param parentElement
	 *            to which the child element will be appended.
	 * @param elementName
	 *            Child element's name.
	 * @param value
	 *            Child element's value.
	 * 
	 */
	protected Element createWCDocumentElement(Element parentElement,
			String elementName, String value) {
		return createDocumentElementNS("http://www.ibm.com/WebsphereCommerce/Telesales/oagis", parentElement, //$NON-NLS-1$
				elementName, value);
	}

	/**
	 * Child classes should override this method to create a document
	 * element.
	 * 
	 * @param nameSpace
	 *            Name space of the child element.
	 * @param parentElement
	 *            to which the child element will be appended.
	 * @param elementName
	 *            Child element's name.
	 * 
	 */
	protected Element createDocumentElementNS(String nameSpace,
			Element parentElement, String elementName) {

		final String METHODNAME = "createDocumentElementNS(String nameSpace, Element parentElement, String elementName)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {
					nameSpace, parentElement, elementName });
		Element element = document_.createElementNS(nameSpace, elementName);
		parentElement.appendChild(element);
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { element });
		return element;
	}

	/**
	 * Child classes should override this method to create an OA document
	 * element.
	 * 
	 * @param parentElement
	 *            to which the child element will be appended.
	 * @param elementName
	 *            Child element's name.
	 * 
	 */
	protected Element createOADocumentElement(Element parentElement,
			String elementName) {
		return createDocumentElementNS("http://www.openapplications.org/oagis", parentElement, //$NON-NLS-1$
				elementName);
	}

	/**
	 * Child classes should override this method to create a WC document
	 * element.
	 * 
	 * @param parentElement
	 *            to which the child element will be appended.
	 * @param elementName
	 *            Child element's name.
	 * 
	 */
	protected Element createWCDocumentElement(Element parentElement,
			String elementName) {
		return createDocumentElementNS("http://www.ibm.com/WebsphereCommerce/Telesales/oagis", parentElement, //$NON-NLS-1$
				elementName);
	}

	/**
	 * Given an element, returns its node value
	 */
	protected String getElementValue(Element element) {
		String value = ""; //$NON-NLS-1$
		if (element != null) {
			// Only the first child's value is returned. When that first child is an element, its
			// node value is null. For an element with no children the result is "".
			value = element.getFirstChild() == null ? "" : element //$NON-NLS-1$
					.getFirstChild().getNodeValue();
		}
		return value;
	}

	/**
	 * Given a parent node and a local tag name, looks for the first explicit
	 * child node with that tag name.
	 * 
	 * @param parentElement
	 *            Parent element that may contain a child
	 * @param localTagName
	 *            Name of the child element being sought
	 */
	protected Element getChildElement(Element parentElement, String localTagName) {

		// restrict tag name to local name only
		if (localTagName.indexOf(NAME_SPACE_AND_TAG_LOCAL_NAME_SEPARATOR) > -1) {
			// Only the local part is kept, so "oa:Sender" becomes "Sender", and elements in any
			// namespace match.
			localTagName = localTagName
					.substring(localTagName
							.indexOf(NAME_SPACE_AND_TAG_LOCAL_NAME_SEPARATOR) + 1);
		}

		// getElementsByTagNameNS searches all descendants, so the parent check below is what
		// limits matches to direct children.
		NodeList nodeList = parentElement.getElementsByTagNameNS("*", //$NON-NLS-1$
				localTagName);

		if (nodeList != null && nodeList.getLength() > 0) {

			for (int i = 0; i < nodeList.getLength(); i++) {
				Node node = nodeList.item(i);

				// check if node's parent matches requesting parent
				if (node.getParentNode().equals(parentElement)) {
					// return first parent match child
					return (Element) node;
				}
			}
			// if we reached this point we didn't find a match
			return null;
		} else {
			// if we reached this point we didn't find a match
			return null;
		}
	}

	/**
	 * Given a parent node and a tag name, looks for the first explicit child
	 * node with that tag name and returns its node value.
	 */
	protected String getChildElementValue(Element parentElement, String tagName) {
		// This returns null when the child is missing, but returns "" when the child exists and is
		// empty.
		Element childElement = getChildElement(parentElement, tagName);

		if (childElement != null) {
			return getElementValue(childElement);
		} else {
			// otherwise return null
			return null;
		}
	}

	/**
	 * Given an element, returns its direct child elements matching a local tag name
	 */
	protected ArrayList getChildElements(Element parentElement,
			String localTagName) {

		// restrict tag name to local name only
		if (localTagName.indexOf(NAME_SPACE_AND_TAG_LOCAL_NAME_SEPARATOR) > -1) {
			localTagName = localTagName
					.substring(localTagName
							.indexOf(NAME_SPACE_AND_TAG_LOCAL_NAME_SEPARATOR) + 1);
		}

		ArrayList result = new ArrayList();
		NodeList nodeList = parentElement.getElementsByTagNameNS("*", //$NON-NLS-1$
				localTagName);

		if (nodeList != null && nodeList.getLength() > 0) {
			for (int i = 0; i < nodeList.getLength(); i++) {
				Node node = nodeList.item(i);

				// check if node's parent matches requesting parent
				if (node.getParentNode().equals(parentElement)) {
					// return all instances of parent matches
					result.add(node);
				}
			}
			return result;
		} else {
			return result;
		}
	}

	/**
	 * Finds child nodes of a given parent node with a local name matching that
	 * provided.
	 */
	protected void findNodeListWithLocalName(Node aNode, String astrName,
			Vector nodeList) {

		if ((null != aNode.getLocalName())
				&& (aNode.getLocalName()
						.equals(getTagNameWithoutNameSpace(astrName)))) {
			// Matching stops at a node whose local name matches, so nested elements with the same
			// name under a matched node are not collected.
			nodeList.add(aNode);
		} else if (aNode.hasChildNodes()) {
			NodeList nodes = aNode.getChildNodes();
			for (int i = 0; i < nodes.getLength(); i++) {
				findNodeListWithLocalName(nodes.item(i),
						getTagNameWithoutNameSpace(astrName), nodeList);
			}
		}
	}

	/**
	 * Given a tag name, returns the part after the namespace prefix or the
	 * first slash
	 */
	protected String getTagNameWithoutNameSpace(String astrName) {

		final String separator = ":"; //$NON-NLS-1$

		if (null == astrName)
			return null;

		int index = astrName.indexOf(separator);
		// The colon is checked before the slash, so "a/b:c" gives "c", and "x/y" gives "y".
		if (index >= 0)
			return astrName.substring(index + 1).trim();

		index = astrName.indexOf(NODE_SEPARATOR_SLASH);
		if (index >= 0)
			return astrName.substring(index + 1).trim();

		return astrName;
	}

	/**
	 * Subclasses should override this method to return a list of targeted xpath expressions
	 * to be masked.
	 *
	 * @return null
	 */
	protected String[] getRequestNodePathsToMask() {
		return null;
	}

	/**
	 * Subclasses should override this method to return a list of targeted xpath expressions
	 * to be masked.
	 *
	 * @return null
	 */
	protected String[] getResponseNodePathsToMask() {
		return null;
	}

}
