package com.ibm.commerce.context.objects.websphere_deploy;

/**
 * ContextDataBeanInternalLocalHome_e33d6509 is the Local Home interface for the
 * ContextDataBean.
 * <p>
 *
 **/
public interface ContextDataBeanInternalLocalHome_e33d6509  {

	/**
	 * This method finds the ContextDataBeans by the passed in ContextManagementKey
	 *
	 * @return Collection
	 *@param _contextmanagementKey the ContextManagementKey
	 **/
	public java.util.Collection findContextdataByContextmanagementKey_Local(com.ibm.commerce.context.objects.ContextManagementKey _contextmanagementKey) throws javax.ejb.FinderException;

}
