package com.ibm.commerce.context.content.resources.file.objects.websphere_deploy;

/**
 * Puts the fields of a managed file storage bean, or its key, into the input record of a persistence function.
 */
public interface ManagedFileStorageBeanInjector_1c7d263d extends com.ibm.ws.ejbpersistence.beanextensions.EJBPartialInjector {

}
