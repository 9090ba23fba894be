package com.ibm.commerce.telesales.core;

import com.ibm.commerce.telesales.exceptions.TelesalesServicesException;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.resources.Resources;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * The Telesales controller.
 * 
 */
public class TelesalesController
{
	// The copyright which will be published in the binary code.
	private static final String COPYRIGHT = "(c) Copyright Sample Software Group 2000,2006";

	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.TelesalesController";
	
	private static TelesalesController controller_ = null;

	/**
	 * Default Telesales controller constructor for internal use only.
	 * 
	 * @see getInstance()
	 */
	private TelesalesController() {
	}

	/**
	 * Return the Telesales controller instance.  If the instance does
	 * not exist yet, it will be created.
	 */
	public static TelesalesController getInstance() {
		// Lazy creation without synchronisation: concurrent first calls from several threads can
		// create more than one controller.
		if (controller_ == null) {
			controller_ = new TelesalesController();
		}

		return controller_;
	}

	/**
	 * Process the specified Telesales request based on the specified
	 * Telesales service request bean, as follows:
	 * 
	 * <p>
	 * Provide the
	 * <code>getServiceRequestContext</code> of the specified
	 * service request bean with a the service request context necessary for 
	 * invoking the Telesales server.
	 * 
	 * <p>
	 * Obtain the Telesales request of the specified service request 
	 * according to the request ID.
	 * 
	 * <p>
	 * Initialize the Telesales request, and process the Telesales request.
	 * 
	 * <p>
	 * Return the resulted Telesales request status.
	 * 
	 */
	public TelesalesRequestStatus performServiceRequest(TelesalesServiceRequest serviceRequest) {

		final String METHODNAME = "performServiceRequest(TelesalesServiceRequest serviceRequest)";
		// trace message: entry..
		if (CorePlugin.DEBUG_TRACING)
		{
			CorePlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {serviceRequest});
		}

		// log debug message
		if (CorePlugin.DEBUG_LOGGING) {
			// serviceRequest is dereferenced here and below, so a null request fails with a
			// NullPointerException.
			String logText = CorePlugin.getFormattedMessage("TelesalesController.LogDebug.serviceRequest", serviceRequest.getId());
			CorePlugin.log(new Status(IStatus.OK, CorePlugin.getUniqueIdentifier(), IStatus.OK, logText, null));
		}
		
		// get communications service ID
		String commServiceId = TelesalesServiceRequestFactory.find(serviceRequest.getId()).getCommServiceId();

		// get Telesales request handler
		ITelesalesRequestHandler requestHandler = TelesalesServiceRequestFactory.getRequestHandler(serviceRequest.getId());

		// provide service request bean with context object
		serviceRequest.setServiceRequestContext(ContextManager.createServiceRequestContext());
	
		// initialize Telesales request handler 
		requestHandler.init(serviceRequest);
		
		Object request = requestHandler.getRequest();
		Object response = null;
		
		// A null request or an unknown comm service skips sending, so handleResponse is then given
		// a null response.
		if (request != null) {
			// get service context
			ServiceContext serviceContext = requestHandler.getServiceContext();
	
			// get communications service
			ITelesalesCommService commService = TelesalesCommServiceFactory.getCommService(commServiceId);
			
			if (commService != null) {
				try
				{
				    response = commService.send(serviceContext,request);
				}
				catch(TelesalesServicesException tse)
				{
					// The reason code is narrowed from long to int, so values outside the int
					// range wrap around.
					int reasonCode = new Long(tse.getReasonCode()).intValue();
					String description = tse.getLocalizedMessage();
					// Falls back to a generic message so the status never shows an empty
					// description.
					if (description == null || description.trim().length() == 0)
					{
						// no message available, use the generic error message
						description = Resources.getString("TelesalesJobScheduler.ErrorDialog.message");
					}
					TelesalesRequestStatus status = new TelesalesRequestStatus(IStatus.ERROR,CorePlugin.getUniqueIdentifier(), 
							reasonCode,description ,tse,null);
					if (CorePlugin.DEBUG_TRACING)
					{
						CorePlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {status});
					}
					// On a service failure the handler's handleResponse is never called; the error
					// status is returned directly.
					return status;
				}
					
			}
		}
		// handle the response 
		TelesalesRequestStatus retStatus = requestHandler.handleResponse(response);
		if (CorePlugin.DEBUG_TRACING)
		{
			CorePlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {retStatus});
		}
		
		return retStatus;
	}
	
	/**
	 * Returns the label of the specified service request, or the ID itself
	 * if the service request cannot be found.
	 * 
	 * @param serviceRequestId
	 * @return the service request label
	 */
	public String getServiceRequestLabel(String serviceRequestId) {
		final String METHODNAME = "getServiceRequestLabel(String serviceRequestId)";
		// trace message: entry..
		if (CorePlugin.DEBUG_TRACING)
		{
			CorePlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {serviceRequestId});
		}
		try	{
			// A null from find() for an unknown ID is reported through the caught
			// NullPointerException, which also catches one thrown inside getServiceRequestLabel.
			return TelesalesServiceRequestFactory.find(serviceRequestId).getServiceRequestLabel();
		} catch(NullPointerException npe) {
			// log error
			String message = CorePlugin.getFormattedMessage("TelesalesController.LogError.serviceRequestNotFoundException", serviceRequestId);
			CorePlugin.log(new Status(IStatus.ERROR, CorePlugin.getUniqueIdentifier(), IStatus.ERROR, message, npe));

			// return String representation of service request id
			if (CorePlugin.DEBUG_TRACING)
			{
				CorePlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {serviceRequestId});
			}
			// The exit trace on this path logs the ID rather than a result, and the success path
			// logs no exit trace.
			return serviceRequestId;
		}
	}
}
