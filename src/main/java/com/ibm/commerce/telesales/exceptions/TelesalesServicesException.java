package com.ibm.commerce.telesales.exceptions;

import com.ibm.commerce.telesales.core.CorePlugin;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This is unchecked so it can cross service call boundaries without throws clauses. The
 * no-argument and message constructors leave both codes at -1 and every other field null or false,
 * except that the message constructor stores its text as the localized message.
 */
public class TelesalesServicesException extends RuntimeException {

    public TelesalesServicesException(String msg) {
        super(msg);
        iLocalizedMessage = msg;
    }

    public TelesalesServicesException() {
        super();
    }

    private long iErrorCode = -1;
    private long iReasonCode = -1;
    private String iMessage = null;
    private String iLocalizedMessage = null;
    private String iCorrelationIdentifier = null;
    private String iSymptomData[] = null;
    private boolean iRecoverable = false;

    public static final String COPYRIGHT =
            "(c) Copyright Acme Widgets Ltd. 2000,2006"; //$NON-NLS-1$

    /**
     * The localized message becomes the exception's message, since getMessage returns it. A null
     * recoverable argument cannot be unboxed into the boolean field.
     */
    public TelesalesServicesException(long errorCode, long reasonCode, String Message, String localizedMessage, String correlationIdentifier, String[] symptomData, Boolean recoverable) {
        super(localizedMessage);

        iErrorCode = errorCode;
        iReasonCode = reasonCode;
        iMessage = Message;
        iLocalizedMessage = localizedMessage;
        iCorrelationIdentifier = correlationIdentifier;
        iSymptomData = symptomData;
        iRecoverable = recoverable;
    }

    /**
     * Gets the CorrelationIdentifier
     * @return The CorrelationIdentifier
     */
    public String getCorrelationIdentifier() {
        return iCorrelationIdentifier;
    }

    /**
     * Gets the Message
     * @return The Message
     */
    public String getMessage() {
        // This returns the localized text, not the iMessage field. That field is set but has no
        // getter here.
        return getLocalizedMessage();
    }
    /**
     * Gets the LocalizedMessage
     * @return The LocalizedMessage
     */
    public String getLocalizedMessage() {
        return iLocalizedMessage;
    }

    /**
     * Getter method for the value of errorCode
     * @return The value of errorCode
     */
    public long getErrorCode() {
        return iErrorCode;
    }

    /**
     * Getter method for the value of reasonCode
     * @return The value of reasonCode
     */
    public long getReasonCode() {
        return iReasonCode;
    }

    /**
     * Gets the SymptomData
     * @return The SymptomData
     */
    public String[] getSymptomData() {
        return iSymptomData;
    }

    /**
     * Gets the value of recoverable
     * @return The Recoverable
     */
    public boolean isRecoverable() {
        return iRecoverable;
    }

    /**
     * Gets the value of recoverable
     * @return The Recoverable
     */
    public Boolean getRecoverable() {
        // This gives a boxed view of the same flag that isRecoverable returns.
        return new Boolean(iRecoverable);
    }
    
