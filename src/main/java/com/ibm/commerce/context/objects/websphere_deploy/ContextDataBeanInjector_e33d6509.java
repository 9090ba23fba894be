package com.ibm.commerce.context.objects.websphere_deploy;

/**
 * ContextDataBeanInjector_e33d6509 is the interface used
 * to inject values in to a ContextDataBean.
 * <p>
 *
 **/
public interface ContextDataBeanInjector_e33d6509 extends com.ibm.ws.ejbpersistence.beanextensions.EJBPartialInjector {

	/**
	 * This method provides values to inject
	 *
	 * @return void the return type for the local home method
	 * @param _contextmanagementKey the ContextManagementKey
	 * @param iRecord recordtype. holds column data from the row of the backing store.
	**/
	void findContextdataByContextmanagementKey_Local(com.ibm.commerce.context.objects.ContextManagementKey _contextmanagementKey, javax.resource.cci.IndexedRecord iRecord);

}
