/*
 * Looks up the registry named by the request property registryName in the RegistryManager
 * singleton and refreshes it. A missing name or an unknown registry becomes an application error,
 * and any other failure of the refresh becomes a system error. The local variant inherits this
 * method unchanged.
 */
package com.ibm.commerce.scheduler.commands;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.Registry;
import com.ibm.commerce.registry.RegistryManager;

/**
 * Refreshes the registry named by the request property "registryName" through the registry
 * manager of the server.
 */
public class UpdateRegistryCmdImpl extends ControllerCommandImpl implements UpdateRegistryCmd {

	private static final String CLASSNAME = UpdateRegistryCmdImpl.class.getName();

	/** The request property naming the registry. */
	public static final String REGISTRY_NAME = "registryName";

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		super.performExecute();
		// Without request properties the name counts as missing, so both cases end in the
		// missing-parameter error below.
		String registryName = getRequestProperties() == null ? null : getRequestProperties().getString(REGISTRY_NAME, null);
		if (registryName == null) {
			throw new ECApplicationException(ECMessage._ERR_CMD_MISSING_PARAM, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(REGISTRY_NAME));
		}
		Registry registry = RegistryManager.singleton().getRegistry(registryName);
		// A name that RegistryManager does not know comes back as null and is reported as an
		// invalid parameter rather than a missing one.
		if (registry == null) {
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(REGISTRY_NAME));
		}
		ECTrace.trace(0L, CLASSNAME, METHODNAME, "refreshing " + registryName);
		try {
			// An ECException from refresh passes through unchanged; any other exception is
			// wrapped, with its toString as the message parameter and the exception itself kept as
			// the cause.
			registry.refresh();
		} catch (ECException e) {
			throw e;
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
	}
}
