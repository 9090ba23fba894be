package com.ibm.commerce.struts.migration;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.StringTokenizer;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Utility class that performs XML DOM operations to create the struts definition elements.
 * 
 * 
 */
public class StrutsConfigUtils {
    private static final String COPYRIGHT
            = "(c) Copyright Sample Vendor Inc. 1996,2008";

    /**
     * This class is all static methods so it has a default, private constructor.
     */
    private StrutsConfigUtils() {
    }

    /**
     * Write the passed in XML DOM object to the specified file using XSLT.
     * 
     * @param document
     * @param fileName
     * @param updateFileFlag if true, no DOCTYPE is written
     */
    public static void writeXMLFile(Document document, String fileName, boolean updateFileFlag) throws Exception {
        // Holds the method name and is not read in this method.
        final String METHODNAME = "writeXMLFile";

        System.out.println("writeXMLFile - fileName = " + fileName);
        TransformerFactory tFactory = TransformerFactory.newInstance();
        Transformer transformer = tFactory.newTransformer();

        FileOutputStream fos = null;
        PrintWriter out = null;
        try
        {
            // XSLT magic to write the XML file nicely
            transformer.setOutputProperty(OutputKeys.METHOD, "xml");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");

            // Update files carry no DOCTYPE; only full files name the Struts 1.1 DTD.
            if (!updateFileFlag) {
                transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, StrutsConfigConstants.XML_DOCTYPE_PUBLIC);
                transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, StrutsConfigConstants.XML_DOCTYPE_SYSTEM);
            }

            // An existing file of this name is overwritten.
            fos = new FileOutputStream(fileName);
            out = new PrintWriter(fos);