    /**
     * The fault text is scanned for the markers "faultCode:", "faultString:" and "faultDetail:".
     * The code must end with ServiceException and "faultString:" must come after "faultCode:". For
     * example, "faultCode: x.ServiceException faultString: ... faultDetail: <e>..</e>" parses the
     * XML after faultDetail. Anything else leaves the fields unchanged.
     */
    public void parseSOAPFault(String soapFault) {
        // We are only interested in the SOAP Faults that represent ServiceException.
        // If the faultCode does not end with ServiceException it is a different kind of SOAP Fault.

        int i = soapFault.indexOf("faultCode:"); //$NON-NLS-1$
        if (i > -1) {
            int j = i+"faultCode:".length(); //$NON-NLS-1$
            int k = soapFault.indexOf("faultString:"); //$NON-NLS-1$
            // When k is -1 or lies before the end of the code marker, there is no code text
            // between the markers, so parsing stops.
            if (k > j) {
                String faultCode = soapFault.substring(j,k).trim();
                if (faultCode.endsWith("ServiceException")) { //$NON-NLS-1$
                    i = soapFault.indexOf("faultDetail:"); //$NON-NLS-1$
                    if (i > -1) {
                        j = i+"faultDetail:".length(); //$NON-NLS-1$
                        k = soapFault.length();
                        if (k> j) {
                            String faultDetail = soapFault.substring(j).trim();
                            if (faultDetail.length()>0) {
                                // The ServiceException is given as XML text after the 'faultDetail:' marker.
                                unmarshallFaultDetail(faultDetail);
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Parse and configuration errors are logged, not thrown, so a malformed detail leaves this
     * exception's fields as they were.
     */
    private void unmarshallFaultDetail(String faultDetail) {
        // We need to unmarshal the faultDetail String into a ServiceException Document
        org.w3c.dom.Document serviceExceptionDocument = null;
        
        DocumentBuilder documentBuilder = null;
        
        try {
            // Use a namespace-aware approach by default
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            // Namespace awareness keeps prefixed element names, which the suffix matching in
            // unmarshallServiceException relies on.
            dbFactory.setNamespaceAware(true);
            // Do not resolve external entities in the server-supplied detail
            try {
                dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
                dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
                dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
            } catch (ParserConfigurationException unsupported) {
                // The parser does not support these features; keep its defaults
            }
            
            documentBuilder = dbFactory.newDocumentBuilder();
            // The builder is a new local instance, so this lock is not shared with any other
            // thread.
            synchronized(documentBuilder) {
                serviceExceptionDocument = documentBuilder.parse(new InputSource(new StringReader(faultDetail)));
            }
            unmarshallServiceException(serviceExceptionDocument);
        } catch (ParserConfigurationException pe) {
            String logText;
            logText = CorePlugin.getResourceString("TelesalesServicesException.LogError.unmarshallFaultDetail"); //$NON-NLS-1$
            CorePlugin.log(new Status(IStatus.ERROR, CorePlugin.getUniqueIdentifier(), IStatus.ERROR,
                           logText, pe));
        } catch (IOException parseException) {
            String logText;
            logText = CorePlugin.getResourceString("TelesalesServicesException.LogError.unmarshallFaultDetail"); //$NON-NLS-1$
            CorePlugin.log(new Status(IStatus.ERROR, CorePlugin.getUniqueIdentifier(), IStatus.ERROR,
                           logText, parseException));
        } catch (SAXException parseException) {
            String logText;
            logText = CorePlugin.getResourceString("TelesalesServicesException.LogError.unmarshallFaultDetail"); //$NON-NLS-1$
            CorePlugin.log(new Status(IStatus.ERROR, CorePlugin.getUniqueIdentifier(), IStatus.ERROR,
                           logText, parseException));
        } 
    }
    
    /**
     * Only direct children of the root element are examined, and each is matched by name suffix so
     * that any namespace prefix is accepted. A repeated element overwrites the earlier value.
     */
    private void unmarshallServiceException(Document serviceExceptionDocument) {
        Element serviceExceptionElement = serviceExceptionDocument.getDocumentElement();
        NodeList childNodes = serviceExceptionElement.getChildNodes();
        if (childNodes != null && childNodes.getLength() > 0) {
            for (int i = 0; i<childNodes.getLength(); i++) {
                Node node = childNodes.item(i);
                if (node.getNodeName().endsWith("correlationIdentifier")) { //$NON-NLS-1$
                    if (node.getFirstChild() != null) {
                        iCorrelationIdentifier = node.getFirstChild().getNodeValue();
                    }
                } else if (node.getNodeName().endsWith("reasonCode")) { //$NON-NLS-1$
                    if (node.getFirstChild() != null) {
                        iReasonCode = Long.parseLong(node.getFirstChild().getNodeValue());
                        iErrorCode = iReasonCode;
                    }
                } else if (node.getNodeName().endsWith("message")) { //$NON-NLS-1$
                    if (node.getFirstChild() != null) {
                        iMessage = node.getFirstChild().getNodeValue();
                    }
                } else if (node.getNodeName().endsWith("localizedMessage")) { //$NON-NLS-1$
                    if (node.getFirstChild() != null) {
                        iLocalizedMessage = node.getFirstChild().getNodeValue();
                    }
                } else if (node.getNodeName().endsWith("recoverable")) { //$NON-NLS-1$
                    if (node.getFirstChild() != null) {
                        // Only the exact text "0" means not recoverable; any other text, such as
                        // "false", sets the flag to true.
                        iRecoverable = !(node.getFirstChild().getNodeValue().equals("0")); //$NON-NLS-1$
                    }
                }
            }
        }
    }
}
