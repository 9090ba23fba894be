package com.ibm.commerce.context.objects.websphere_deploy;

/**
 * ContextManagementBeanInternalLocalHome_784cf22f is the Local Home interface for the
 * ContextManagementBean.
 * <p>
 *
 **/
public interface ContextManagementBeanInternalLocalHome_784cf22f  {

	/**
	 * This method could be used to lookup ContextManagementBean by PrimaryKey
	 *
	 * @return ContextManagementLocal
	 *@param _activityId ContextManagementKey
	 **/
	public com.ibm.commerce.context.objects.ContextManagementLocal findByPrimaryKeyForCMR(com.ibm.commerce.context.objects.ContextManagementKey _activityId) throws javax.ejb.FinderException;

	/**
	 * This method finds the referencing ContextManagementBean by the passed in ContextDataKey
	 *
	 * @return ContextManagementLocal
	 *@param _contextdataKey the ContextDataKey
	 **/
	public com.ibm.commerce.context.objects.ContextManagementLocal findContextmanagementByContextdataKey_Local(com.ibm.commerce.context.objects.ContextDataKey _contextdataKey) throws javax.ejb.FinderException;

}
