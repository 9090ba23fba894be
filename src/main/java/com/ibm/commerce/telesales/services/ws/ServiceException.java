package com.ibm.commerce.telesales.services.ws;

/*Defines a error structure containing information related to issues encountered during the invocation of an operation on the Telesales web service.  Service Exceptions can explain the error with a message as well as symptom data; the correlation identifier is a value that can be used to link a specific request to errors.  Parameter errors describe the failing parameters.*/
public class ServiceException extends Exception {
	/**
	 * Its own message field shadows the one held by Throwable, so a ServiceException created
	 * without setMessage reports a null getMessage.
	 */
	public ServiceException() 	{
	
	}

	public ServiceException(String message) 	{
		super(message);
		
	}
	
	private String correlationIdentifier;
	
	public String getCorrelationIdentifier()	{
		return this.correlationIdentifier;
	
	}
	
	public void setCorrelationIdentifier(String value)	{
		this.correlationIdentifier = value;
	
	}

	
	private long reasonCode;
	
	public long getReasonCode()	{
		return this.reasonCode;
	
	}
	
	public void setReasonCode(long value)	{
		this.reasonCode = value;
	
	}

	
	private String message;
	
	/**
	 * This returns the field set through setMessage, not the message passed to the constructor.
	 */
	public String getMessage()	{
		return this.message;
	
	}
	
	public void setMessage(String value)	{
		this.message = value;
	
	}

	
	private String localizedMessage;
	
	public String getLocalizedMessage()	{
		return this.localizedMessage;
	
	}
	
	public void setLocalizedMessage(String value)	{
		this.localizedMessage = value;
	
	}

	
	private String[] symptomData;
	
	public String[] getSymptomData()	{
		return this.symptomData;
	
	}
	
	public void setSymptomData(String[] value)	{
		this.symptomData = value;
	
	}

	/**
	 * Indexed access throws NullPointerException until an array has been set, and it throws for an
	 * out-of-range index. It never grows the array.
	 */
	public String getSymptomData(int index )	{
		return this.symptomData[index];
	
	}
	
	public void setSymptomData(int index, String  value)	{
		this.symptomData[index] = value;
	
	}

	
	private ServiceParameterError[] serviceParameterErrors;
	
	public ServiceParameterError[] getServiceParameterErrors()	{
		return this.serviceParameterErrors;
	
	}
	
	public void setServiceParameterErrors(ServiceParameterError[] value)	{
		this.serviceParameterErrors = value;
	
	}

	public ServiceParameterError getServiceParameterErrors(int index )	{
		return this.serviceParameterErrors[index];
	
	}
	
	/**
	 * Like the symptom-data accessors, this writes into the existing array only, so the array must
	 * be set and large enough beforehand.
	 */
	public void setServiceParameterErrors(int index, ServiceParameterError  value)	{
		this.serviceParameterErrors[index] = value;
	
	}

	
	private boolean recoverable;
	
	public boolean isRecoverable()	{
		return this.recoverable;
	
	}
	
	public void setRecoverable(boolean value)	{
		this.recoverable = value;
	
	}

	
		
}
