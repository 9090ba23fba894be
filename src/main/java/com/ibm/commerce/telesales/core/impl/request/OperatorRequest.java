package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Operator;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import java.util.Vector;

import org.eclipse.core.runtime.IStatus;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <p>
 * Contains function common to the operator requests.
 * </p>
 * 
 */
public abstract class OperatorRequest extends TelesalesRequest {

    // -------------------------------------------------------------------------
    // Class variables
    // -------------------------------------------------------------------------
    private final static String COPYRIGHT = "(c) Copyright Example Software Corp. 2000,2006";

    private static final String CLASS_NAME =
        "com.ibm.commerce.telesales.core.impl.request.OperatorRequest";

    // -------------------------------------------------------------------------
    // Instance methods
    // -------------------------------------------------------------------------

    /**
     * Update the Model with the appropriate DataBean, whose type will vary,
     * depending on which request has been submitted.
     * 
     * @param databean
     *            the updated databean, possibly null.
     */
    protected void
            updateModel(Object databean) {
        final String METHOD_NAME =
            "updateModel(Object databean)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME,
                    new Object[] { databean });
        }

        // A null status counts as success, so the operator is set when no status is available.
        IStatus status = this.getResponseStatus();
        // Only update the model if the service request was executed successfully
        if (status == null || status.getSeverity() != IStatus.ERROR) {
            // Get a reference to the Telesales core model
            TelesalesModelManager model = TelesalesModelManager.getInstance();

            // Set the active operator.
            model.setActiveOperator((Operator) databean);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME,
                    new Object[] { databean });
        }
    }

    /**
     * <p>
     * Protected method to mask sensitive data in the request BOD before it is
     * returned for logging. Any sensitive data in the BOD is replaced by "*"
     * characters.
     * </p>
     *
     * @param bod
     *            The request BOD to be masked.
     * @return A Document object containing the masked request BOD.
     *
     * @see #getRequestNodePathsToMask
     */
    protected Document
            maskRequestBod(Document bod) {
        final String[] nodePaths = getRequestNodePathsToMask();
        Node nodeChild;
        Vector nodeList;

        // With no paths configured the same document comes back unmasked.
        if ((nodePaths == null) || (nodePaths.length <= 0)) {
            return bod;
        }

        // for each node path in the list
        for (int i = 0; i < nodePaths.length; i++) {
            // A new list per path keeps matches of earlier paths from being masked twice.
            nodeList = new Vector();
            findNodeListWithLocalName(bod, nodePaths[i], nodeList);

            // for each node found that match the nodePath
            for (int j = 0; j < nodeList.size(); j++) {
                nodeChild = (Node) nodeList.get(j);
                // Only the first child's value is masked; elements with several text or child
                // nodes keep the rest unmasked.
                if ((nodeChild != null) && (nodeChild.getFirstChild() != null)) {
                    String maskedValue =
                        TelesalesRequest.maskValue(nodeChild.getFirstChild().getNodeValue(),
                                '*');
                    // Masking writes into the given document, so the caller's BOD is changed too,
                    // not a copy.
                    nodeChild.getFirstChild().setNodeValue(maskedValue);
                }
            }
        }
        return bod;
    }

    /**
     * <p>
     * Protected method to mask sensitive data in the response BOD before it is
     * returned for logging. Any sensitive data in the BOD is replaced by "*"
     * characters.
     * </p>
     *
     * @param bod
     *            The response BOD to be masked.
     * @return A Document object containing the masked response BOD.
     *
     * @see #getResponseNodePathsToMask
     */
    protected Document
            maskResponseBod(Document bod) {
        final String[] nodePaths = getResponseNodePathsToMask();
        Node nodeChild;
        Vector nodeList;

        // With no paths configured the same document comes back unmasked.
        if ((nodePaths == null) || (nodePaths.length <= 0)) {
            return bod;
        }

        // for each node path in the list
        for (int i = 0; i < nodePaths.length; i++) {
            nodeList = new Vector();
            findNodeListWithLocalName(bod, nodePaths[i], nodeList);

            // for each node found that match the nodePath
            for (int j = 0; j < nodeList.size(); j++) {
                nodeChild = (Node) nodeList.get(j);
                if ((nodeChild != null) && (nodeChild.getFirstChild() != null)) {
                    String maskedValue =
                        TelesalesRequest.maskValue(nodeChild.getFirstChild().getNodeValue(),
                                '*');
                    // Masking writes into the given document, so the caller's BOD is changed in
                    // place.
                    nodeChild.getFirstChild().setNodeValue(maskedValue);
                }
            }
        }
        return bod;
    }

}
