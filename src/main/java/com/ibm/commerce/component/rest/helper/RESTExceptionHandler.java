package com.ibm.commerce.component.rest.helper;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.lang.reflect.Field;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper class to convert an exception into an ECException
 */
public class RESTExceptionHandler {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";       //$NON-NLS-1$

	final static String CLASSNAME = RESTExceptionHandler.class.getName();
	final static Logger LOGGER = LoggingHelper.getLogger(RESTExceptionHandler.class);        

	private static final String ERROR_CODE = "errorCode";
	private static final String ERROR_KEY = "errorKey";
	private static final String ERROR_MESSAGE = "errorMessage";
	
	private static final int INTERNAL_SERVER_ERROR = 500;
	private static final int NOT_FOUND = 404;
	private static final String PARAMETER_SEPARATOR = ",";
	
	/**
	 * Check if there really is an exception, and if so, generate an ECException for it.
	 * The error key is looked up as a static ECMessage field of the same name; if no such field exists,
	 * a general system or application error is returned with the specified error message.
	 * 
	 * @param t The throwable object
	 * @return An ECException generated from the exception, or null if no error exists
	 */
	public static ECException convertRawExceptionToECException(Throwable t) {
		// Any throwable that is not a RESTInvokeException falls through the try block and the
		// method returns null, so callers get no exception for it.
		final String METHODNAME = "convertRawExceptionToECException(Throwable)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, t);
		}

		ECSystemException ece = null;
		try{
			if(t instanceof RESTInvokeException){
				//check if the cause is already an ECSystemException
				Throwable cause = t.getCause();
				// A cause that is already an ECSystemException is returned as is, without
				// remapping, so its own message key is kept.
				if(cause instanceof ECSystemException){
					ece = (ECSystemException)cause;
					return ece;
				}else{

					//process exception from the REST API call

					RESTInvokeException exception = (RESTInvokeException)t;

					//generate an ECException from the json exception returned
					Class ecMessageClass = Class.forName(ECMessage.class.getName());
					String errorKey = null;

					String[] params = null;

					// Parameters are split only when an error message is also present, so
					// parameters without a message leave params null and pick the constructor
					// without parameters below.
					if(exception.getErrorMessage() != null && exception.getErrorParameters() != null){
						//parse the array of string parameters
						params = exception.getErrorParameters().split(PARAMETER_SEPARATOR);
					}
					errorKey = exception.getErrorKey();

					// Without a key there is nothing to look up in ECMessage, so the whole
					// throwable text becomes the parameter of a generic command error.
					if(errorKey == null){
						if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
							LOGGER.exiting(CLASSNAME, METHODNAME, "null error key");
						}
						return new ECSystemException(ECMessage._ERR_COMMAND_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(t.toString()));
					}

					Field field = null;

					try{
						// The error key must match the name of a public static ECMessage field
						// exactly; for example "_ERR_INVALID_COOKIE" as set by mapRemoteError.
						field = ecMessageClass.getField(errorKey);
					}catch(NoSuchFieldException nsfe){
						//no mapped field in the ECMessage class, so just send back a generic message
						
						//determine if the error is an application or system error by decoding the response code

						Integer responseCode = exception.getResponseCode();
						// A missing response code counts as a system error, and so does any code
						// of 500 or above; a 404, for example, gives an application error.
						boolean systemException = responseCode == null || responseCode >= INTERNAL_SERVER_ERROR;

						if(LoggingHelper.isTraceEnabled(LOGGER)){
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Cannot find built in error for this key, creating a general error with the response error messsage", nsfe);
						}
						Object[] msgParams = new Object[]{ exception.getErrorMessage() };

						if(systemException){
							return new ECSystemException(ECMessage._INF_TEXT, CLASSNAME, METHODNAME, msgParams, t);
						}else{
							return new ECApplicationException(ECMessage._INF_TEXT, CLASSNAME, METHODNAME, msgParams);
						}
					}

					// getField either returns a field or throws, so this branch only runs if the
					// lookup yields null.
					if(field == null){

						//no ECMessage for the error key, so populate the error properties manually

						String errorMessage = exception.getErrorMessage();
						String errorCode = exception.getErrorCode();
						TypedProperty hshNVPs = new TypedProperty();
						hshNVPs.put(ERROR_CODE, errorCode);
						hshNVPs.put(ERROR_MESSAGE, errorMessage);
						hshNVPs.put(ERROR_KEY, errorKey);

						if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
							LOGGER.exiting(CLASSNAME, METHODNAME, "No error key found for EC exception. Manually populating error messages.");
						}
						return new ECApplicationException(new ECMessage(ECMessage.TYPE_USER, ECMessage.TYPE_USER, errorMessage), CLASSNAME,
								METHODNAME, params, hshNVPs);

					}

					// The field is read as a static value, so a key naming an instance field or a
					// field of another type fails here and is handled by the outer catch.
					ECMessage message = (ECMessage)field.get(null);

					if(params != null){
						ece = new ECSystemException(message, CLASSNAME, METHODNAME, params, null, (RESTInvokeException)t);
					}else{
						ece = new ECSystemException(message, CLASSNAME, METHODNAME, (RESTInvokeException)t);
					}

					//add the error code as a property if set	
					if(((RESTInvokeException)t).getErrorCode() != null){
						// The property name "ErrorCode" differs in case from the ERROR_CODE key
						// used in the manual branch above.
						ece.getErrorProperties().put("ErrorCode", ((RESTInvokeException)t).getErrorCode());
					}
					
					if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
						LOGGER.exiting(CLASSNAME, METHODNAME, "Error key found for EC exception.");
					}
					return ece;
				}
			}


		}catch(Exception ex){
			//mapping failed, so throw an error with the exception in question attached
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME, "Unknown error caught when mapping response exception.");
			}
			// Any failure during mapping, including reflection or cast errors, is wrapped with the
			// original throwable text as the parameter and the failure as the cause.
			ece = new ECSystemException(ECMessage._ERR_COMMAND_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(t.toString()), ex);
			return ece;
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, "No error to be thrown.");
		}
		return null;
	}

	/**
	 * Remapping only applies to errors built from a remote response, that is with no cause;
	 * wrapped local failures go straight to conversion.
	 */
	public static ECException convertToECException(Throwable t, String serviceName) {
		if(t instanceof RESTInvokeException){
			Throwable cause = t.getCause();
			if(cause == null){
				t = mapRemoteError((RESTInvokeException)t, serviceName);
			}
		}
		
		return RESTExceptionHandler.convertRawExceptionToECException(t);
	}

	/**
	 * Rewrites the parsed remote error in place to a local ECMessage key and returns the same
	 * object; null input or a null key is returned unchanged.
	 */
	public static RESTInvokeException mapRemoteError(RESTInvokeException e, String serviceName){

		if(e == null || e.getErrorKey() == null){
			return e;
		}
		// Message, parameters and code are cleared so that the mapped key's own message is used,
		// without the remote text.
		if(e.getErrorKey().equals("CWXBB1012E")){
			e.setErrorKey("_ERR_INVALID_COOKIE");
			e.setErrorMessage(null);
			e.setErrorParameters(null);
			e.setErrorCode(null);
		}
		//a product that is not found gets the catalog entry error key with a single blank parameter
		if(e.getResponseCode() != null && e.getResponseCode().intValue() == NOT_FOUND && serviceName!= null && serviceName.equals("product.productDetails")){
			e.setErrorKey("_ERR_CATENTRY_NOT_EXISTING_IN_STORE");
			e.setErrorParameters(" ");
		}
		return e;
	}
}
