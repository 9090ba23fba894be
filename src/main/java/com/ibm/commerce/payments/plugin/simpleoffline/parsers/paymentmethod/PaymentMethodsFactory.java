package com.ibm.commerce.payments.plugin.simpleoffline.parsers.paymentmethod;

import com.ibm.commerce.ras.ECTrace;
import com.ibm.etools.xmlschema.beans.Factory;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*
 * This class loads the payment methods configuration document from the disk into memory
 * and parses it into PaymentMethods, PaymentMethod and Property instances.
 *
 * <ul>
 * <li> Parse and Load the paymentMethod document
 * </ul>
 */
public class PaymentMethodsFactory extends Factory {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2006";

	private final static String CLASS_NAME = "PaymentMethodsFactory";

	/**
	 * Default constructor
	 */
	public PaymentMethodsFactory()
	{
		super();
	}
	/**
	 * Parse the paymentMethod document and return a PaymentMethods instance
	 * @param filename		- Name of the paymentMethod file
	 */
	public PaymentMethods loadDocument(String filename) throws Exception {

		final String METHOD_NAME = "loadDocument";
		ECTrace.entry(60L, CLASS_NAME, METHOD_NAME);

		// initialize the PaymentMethod
		PaymentMethods iPaymentMethods = new PaymentMethods();

		try {
			DocumentBuilderFactory iBuilderFactory = DocumentBuilderFactory.newInstance();
			// Do not resolve external entities
			iBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			iBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder iBuilder = iBuilderFactory.newDocumentBuilder();
			document = iBuilder.parse(new File(filename));

			Element root = document.getDocumentElement();
			// Get the children of the root
			NodeList children = root.getChildNodes();
			int sizeOfPaymethodsList = 0;
			for (int i=0; i<children.getLength(); i++) {
				Node child = children.item(i);
				// Matched case-insensitively, so "paymentmethod" is also accepted; text nodes and
				// any other element are skipped.
				if(!child.getNodeName().equalsIgnoreCase("PaymentMethod"))
				{
					continue;
				}
				// create PaymentMethod instances
				PaymentMethod iPaymentMethod = new PaymentMethod();
				NamedNodeMap paymentMethodAttributes = child.getAttributes();
				// Set all the properties for PaymentMethod instance
				for ( int j=0; j<paymentMethodAttributes.getLength(); j++)
				{
					// populate the values for each method in a PaymentMethod
					Node childAttribute = paymentMethodAttributes.item(j);
					String nodeName = childAttribute.getNodeName();
					String nodeValue = childAttribute.getNodeValue();
					// PaymentMethod attribute names are matched case-insensitively, but Property
					// attribute names below are matched exactly.
					if(nodeName.equalsIgnoreCase("name"))
					{
						iPaymentMethod.setName(nodeValue);
					}
					else if(nodeName.equalsIgnoreCase("paymentConfiguration"))
					{
						iPaymentMethod.setPaymentConfiguration(nodeValue);
					}
					else if(nodeName.equalsIgnoreCase("keepPendingStatus"))
					{
						iPaymentMethod.setKeepPendingStatus(nodeValue);
					}
				}
				// create the payment property instances
				com.ibm.commerce.payments.plugin.simpleoffline.parsers.paymentmethod.Property iProperty;
				// Every element child becomes a Property whatever its tag name; only its name,
				// maxLength and minLength attributes are read.
				NodeList paymentMethodProperties = child.getChildNodes();
				int propertySize = 0;
				for(int k=0; k<paymentMethodProperties.getLength();k++)
				{
					Node aProperty = paymentMethodProperties.item(k);
					// Ignore everything but element nodes, e.g. whitespace text
					if (aProperty.getNodeType() != Node.ELEMENT_NODE)
					{
						continue;
					}
					iProperty = new com.ibm.commerce.payments.plugin.simpleoffline.parsers.paymentmethod.Property();
					NamedNodeMap propertyAttributes = aProperty.getAttributes();

					for ( int m = 0; m<propertyAttributes.getLength(); m++)
					{
						Node anAttribute = propertyAttributes.item(m);
						String aPropertyNodeName = anAttribute.getNodeName();
						String aPropertyNodeValue = anAttribute.getNodeValue();
						if (aPropertyNodeName.equals("name"))
						{
							iProperty.setName(aPropertyNodeValue);
						}
						else if (aPropertyNodeName.equals("maxLength"))
						{
							// A non-numeric value throws NumberFormatException, which aborts the
							// whole load through the catch below.
							int maxLength = Integer.parseInt(aPropertyNodeValue);
							iProperty.setMaxLength(maxLength);
						}
						else if (aPropertyNodeName.equals("minLength"))
						{
							int minLength = Integer.parseInt(aPropertyNodeValue);
							iProperty.setMinLength(minLength);
						}
					}
					// Counters start at 0 and rise by one per added item, so each add appends at
					// the end.
					iPaymentMethod.setProperty(propertySize++, iProperty);
				}
				iPaymentMethods.setPaymentMethod(sizeOfPaymethodsList++, iPaymentMethod);
			}
		}
		catch (Exception exp) {
			ECTrace.trace(60L, CLASS_NAME, METHOD_NAME, "Catch exception when load Payment simpleOffline configuration document ");
			// Rethrown after tracing, so callers see the failure and no partial PaymentMethods is
			// returned.
			throw exp;
		} 
		finally {
			ECTrace.exit(60L, CLASS_NAME, METHOD_NAME);
		}
		return iPaymentMethods;
	}
}
