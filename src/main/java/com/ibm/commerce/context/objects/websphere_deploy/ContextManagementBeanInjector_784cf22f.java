package com.ibm.commerce.context.objects.websphere_deploy;

/**
 * ContextManagementBeanInjector_784cf22f is the interface used
 * to inject values in to a ContextManagementBean.
 * <p>
 *
 **/
public interface ContextManagementBeanInjector_784cf22f extends com.ibm.ws.ejbpersistence.beanextensions.EJBPartialInjector {

	/**
	 * This method provides values to inject
	 *
	 * @return void the return type for the 2 parameter bean method
	 * @param _callerId Long
	 * @param _status String
	 * @param iRecord recordtype. holds column data from the row of the backing store.
	**/
	void ejbFindContextManagementByCallerIdAndStatus(java.lang.Long _callerId, java.lang.String _status, javax.resource.cci.IndexedRecord iRecord);

	/**
	 * This method provides values to inject
	 *
	 * @return void the return type for the 4 parameter bean method
	 * @param _callerId Long
	 * @param _runAsId Long
	 * @param _storeId Integer
	 * @param _status String
	 * @param iRecord recordtype. holds column data from the row of the backing store.
	**/
	void ejbFindContextManagementByCallerIdRunAsIdStoreIdStatus(java.lang.Long _callerId, java.lang.Long _runAsId, java.lang.Integer _storeId, java.lang.String _status, javax.resource.cci.IndexedRecord iRecord);

	/**
	 * This method provides values to inject
	 *
	 * @return void the return type for the local home method
	 * @param _contextdataKey the ContextDataKey
	 * @param iRecord recordtype. holds column data from the row of the backing store.
	**/
	void findContextmanagementByContextdataKey_Local(com.ibm.commerce.context.objects.ContextDataKey _contextdataKey, javax.resource.cci.IndexedRecord iRecord);

}
