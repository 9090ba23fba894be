package com.ibm.commerce.payments.plugin.simpleoffline.util;

import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.payments.plugin.simpleoffline.parsers.paymentmethod.PaymentMethod;
import com.ibm.commerce.payments.plugin.simpleoffline.parsers.paymentmethod.PaymentMethods;
import com.ibm.commerce.payments.plugin.simpleoffline.parsers.paymentmethod.PaymentMethodsFactory;
import com.ibm.commerce.ras.ECTrace;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

/*
 * This class aims at taking ownership of reading the payment methods information
 * to see if there are any supported methods for this merchant and preparing the information
 * in such a way that other classes can use it properly.
 */
public class PaymentMethodsHelper {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2006";
	private static final String CLASS_NAME = "PaymentMethodsHelper";
	private static final String STATIC_BLOCK = "The static block";

    private static final String XMLFILE = Constants.PLUGINS_DIR + File.separator + SimpleOfflineConstants.PLUGIN_NAME + File.separator + SimpleOfflineConstants.DEPLOYMENT_XML;
	private static PaymentMethodsFactory iPaymentMethodsFactory = null;
	private static PaymentMethods iPaymentMethods = null;

    private static HashMap paymentMethodsPropertiesCollection = null;
    private static HashMap paymentMethodsAttributesCollection = null;

	private final static String KEEP_PENDING_STATUS = "keepPendingStatus";

	private final static String DEFAULT_PAYMENT_GROUP = "default";
    
	/*
	 * Retrieves if a particular payment method should keep to pending status
	 *
	 * @param paymentMethodname Name of the payment method.
	 * @param paymentGroup The type of payment for which the payment method should be retrieved.
	 *
	 * @return true or false if the payment method should keep to pending status
	 */
	public static boolean getKeepPendingStatus(String paymentMethodname, String paymentGroup)
	{						
		final String TRUE = "true";
		// Names are stored lower-cased, so lookup is case-insensitive; a null name or group throws
		// NullPointerException, as does calling before the static block has created the maps.
		HashMap payMthdsPayGroups = (HashMap)paymentMethodsAttributesCollection.get(paymentMethodname.toLowerCase());
		if (payMthdsPayGroups == null)
		{
			return false;
		}
		Hashtable attributes = (Hashtable) payMthdsPayGroups.get(paymentGroup.toLowerCase());
		// Falls back to the "default" group, which is where entries with no paymentConfiguration
		// attribute are stored.
		if (attributes == null) 
		{
			attributes = (Hashtable)payMthdsPayGroups.get(DEFAULT_PAYMENT_GROUP);
		}
		if (attributes != null)
		{
			String iAttributeString = (String) attributes.get(KEEP_PENDING_STATUS);
			if(iAttributeString != null)
			{
				// Only the text "true", in any case, yields true; any other value yields false.
				return iAttributeString.equalsIgnoreCase(TRUE);	
			}
		}
		return false;
	}	

	/*
	 * Retrieves a list of properties that are set for a particular payment method.
	 *
	 * @param paymentMethodName Name of the payment method
	 * @param paymentGroup The type of payment for which the payment method should be retrieved.
	 *
	 * @return an ArrayList containing the Property objects. An empty list is returned instead of null
	 *
	 */
	public static ArrayList getPaymentMethodProperties(String paymentMethodName, String paymentGroup )
	{

		HashMap payMthdsPayGroups = (HashMap)paymentMethodsPropertiesCollection.get(paymentMethodName.toLowerCase());
		if (payMthdsPayGroups == null)
		{
			return new ArrayList();
		}
	
		ArrayList properties = (ArrayList) payMthdsPayGroups.get(paymentGroup.toLowerCase());
		if (properties == null)
		{
			properties = (ArrayList)payMthdsPayGroups.get(DEFAULT_PAYMENT_GROUP);
		}

		if (properties == null)
		{
			return new ArrayList();
		}
	
		// This is the stored list itself, so changes made by the caller alter what later callers
		// receive.
		return properties;
	}	

	/*
	 * Initializes the PaymentMethodsHelper helper class. This class controls
	 * access to the XML file content.
	 */
	public static void init() throws Exception
	{
		// Running init again reads the file again and overwrites entries with the same name and
		// group; entries absent from the new file stay in the maps.
		loadExistingInstance(PaymentMethodsHelper.XMLFILE);
		loadPaymentMethods();
	}
	
	static void loadExistingInstance(String filename) throws Exception {
        final String PACKAGE_NAME = "com.ibm.commerce.payments.plugin.simpleoffline.parsers.paymentmethod";
        iPaymentMethodsFactory = new PaymentMethodsFactory();
        iPaymentMethodsFactory.setPackageName(PACKAGE_NAME);
        iPaymentMethods = iPaymentMethodsFactory.loadDocument(filename);
    }

	private static void loadPaymentMethods()
	{
		int size = iPaymentMethods.getPaymentMethodCount();
		for(int i=0; i<size; i++)
		{
			PaymentMethod method = iPaymentMethods.getPaymentMethod(i);

			// load all the method's properties
			int propertiesSize = method.getPropertyCount();
			
			ArrayList properties = new ArrayList();

			for( int j=0; j<propertiesSize; j++)
			{
				com.ibm.commerce.payments.plugin.simpleoffline.parsers.paymentmethod.Property xmlProperty = method.getProperty(j);
				properties.add(xmlProperty);
			}

			// A method without a name attribute throws NullPointerException here, ending the load;
			// earlier methods stay loaded.
			HashMap paymentMethodsPaymentGroups = (HashMap)paymentMethodsPropertiesCollection.get(method.getName().toLowerCase());
			if (paymentMethodsPaymentGroups == null)
			{
				paymentMethodsPaymentGroups = new HashMap();
				paymentMethodsPropertiesCollection.put(method.getName().toLowerCase(), paymentMethodsPaymentGroups);
			}

			// A later entry with the same name and configuration replaces an earlier one.
			paymentMethodsPaymentGroups.put(
					method.getPaymentConfiguration().toLowerCase(), properties);

			// load all the method's attributes
			Hashtable attributes = new Hashtable();
			// Hashtable does not accept null values; an absent attribute is simply not stored
			if (method.getKeepPendingStatus() != null)
			{
				attributes.put(KEEP_PENDING_STATUS, method.getKeepPendingStatus());
			}
			
			HashMap pendingStatusPaymentGroups = (HashMap)paymentMethodsAttributesCollection.get(method.getName().toLowerCase());
			if (pendingStatusPaymentGroups == null)
			{
				pendingStatusPaymentGroups = new HashMap();
				paymentMethodsAttributesCollection.put(method.getName().toLowerCase(), pendingStatusPaymentGroups);
			}

			pendingStatusPaymentGroups.put(
					method.getPaymentConfiguration().toLowerCase(), attributes);
		}
	}

    static {
        try {
			// The maps must exist before init, because loadPaymentMethods writes into them.
			paymentMethodsPropertiesCollection = new HashMap();
			paymentMethodsAttributesCollection = new HashMap();
			PaymentMethodsHelper.init();
			// Also creates and registers the registry, whose initialize and refresh call init
			// again.
			SimpleOfflineRegistry.getInstance();		
        }
        catch (Exception ex) {
            ECTrace.trace(60L, CLASS_NAME, STATIC_BLOCK,
                "Catch exception when trying to initialize the payment methods configuration");
        }
    }
}
