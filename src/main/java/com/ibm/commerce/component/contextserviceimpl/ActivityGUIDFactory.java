/*
 * Hands out activity GUIDs from one shared instance. Each call asks the key manager for the next
 * key of the ctxmgmt table and wraps it in an ActivityGUID, so every call consumes a fresh key.
 * Any failure in getting the key or building the GUID is rethrown as a
 * BusinessContextServiceException. That exception keeps the original as its cause and passes the
 * original's text as the message parameter.
 */
package com.ibm.commerce.component.contextserviceimpl;

import com.ibm.commerce.component.contextservice.ActivityGUID;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.context.ras.WcBusinessContextMessage;
import com.ibm.commerce.context.ras.WcBusinessContextMessageHelper;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.ras.ECTrace;

/**
 * Generates the GUIDs of new business context activities: the next key of the context
 * management table (CTXMGMT), so that each activity row gets its own ID.
 */
public final class ActivityGUIDFactory {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASS_NAME = ActivityGUIDFactory.class.getName();

	/** The table whose keys the activity GUIDs are. */
	private static final String CTXMGMT_TABLE = "ctxmgmt";

	/**
	 * Created once when the class loads; the factory has no fields, so threads sharing it share no
	 * state.
	 */
	private static final ActivityGUIDFactory INSTANCE = new ActivityGUIDFactory();

	private ActivityGUIDFactory() {
	}

	public static ActivityGUIDFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * @return a new activity GUID
	 * @throws BusinessContextServiceException
	 *             when no key can be obtained
	 */
	public ActivityGUID generate() throws BusinessContextServiceException {
		final String strMethodName = "generate()";
		try {
			ActivityGUID guid = new ActivityGUID(ECKeyManager.singleton().getNextKey(CTXMGMT_TABLE));
			ECTrace.trace(52L, CLASS_NAME, strMethodName, "Generated activity GUID " + guid);
			return guid;
		} catch (Exception e) {
			// Every exception is caught, not only those of the key manager, so callers need to
			// handle just the service exception.
			throw new BusinessContextServiceException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_GENERIC_SYSTEM_EXCEPTION,
					CLASS_NAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(e.toString()), e);
		}
	}
}
