package com.ibm.commerce.marketing.internal.runtime.engine;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.marketing.commands.elements.MarketingCampaignElementTaskCmd;
import com.ibm.commerce.marketing.commands.elements.WaitTriggerTaskCmd;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.marketing.runtime.engine.FlowElement;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Makes the calls to the Java task commands that implement campaign elements such as
 * the Marketing spot and Marketing content, as described by the element XML.
 */
public class RemoteCall {
  public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

  public static final String CLASSNAME = "com.ibm.commerce.marketing.internal.runtime.engine.RemoteCall";

  private static final Logger LOGGER = LoggingHelper.getLogger(RemoteCall.class);

  // XML string as expected by this class:
  // <?xml version="1.0" encoding="UTF-8"?><Element>
  // 	<Implementation invocationType="TaskCommand">
  // 	    <Class name="com.ibm.commerce.marketing.facade.services.client.MarketingHelperServiceClient">
  // 			<Argument name="YearAndDay" value="2008/ 333"/>
  // 			<Argument name="MarketingContentId" value="7"/>
  // 	    </Class>
  //    </Implementation>
  // </Element>

  private static final String XML_ELEMENT_IMPLEMENTATION = "Implementation";

  private static final String XML_ELEMENT_CLASS = "Class";

  private static final String XML_ELEMENT_ARGUMENT = "Argument";

  private static final String XML_ATTRIBUTE_INVOCATION_TYPE = "invocationType";

  private static final String XML_ATTRIBUTE_NAME = "name";

  private static final String XML_ATTRIBUTE_VALUE = "value";
  
  private static final String XML_ATTRIBUTEVALUE_INVOCATION_TYPE_TASK_COMMAND = "TaskCommand";
  
  private static final String XML_ATTRIBUTEVALUE_INVOCATION_TYPE_DATA = "Data";

  /**
   * Only static methods, so no instances are made.
   */
  private RemoteCall() {
  }

