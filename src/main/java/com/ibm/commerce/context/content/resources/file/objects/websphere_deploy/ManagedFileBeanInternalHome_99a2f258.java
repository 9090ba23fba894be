package com.ibm.commerce.context.content.resources.file.objects.websphere_deploy;

/**
 * The container's own view of the managed file remote home.
 */
public interface ManagedFileBeanInternalHome_99a2f258 extends javax.ejb.EJBHome {

}