            DOMSource source = new DOMSource(document);
            StreamResult result = new StreamResult(out);
            transformer.transform(source, result);
        }
        catch (Throwable e) {
            e.printStackTrace();
            if (e instanceof Exception) {
                throw (Exception) e;
            }
            throw new Exception(e);
        }
        finally
        {
            // The writer is closed before the stream it wraps; closing the stream again afterwards
            // has no further effect.
            if (out != null) {
                out.close();
            }
            if (fos != null) {
                fos.close();
            }
        }
    }

    /**
     * Create a new action Element from the specified document and set its attributes.
     * 
     * @param document
     * @param path
     * @param type
     * @param parameter
     * @return the new action element
     */
    public static Element createAction(Document document, String path,
                                       String type, String parameter) {
        Element action = document.createElement(StrutsConfigConstants.XML_ACTION);
        action.setAttribute(StrutsConfigConstants.XML_PATH, path);
        action.setAttribute(StrutsConfigConstants.XML_TYPE, type);
        // A null parameter leaves the attribute off the element.
        if (parameter != null) {
            action.setAttribute(StrutsConfigConstants.XML_PARAMETER, parameter);
        }
        return action;
    }

    /**
     * Create a new forward Element from the specified document and add it to the parent element.
     * Set its name, redirect, and path attributes.
     * 
     * @param document
     * @param parent
     * @param name
     * @param redirect
     * @param path
     */
    public static void addForward(Document document, Element parent,
                                  String name, String redirect, String path) {
        // Holds the method name and is not read in this method.
        final String METHODNAME = "addForward";

        Element forward = document.createElement(StrutsConfigConstants.XML_FORWARD);
        forward.setAttribute(StrutsConfigConstants.XML_NAME, name);
        // With a null redirect the attribute is left off the element.
        if (redirect != null)
            forward.setAttribute(StrutsConfigConstants.XML_REDIRECT, redirect);
        forward.setAttribute(StrutsConfigConstants.XML_PATH, path);

        parent.appendChild(forward);
    }

    /**
     * Create a new set-property Element from the specified document and add it to the parent element.
     * Set its name and value attributes.
     * @param document
     * @param parent
     * @param name
     * @param value
     */
    public static void setProperty(Document document, Element parent, String name, String value) {
        Element property = document.createElement(StrutsConfigConstants.XML_SET_PROPERTY);
        property.setAttribute(StrutsConfigConstants.XML_PROPERTY, name);
        property.setAttribute(StrutsConfigConstants.XML_VALUE, value);

        parent.appendChild(property);
    }

    /**
     * Create forward element.  This includes a forward Element and its name, redirect, and path
     * attributes.
     * 
     * @param document
     * @param name
     * @param redirect
     * @param path
     * @return the new forward element
     */
    public static Element createForward(Document document, String name,
                                        String redirect, String path,
                                        String genericProps,
                                        String strInterfaceName,
                                        String strClassName,
                                        boolean createClassNameAttribute) {
        // Holds the method name and is not read in this method.
        final String METHODNAME = "createForward";

        Element forward = document.createElement(StrutsConfigConstants.XML_FORWARD);

        // This assignment changes only the local copy and has no effect on the output.
        if (createClassNameAttribute) {
            createClassNameAttribute = true;
        }

        // Every forward gets the className, so later settings of the same value change nothing.
        forward.setAttribute(StrutsConfigConstants.XML_CLASS_NAME, StrutsConfigConstants.WC_ACTION_FORWARD);

        // genericProps must not be null; an empty string adds no properties set-property.
        if (genericProps.length() > 0) {
            forward.setAttribute(StrutsConfigConstants.XML_CLASS_NAME, StrutsConfigConstants.WC_ACTION_FORWARD);
            setProperty(document, forward, StrutsConfigConstants.XML_GENERIC_PROPS, genericProps);
        }

        // Only views whose interface is not one of the three standard forward or redirect commands
        // get direct implementation properties.
        if (strInterfaceName != null) {
            if (!strInterfaceName.equals(StrutsConfigConstants.FWD_VIEW_CMD) &&
                !strInterfaceName.equals(StrutsConfigConstants.TOOLS_FWD_VIEW_CMD) &&
                !strInterfaceName.equals(StrutsConfigConstants.REDIRECT_VIEW_CMD)) {
                forward.setAttribute(StrutsConfigConstants.XML_CLASS_NAME, StrutsConfigConstants.WC_ACTION_FORWARD);
                setProperty(document, forward, "implClassName", strClassName);
                setProperty(document, forward, "interfaceName", strInterfaceName);
                setProperty(document, forward, "direct", StrutsConfigConstants.XML_TRUE);
            }
        }

        // always set the resourceClassName
        setProperty(document, forward, "resourceClassName", strClassName);

        // Attributes are set after the children, which does not change the child order.
        forward.setAttribute(StrutsConfigConstants.XML_NAME, name);
        if (redirect != null)
            forward.setAttribute(StrutsConfigConstants.XML_REDIRECT, redirect);
        forward.setAttribute(StrutsConfigConstants.XML_PATH, path);

        return forward;
    }

    /**
     * Extract the generic properties out of viewInfo section of the parsed command info command element.
     * 
     * @param viewProps
     * @return String the stripped properties
     */
    public static String extractGenericProps(String viewProps) {
        // Splits on '&', drops every docname= token and joins the rest again. For example,
        // "docname=a.jsp&x=1&y=2" becomes "x=1&y=2". Null or only docname gives "".
        String strTemp = null;
        StringBuffer sb = new StringBuffer();

        if (viewProps != null) {
            StringTokenizer st = new StringTokenizer(viewProps, StrutsConfigConstants.STRING_AMPERSAND);
            // get the rest of the string
            while (st.hasMoreTokens()) {
                strTemp = st.nextToken();
                // filter completely
                if (!strTemp.startsWith(StrutsConfigConstants.XML_PATH_LOOKUP)) {
                    sb.append(strTemp);
                    sb.append(StrutsConfigConstants.STRING_AMPERSAND);
                }
            }

            // remove the last "&" symbol
            if (sb.length() > 1) {
                sb.deleteCharAt(sb.length() - 1);
            }
        }

        return sb.toString();
    }

    /**
     * Extract the view path out of the viewInfo section of the parsed command info command element.
     * @param viewProperties
     * @return the view path
     */
    public static String extractViewPath(String viewProperties) {
        // Extract the path of the forward from the viewInfo properties
        String path = "";

        if (viewProperties != null) {
            StringTokenizer st = new StringTokenizer(viewProperties, StrutsConfigConstants.STRING_AMPERSAND);

            boolean done = false;
            while (st.hasMoreTokens() && !done) {
                String token = st.nextToken();
                // filter path completely; without a docname token the path stays ""
                if (token.startsWith(StrutsConfigConstants.XML_PATH_LOOKUP)) {
                    // Tokens are split again on '='. A value that contains '=' is cut off at that
                    // sign.
                    st = new StringTokenizer(token, StrutsConfigConstants.STRING_EQUAL);
                    // drop first token, we know it is docname
                    st.nextToken();
                    // A bare "docname=" has no second token, and this call throws
                    // NoSuchElementException.
                    path = st.nextToken();
                    done = true;
                }
            }
        }

        return path;
    }

    /**
     * Create the special actions to handle forwarding JSP to a view and the special "RedirectView" action.
     *  
     * @param aDocument
     * @param actionsParent
     */
    public static void createSpecialActions(Document aDocument, Element actionsParent) {
        // create the action for handling "RedirectView"
        Element redirectAction = aDocument.createElement(StrutsConfigConstants.XML_ACTION);
        redirectAction.setAttribute(StrutsConfigConstants.XML_PATH, "/RedirectView");
        redirectAction.setAttribute(StrutsConfigConstants.XML_TYPE, StrutsConfigConstants.VIEW_ACTION_TYPE_BASE);

        Element redirectActionForward = aDocument.createElement(StrutsConfigConstants.XML_FORWARD);
        redirectActionForward.setAttribute(StrutsConfigConstants.XML_NAME, "RedirectView");
        redirectActionForward.setAttribute(StrutsConfigConstants.XML_PATH, "/");
        redirectActionForward.setAttribute(StrutsConfigConstants.XML_REDIRECT, StrutsConfigConstants.XML_TRUE);
        redirectAction.appendChild(redirectActionForward);
        actionsParent.appendChild(redirectAction);

        // create the action for handling "JspView" jsp redirects
        Element jspViewAction = aDocument.createElement(StrutsConfigConstants.XML_ACTION);
        jspViewAction.setAttribute(StrutsConfigConstants.XML_PATH, "/JspView");
        jspViewAction.setAttribute(StrutsConfigConstants.XML_TYPE, StrutsConfigConstants.VIEW_ACTION_TYPE_BASE);
        jspViewAction.setAttribute(StrutsConfigConstants.XML_UNKNOWN, StrutsConfigConstants.XML_TRUE);
        // set the properties ACCEPT_ALWAYS; 'P'
        Element jspCredAccept = aDocument.createElement(StrutsConfigConstants.XML_SET_PROPERTY);
        // credentialsAccepted is set to "P" for the JspView action.
        jspCredAccept.setAttribute(StrutsConfigConstants.XML_PROPERTY,
                                   "credentialsAccepted");
        jspCredAccept.setAttribute(StrutsConfigConstants.XML_VALUE,
                                   "P");

        jspViewAction.appendChild(jspCredAccept);
        // set the JspView forward
        Element jspViewActionForward = aDocument.createElement(StrutsConfigConstants.XML_FORWARD);
        jspViewActionForward.setAttribute(StrutsConfigConstants.XML_NAME, "JspView");
        jspViewActionForward.setAttribute(StrutsConfigConstants.XML_PATH, "/error404.jsp");
        jspViewAction.appendChild(jspViewActionForward);
        actionsParent.appendChild(jspViewAction);
    }

    /**
     * Removes an exact "authenticate=1" token from the properties and adds an authenticate
     * set-property to the action for each such token. The value is "${storeId}:1". The other
     * tokens are returned joined with '&'. For example, "authenticate=1&x=2" returns "x=2".
     */
    public static String processAuthView(Document document,
                                        String properties, Element action) {

        final String AUTHENTICATED_VIEW = StrutsConfigConstants.PROP_AUTHENTICATE +
            StrutsConfigConstants.STRING_EQUAL + "1";
        final String ONE = "1";


        String strTemp = null;
        StringBuffer sb = new StringBuffer();

        if (properties != null) {
            StringTokenizer st = new StringTokenizer(properties, StrutsConfigConstants.STRING_AMPERSAND);
            // get the rest of the string
            while (st.hasMoreTokens()) {
                strTemp = st.nextToken();

                // Only the exact text "authenticate=1" matches. "authenticate=0" or extra spaces
                // are kept in the returned string.
                if (strTemp.equals(AUTHENTICATED_VIEW)) {
                    setProperty(document, action, StrutsConfigConstants.PROP_AUTHENTICATE, "${storeId}" + ":" +
                                ONE);
                } else {
                    sb.append(strTemp);
                    sb.append(StrutsConfigConstants.STRING_AMPERSAND);
                }
            }

            // remove the last "&" symbol
            if (sb.length() > 1) {
                sb.deleteCharAt(sb.length() - 1);
            }
        }
        return sb.toString();
    }

}