  /**
   * This method makes a remote call via the MarketingCampaignElementTaskCmd that
   * implements the business logic for the Marketing spot, Marketing content.
   * @param invocationCacheObject The remote class name and parameter map as returned by setupRemoteCall.
   * @param triggerParameters
   * @param activity The runtime Activity object.
   * @param elementId The Campaign Element being executed.
   * @param experimentTestElements For Testing scenario
   * @param eMarketingSpotDataBeanList The results of the call are added to this list.
   * @param temporarySharedData Data from preceding elements that may need to be included in the behavior.
   * @param previewReport preview report object
   * @return the return value of the task command, false if the call failed.
   */
  public static boolean remoteCall(Object[] invocationCacheObject, Map triggerParameters,
      Activity activity, Integer elementId, List experimentTestElements, List eMarketingSpotDataBeanList,
      Map temporarySharedData, List previewReport) {

    final String METHOD_NAME = "remoteCall";

    boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

    boolean returnValue = false;
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHOD_NAME);
    }
    if (traceEnabled) {
      LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "   activity: " + activity);
      LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "   elementId: " + elementId);
      LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "   temporarySharedData: " + temporarySharedData);
    }
    
    try {
      
      String remoteClass = (String)invocationCacheObject[0];
      Map remoteParameters = (Map)invocationCacheObject[1];
      
      // Instantiate a Task command using the cached class name 
      // and the parameters from the arguments node.
      MarketingCampaignElementTaskCmd task = (MarketingCampaignElementTaskCmd)
          CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl(remoteClass));
      
      // Every input is set before execute, because the task reads them while it runs.
      task.setActivity(activity);
      task.setElementId(elementId);
      task.setElementParameters(remoteParameters);
      task.setTriggerParameters(triggerParameters);
      task.setExperimentTestElements(experimentTestElements);
      task.setTemporarySharedData(temporarySharedData);
      task.setPreviewReport(previewReport);
      task.execute();
      List list = task.getEMarketingSpotDataBeans();
      // if not null, then returned list is added to the passed eMarketingSpotDataBeanList
      if (list != null) {
    	  // Results are appended, not replaced, so several elements can add to one list.
    	  eMarketingSpotDataBeanList.addAll(list);
    	  if (previewReport != null) {
    		  for (int i = 0; i < list.size(); i++) {
    			  EMarketingSpotDataBean emsdb = (EMarketingSpotDataBean)list.get(i);
    			  // Each report line has the form "DataReturnedFromElement|<type>|<data>". For
    			  // content entries, content details follow.
    			  StringBuffer report = new StringBuffer("DataReturnedFromElement");   
    			  report.append("|").append(emsdb.getType());
    			  report.append("|").append(emsdb.getData());
    			  String type = emsdb.getType().toString();
    			  // content details are added for MarketingContent, or for MarketingContentId when the activity format is "0"
    			  if (type.equals("MarketingContent") || type.equals("MarketingContentId") && activity.getActivityFormat().equals("0")) {
    				  MarketingContentType mct = MarketingUtil.getMarketingContent(emsdb.getData());
    				  MarketingUtil.addPreviewReportContentInformation(mct, report);
    			  } 
    			  previewReport.add(report.toString());
    		  }
    	  }

      }

      // The return value is read only after execute has finished and its results have been
      // collected.
      returnValue = task.getReturnValue();

      if (traceEnabled) {
        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "returnValue: " + returnValue);
      }

    } catch (Exception e) {
      LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHOD_NAME);
    }
    return returnValue;

  }

  /**
   * A document builder for the XML of campaign elements, set up as the parsers of this class are:
   * not validating, and resolving no external entities or DTDs.
   * @return a new document builder
   * @throws ParserConfigurationException if the parser cannot be set up so
   */
  public static DocumentBuilder myGetDocumentBuilder() throws ParserConfigurationException {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setValidating(false);
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    return factory.newDocumentBuilder();
  }

  /**
   * Parses the Remote Call element XML once so that the results can be kept
   * and passed to remoteCall.
   * @param xmlString This is the XML describing the Marketing Content, Marketing Spot or other resource implementation of
   * the Campaign Element.
   * @return
   * String remoteClass Name of the class to be called.
   * Map remoteParameters Map consisting on parameter names and values which are contained in the XML.
   * null if the XML does not describe a task command or cannot be parsed.
   */

  public static Object[] setupRemoteCall(String xmlString) {
    final String METHOD_NAME = "setupRemoteCall";

    boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHOD_NAME);
    }

    if (traceEnabled) {
      LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "xmlString: " + xmlString);
    }

    StringReader reader = null;
    try {

      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // The three features below stop the parser from reading files or network resources named in
      // the document.
      factory.setValidating(false);
      // external entities and DTDs are not resolved
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      DocumentBuilder builder = factory.newDocumentBuilder();

      reader = new StringReader(xmlString);

      Document xmlDoc = builder.parse(new InputSource(reader));

      Element rootElement = xmlDoc.getDocumentElement();

      // getElementsByTagName searches all descendants, not just direct children, so a nested
      // Implementation also counts.
      NodeList implementationNode = rootElement.getElementsByTagName(XML_ELEMENT_IMPLEMENTATION);

      if (implementationNode.getLength() > 0) {

        Element implementationElement = (Element)implementationNode.item(0);

        String invocationTypeString = implementationElement
            .getAttribute(XML_ATTRIBUTE_INVOCATION_TYPE);
        if (XML_ATTRIBUTEVALUE_INVOCATION_TYPE_TASK_COMMAND.equals(invocationTypeString)) {
          NodeList remoteClassNode = implementationElement.getElementsByTagName(XML_ELEMENT_CLASS);

          if (remoteClassNode.getLength() > 0) {

            Element classElement = (Element)remoteClassNode.item(0);

            // DOM getAttribute returns an empty string, not null, when the attribute is absent. A
            // Class without a name therefore yields an empty class name.
            String remoteClassString = classElement.getAttribute(XML_ATTRIBUTE_NAME);

            if (traceEnabled) {
              LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "remoteClassString: "
                  + remoteClassString);
            }

            NodeList remoteArgumentsNode = classElement.getElementsByTagName(XML_ELEMENT_ARGUMENT);

            // Sized so the map does not rehash under the default 0.75 load factor. For 6 arguments
            // the size is 1 + 600/75 = 9, and 9 × 0.75 leaves room for 6 entries.
            Map remoteParameters = new HashMap(1 + remoteArgumentsNode.getLength() * 100 / 75);

            if (remoteArgumentsNode.getLength() > 0) {
              for (int i = 0; i < remoteArgumentsNode.getLength(); i++) {

                Element argumentElement = (Element)remoteArgumentsNode.item(i);

                String argumentName = argumentElement.getAttribute(XML_ATTRIBUTE_NAME);
                String argumentValue = argumentElement.getAttribute(XML_ATTRIBUTE_VALUE);

                if (traceEnabled) {
                  LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "argumentName: " + argumentName);
                  LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "argumentValue: " + argumentValue);
                }

                // Put the name and the value into the HashMap
                remoteParameters.put(argumentName, argumentValue);
              }
            }

      		// The order of slots is the contract that remoteCall reads back.
      		Object[] invocationCacheObject = new Object[2];
      		invocationCacheObject[0] = remoteClassString;
      		invocationCacheObject[1] = remoteParameters;
      			  
            return invocationCacheObject;
          }
        }
      }
    } catch (ParserConfigurationException e) {
      LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
    } catch (IOException e) {
      LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
    } catch (SAXException e) {
      LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
    } finally {
      if (reader != null) {
        // StringReader.close declares no checked exception, so no extra handling is needed here.
        reader.close();
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHOD_NAME);
    }

    // Also reached after a parse error, since the catch blocks log the error and fall through to
    // this point.
    return null;
  }

  /**
   * Validates a Marketing campaign element configuration using the task command
   * named in the element XML.
   * 
   * @param element The Flow Element being validated.
   * @param activity The runtime Activity object.
   * @param marketingSpotBehavior Used to return the value representing the behavior of the Spot.
   * @param newElementParameters "TRUE" is appended when the task command provides new element parameters.
   * @return list of exceptions resulting from the call.
   */
  public static List callCampaignElementValidation(FlowElement element,
		  Activity activity, StringBuffer marketingSpotBehavior, StringBuffer newElementParameters) {

    final String METHOD_NAME = "callCampaignElementValidation";

    boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHOD_NAME);
    }

    String xmlString = element.getElementXml();
    Integer elementId = element.getId();
    Map elementParameters = element.getVariables();

    if (traceEnabled) {
      LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "xmlString: " + xmlString);
      LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "activity: " + activity);
      LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "elementId: " + elementId);
      LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "elementParameters: " + elementParameters);
    }

    List validationExceptions = null;

    StringReader reader = null;
    try {

      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setValidating(false);
      // external entities and DTDs are not resolved
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      DocumentBuilder builder = factory.newDocumentBuilder();

      reader = new StringReader(xmlString);

      Document xmlDoc = builder.parse(new InputSource(reader));

      Element rootElement = xmlDoc.getDocumentElement();

      NodeList implementationNode = rootElement.getElementsByTagName(XML_ELEMENT_IMPLEMENTATION);

      if (implementationNode.getLength() > 0) {

        Element implementationElement = (Element)implementationNode.item(0);

        String invocationTypeString = implementationElement
            .getAttribute(XML_ATTRIBUTE_INVOCATION_TYPE);
               
        if (XML_ATTRIBUTEVALUE_INVOCATION_TYPE_TASK_COMMAND.equals(invocationTypeString)) {
          NodeList remoteClassNode = implementationElement.getElementsByTagName(XML_ELEMENT_CLASS);

          if (remoteClassNode.getLength() > 0) {

            Element classElement = (Element)remoteClassNode.item(0);

            String remoteClassString = classElement.getAttribute(XML_ATTRIBUTE_NAME);

            if (traceEnabled) {
              LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "remoteClassString: "
                  + remoteClassString);
            }

            // instantiate the command and run it
            MarketingCampaignElementTaskCmd task = (MarketingCampaignElementTaskCmd) CommandFactory
                .getInstance().createCommand(new GenericCommandKeyImpl(remoteClassString));
            task.setActivity(activity);
            task.setElementId(elementId);

            // Validation uses the element's variables, not the trigger parameters.
            validationExceptions = task.validateParameters(elementParameters);
   
            marketingSpotBehavior.append(task.getMarketingSpotBehavior(elementParameters));
            
            // Only the presence of new element parameters is reported, as the text "TRUE". The
            // parameters themselves are not passed back.
            if (task.getNewElementParameters() != null) {
            	newElementParameters.append("TRUE");
            }
          }
        } else if (XML_ATTRIBUTEVALUE_INVOCATION_TYPE_DATA.equals(invocationTypeString)) {
        	marketingSpotBehavior.append("0");
        }
      }
    } catch (ParserConfigurationException e) {
      LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
    } catch (IOException e) {
      LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
    } catch (SAXException e) {
      LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
    } finally {
      if (reader != null) {
        reader.close();
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHOD_NAME);
    }

    return validationExceptions;
  }
  
  /**
   * Calls forwardTriggersForProcessing on the task command named in the element XML,
   * passing the element's trigger parameters.
   * @param activity the campaign activity
   * @param element the MarketingSpotElement
   */
  public static void callForwardTriggersForProcessing(Activity activity,
		  FlowElement element) {
	  // This name is what appears in the entry, exit and error logs for this method.
	  final String METHOD_NAME = "callElementValidation";

	  boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

	  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		  LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{activity, element});
	  }

	  StringReader reader = null;
	  try {

		  DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		  factory.setValidating(false);
		  // external entities and DTDs are not resolved
		  factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		  factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		  factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		  DocumentBuilder builder = factory.newDocumentBuilder();

		  reader = new StringReader(element.getElementXml());

		  Document xmlDoc = builder.parse(new InputSource(reader));

		  Element rootElement = xmlDoc.getDocumentElement();

		  NodeList implementationNode = rootElement.getElementsByTagName(XML_ELEMENT_IMPLEMENTATION);

		  if (implementationNode.getLength() > 0) {

			  Element implementationElement = (Element)implementationNode.item(0);

			  String invocationTypeString = implementationElement
			  .getAttribute(XML_ATTRIBUTE_INVOCATION_TYPE);

			  if (XML_ATTRIBUTEVALUE_INVOCATION_TYPE_TASK_COMMAND.equals(invocationTypeString)) {
				  NodeList remoteClassNode = implementationElement.getElementsByTagName(XML_ELEMENT_CLASS);

				  if (remoteClassNode.getLength() > 0) {

					  Element classElement = (Element)remoteClassNode.item(0);

					  String remoteClassString = classElement.getAttribute(XML_ATTRIBUTE_NAME);

					  if (traceEnabled) {
						  LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "remoteClassString: "
								  + remoteClassString);
					  }

					  // instantiate the command and run it
					  MarketingCampaignElementTaskCmd task = (MarketingCampaignElementTaskCmd) CommandFactory
					  .getInstance().createCommand(new GenericCommandKeyImpl(remoteClassString));
					  task.setActivity(activity);
					  task.setElementId(element.getId());
					  task.setElementParameters(element.getTriggerParameters());

					  task.forwardTriggersForProcessing();
				  }
			  } 
		  }
	  } catch (ParserConfigurationException e) {
		  LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
	  } catch (IOException e) {
		  LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
	  } catch (SAXException e) {
		  LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
	  } finally {
		  if (reader != null) {
			  reader.close();
		  }
	  }

	  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		  LOGGER.exiting(CLASSNAME, METHOD_NAME);
	  }
  }
  
	/**
	 * This method makes a remote call via the WaitTriggerTaskCmd that implements
	 * the business logic for the getting the date from which to start a wait
	 * 
	 * @param waitTriggerClassName
	 *            name of class
	 * @param elementParameters
	 *            parameters for the wait element
	 * @param triggerParameters
	 * @param activity
	 *            The runtime Activity object.
	 * @param elementId
	 *            The Campaign Element being executed.
	 * @return date String
	 */

	public static String callWaitTriggerForBaseDate(String waitTriggerClassName, Map elementParameters,
			Map triggerParameters, Activity activity, Integer elementId) {
	
		final String METHOD_NAME = "callWaitTriggerForBaseDate";
	
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
	
		String returnValue = null;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		if (traceEnabled) {
			MarketingUtil.traceTriggerParameters(triggerParameters);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "   activity: " + activity);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "   elementId: " + elementId);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "   waitTriggerClassName: " + waitTriggerClassName);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "   elementParameters: " + elementParameters);
		}
	
		try {
	
			// Instantiate a Task command using the class name 
			WaitTriggerTaskCmd task = (WaitTriggerTaskCmd) CommandFactory.getInstance()
							.createCommand(new GenericCommandKeyImpl(waitTriggerClassName));
	
			task.setActivity(activity);
			task.setElementId(elementId);
			task.setElementParameters(elementParameters);
			task.setTriggerParameters(triggerParameters);
			// The base date is read only after execute, because the task computes it from the
			// parameters set above.
			task.execute();
			returnValue = task.getBaseDate();
	
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "returnValue: " + returnValue);
			}
	
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	
		return returnValue;
	}
  
 
}
