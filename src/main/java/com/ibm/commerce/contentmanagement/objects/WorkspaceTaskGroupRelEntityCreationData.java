/*
 * Carrier for the two ids used to create a relation entity through the EntityCreationData create
 * path. copyFromAccessBean fills the ids from an access bean's cached values. The ids are private,
 * so reset and copyFields, which rely on getFields, skip them and act only on public instance
 * fields of the runtime class.
 */
package com.ibm.commerce.contentmanagement.objects;

public class WorkspaceTaskGroupRelEntityCreationData implements com.ibm.commerce.context.content.objects.EntityCreationData {

	public static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008";
private java.lang.Long workspaceId;
public java.lang.Long getWorkspaceId() {
	return workspaceId;
}
public void setWorkspaceId(java.lang.Long newWorkspaceId) {
	workspaceId = newWorkspaceId;
}
private java.lang.Long taskGroupId;
public java.lang.Long getTaskGroupId() {
	return taskGroupId;
}
public void setTaskGroupId(java.lang.Long newTaskGroupId) {
	taskGroupId = newTaskGroupId;
}
/**
 * Sets every public non-final, non-static field to null.
 */
public void reset() throws java.lang.IllegalAccessException {
    // getFields returns the public fields of the runtime class, including inherited ones, so
    // public fields a subclass declares are cleared too.
    java.lang.reflect.Field[] flds = getClass().getFields();
    for (int i = 0; i < flds.length; i++) {
        int modifiers = flds[i].getModifiers();
        if (!java.lang.reflect.Modifier.isFinal(modifiers) && !java.lang.reflect.Modifier.isStatic(modifiers))
            flds[i].set(this, null);
        }
}
/**
 * Copies every public non-final, non-static field onto the same-named field of the bean.
 */
public void copyFields(com.ibm.commerce.base.objects.ECEntityBean entityBeanBase) throws java.lang.IllegalAccessException, java.lang.NoSuchFieldException {
    com.ibm.commerce.contentmanagement.objimpl.WorkspaceTaskGroupRelBeanBase beanBase =
	(com.ibm.commerce.contentmanagement.objimpl.WorkspaceTaskGroupRelBeanBase)entityBeanBase;
    Class beanBaseClass = beanBase.getClass();
    java.lang.reflect.Field[] flds = getClass().getFields();
    for (int i = 0; i < flds.length; i++) {
        int modifiers = flds[i].getModifiers();
        if (!java.lang.reflect.Modifier.isFinal(modifiers) && !java.lang.reflect.Modifier.isStatic(modifiers))
              beanBaseClass.getField(flds[i].getName()).set(beanBase, flds[i].get(this));
        }
}
public void copyFromAccessBean(WorkspaceTaskGroupRelAccessBean accessBean) throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {

workspaceId		= accessBean.getWorkspaceId();
taskGroupId		= accessBean.getTaskGroupId();

}
}
