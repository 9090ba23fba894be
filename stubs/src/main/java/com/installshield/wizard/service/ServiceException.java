// Stand-in for the installer toolkit: a wizard service could not do what was asked.
package com.installshield.wizard.service;

public class ServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	public ServiceException(String message) {
		super(message);
	}

	public ServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
