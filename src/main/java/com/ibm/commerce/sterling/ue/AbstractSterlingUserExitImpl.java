/*
 * Holds the settings a user exit needs to call the commerce services. initClientProperties must
 * run first to read the properties resource, and the getters, createBusinessContext and
 * createCallbackHandler then read from that one Properties object. createBusinessContext turns the
 * store, language, currency and contract settings into context data. createCallbackHandler answers
 * the login callbacks with the configured user, and convertDocumentToString renders XML for the
 * log.
 */
package com.ibm.commerce.sterling.ue;

import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.yantra.yfs.japi.YFSEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * The base of the user exits that the order management system calls to reach the commerce
 * services. The client properties (the store, language, currency and contract to act for, and the
 * user the services are called as) are read from the resource CLIENT_PROPERTIES_FILE on the class
 * path when the exit starts.
 */
public abstract class AbstractSterlingUserExitImpl {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = AbstractSterlingUserExitImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractSterlingUserExitImpl.class);

	/** The resource that holds the client properties. */
	public static final String CLIENT_PROPERTIES_FILE = "SterlingUserExit.properties";

	/** Client property names. */
	public static final String PROPERTY_STORE_ID = "storeId";
	public static final String PROPERTY_LANGUAGE_ID = "langId";
	public static final String PROPERTY_CURRENCY = "currency";
	public static final String PROPERTY_CONTRACT_ID = "contractId";
	public static final String PROPERTY_USER_NAME = "userName";
	public static final String PROPERTY_PASSWORD = "password";

	/**
	 * Empty until initClientProperties runs, so the getters return null before that.
	 */
	private Properties clientProperties = new Properties();

	/** The order management system's date and time form (e.g. 2010-07-14T14:39:33-04:00) of the dates the exits write. */
	protected DateFormat iDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");

	/**
	 * Reads the client properties; a missing resource leaves them all unset.
	 *
	 * @param environment the environment of the user exit call
	 */
	protected void initClientProperties(YFSEnvironment environment) {
		final String METHODNAME = "initClientProperties";
		Properties properties = new Properties();
		// Looked up through the class loader, so the name is taken from the root of the class
		// path.
		InputStream in = AbstractSterlingUserExitImpl.class.getClassLoader().getResourceAsStream(CLIENT_PROPERTIES_FILE);
		if (in != null) {
			try {
				properties.load(in);
			} catch (IOException e) {
				// A read error is logged as a warning and the exit goes on instead of failing.
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
			} finally {
				try {
					in.close();
				} catch (IOException e) {
					// nothing more to read
				}
			}
		}
		// Replaces the whole set, so calling again rereads the resource and drops keys no longer
		// there.
		clientProperties = properties;
	}

	/**
	 * Each getter returns the raw property, or null when it is unset.
	 */
	protected String getStoreId() {
		return clientProperties.getProperty(PROPERTY_STORE_ID);
	}

	protected String getLanguageId() {
		return clientProperties.getProperty(PROPERTY_LANGUAGE_ID);
	}

	protected String getCurrency() {
		return clientProperties.getProperty(PROPERTY_CURRENCY);
	}

	protected String getContractId() {
		return clientProperties.getProperty(PROPERTY_CONTRACT_ID);
	}

	/**
	 * @return the business context of the service calls: the store, language, currency and
	 *         contract of the client properties that are set
	 */
	protected BusinessContextType createBusinessContext() {
		BusinessContextType businessContext = CommerceFoundationFactory.eINSTANCE.createBusinessContextType();
		// The context data names match the property keys, and an unset or empty value adds no
		// entry.
		addContextData(businessContext, "storeId", getStoreId());
		addContextData(businessContext, "langId", getLanguageId());
		addContextData(businessContext, "currency", getCurrency());
		addContextData(businessContext, "contractId", getContractId());
		return businessContext;
	}

	private static void addContextData(BusinessContextType businessContext, String name, String value) {
		if (value != null && value.length() > 0) {
			ContextDataType contextData = CommerceFoundationFactory.eINSTANCE.createContextDataType();
			contextData.setName(name);
			contextData.setValue(value);
			businessContext.getContextData().add(contextData);
		}
	}

	/**
	 * @return a handler that answers the name and password callbacks with the user of the client
	 *         properties, or null when no user is set
	 */
	protected CallbackHandler createCallbackHandler() {
		final String userName = clientProperties.getProperty(PROPERTY_USER_NAME);
		// An unset password defaults to an empty one, so only the user name decides whether a
		// handler is made.
		final String password = clientProperties.getProperty(PROPERTY_PASSWORD, "");
		if (userName == null) {
			return null;
		}
		return new CallbackHandler() {
			public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
				for (int i = 0; i < callbacks.length; i++) {
					// Name callbacks get the user name and password callbacks get the password as
					// a new char array each time.
					if (callbacks[i] instanceof NameCallback) {
						((NameCallback) callbacks[i]).setName(userName);
					} else if (callbacks[i] instanceof PasswordCallback) {
						((PasswordCallback) callbacks[i]).setPassword(password.toCharArray());
					} else {
						// Any other callback type stops the whole call, even after earlier
						// callbacks were filled.
						throw new UnsupportedCallbackException(callbacks[i]);
					}
				}
			}
		};
	}

	/**
	 * @return the document as XML text, or the error when it cannot be written (for traces)
	 */
	protected String convertDocumentToString(Document document) {
		try {
			// Uses a new transformer per call, with the XML declaration left out.
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter writer = new StringWriter();
			transformer.transform(new DOMSource(document), new StreamResult(writer));
			return writer.toString();
		} catch (Exception e) {
			// Any failure returns the exception's text instead of throwing, so logging a document
			// never breaks the exit.
			return e.toString();
		}
	}
}
