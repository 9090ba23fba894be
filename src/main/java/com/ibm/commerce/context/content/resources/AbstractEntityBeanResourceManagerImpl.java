package com.ibm.commerce.context.content.resources;

import com.ibm.commerce.context.content.objects.EntityCreationData;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.ejb.DuplicateKeyException;

/**
 * Utility class to provide implementation support for Entity Bean based Resources.
 */
public abstract class AbstractEntityBeanResourceManagerImpl extends AbstractResourceManagerImpl implements ResourceManager {

    private final static String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

    private static final String CLASSNAME = AbstractEntityBeanResourceManagerImpl.class.getName();

    /**
     * Creates the access bean for the resource. The access bean class is taken from an
     * {@link EntityBeanCreationDelegator} when one is supplied, otherwise from the resource manager metadata.
     * 
     * 
     * @param resource creation data passed to the access bean constructor.
     * @return the created access bean.
     * @throws DuplicateKeyException if resource against the managed component constraints.
     * @throws Exception the exception raised by the access bean constructor, or a reflection failure.
     */
    @Override
    protected Object createResource(Object resource) throws DuplicateKeyException, Exception {

        // Method name passed to every trace call so entry, trace and exit lines match.
        final String METHODNAME = "createResource(Object resource)";

        if (WcContentTraceLogger.isLoggableEntryExit()) {

            // The argument array is built only when entry tracing is on, so a disabled logger
            // costs no allocation.
            Object obj[] = { resource };

            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }

        try {

            // created by reflectively invoking the access bean constructor
            //
            Object workspaceAccessBean = null;

            Class accessBeanClass = null;

            // A delegator names its own access bean class, which lets one manager build several
            // bean types; otherwise the metadata class is used.
            if (resource instanceof EntityBeanCreationDelegator) {

                EntityBeanCreationDelegator delegator = (EntityBeanCreationDelegator) resource;

                // A missing class surfaces as ClassNotFoundException, which this method does not
                // catch and passes to the caller unchanged.
                accessBeanClass = Class.forName(delegator.getConstructorClassName());
            }
            else {

                // use the resource class configured in the resource manager metadata
                //
                accessBeanClass = Class.forName(this.getMetaData().getResourceClassName());
            }
            
            if (WcContentTraceLogger.isLoggableTrace()) {

                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Access bean =" + accessBeanClass.getName());
            }

            // The constructor is looked up by exact parameter type, so the access bean must
            // declare a public constructor taking EntityBeanCreationData, or EntityCreationData
            // when the resource is one.
            Class parms[] = { EntityBeanCreationData.class };

            // EntityCreationData takes precedence; a resource implementing both interfaces needs
            // the EntityCreationData constructor.
            if (resource instanceof EntityCreationData) {

                parms = new Class[] { EntityCreationData.class };

            }

            // the resource is passed as the single constructor argument
            //
            Object[] args = { resource };

            // Obtain reference to the access bean constructor.

            Constructor myConstructor = accessBeanClass.getConstructor(parms);

            if (WcContentTraceLogger.isLoggableTrace()) {

                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "create " + accessBeanClass.getName());
            }

            // Reflection wraps anything the constructor throws, such as a DuplicateKeyException,
            // in InvocationTargetException.
            workspaceAccessBean = myConstructor.newInstance(args);

            if (WcContentTraceLogger.isLoggableTrace()) {

                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "access bean created");
            }

            return workspaceAccessBean;

        }
        catch (InvocationTargetException ite) {

            if (WcContentTraceLogger.isLoggableTrace()) {

                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(ite));
            }

            // Unwrapping restores the constructor's own exception so callers can still catch
            // DuplicateKeyException by type.
            Throwable t = ite.getTargetException();

            if (t instanceof Exception) {

                throw(Exception) t;
            }

            // Errors and other non-Exception throwables are wrapped, because this method may throw
            // only checked Exceptions.
            throw new Exception(t);
        }
        finally {

            // Exit is traced in finally so it is logged on both normal return and exception.
            if (WcContentTraceLogger.isLoggableEntryExit()) {

                WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
            }

        }
    }

    /**
     * Commits the copy helper of the access bean, when one is supplied.
     * 
     * 
     * @param resource access bean whose state is to be committed.
     * 
     */
    @Override
    protected void updateResource(Object resource) throws Exception {

        final String METHODNAME = "updateResource(Object resource)";

        if (WcContentTraceLogger.isLoggableEntryExit()) {

            Object obj[] = { resource };

            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }

        try {

            // A null resource is ignored; a non-null one must be an AbstractEntityAccessBean or a
            // ClassCastException follows.
            if (resource != null) {

                ((AbstractEntityAccessBean) resource).commitCopyHelper();
            }

        }
        finally {

            if (WcContentTraceLogger.isLoggableEntryExit()) {

                WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
            }
        }
    }

    /**
     * Removes the EJB behind the access bean, when one is supplied.
     * 
     * 
     * @param resource access bean to be deleted.
     * @throws Exception if the EJB cannot be removed.
     */
    @Override
    protected void deleteResource(Object resource) throws Exception {

        final String METHODNAME = "deleteResource(Object resource)";

        if (WcContentTraceLogger.isLoggableEntryExit()) {

            Object obj[] = { resource };

            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }

        try {

            // A null resource is ignored; removal goes through the EJB reference, so the access
            // bean must be bound to an existing EJB.
            if (resource != null) {

                ((AbstractEntityAccessBean) resource).getEJBRef().remove();
            }

        }
        finally {

            if (WcContentTraceLogger.isLoggableEntryExit()) {

                WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
            }

        }
    }

    /**
     * Must be overridden by subclasses; this implementation always throws a RuntimeException.
     * 
     * 
     * @param managedResource identity of the resource.
     * @return never returns normally.
     * @throws Exception never thrown by this implementation.
     */
    @Override
    protected Object getManagedResource(Object managedResource) throws Exception {

        final String METHODNAME = "getManagedResource(Object managedResource)";

        if (WcContentTraceLogger.isLoggableEntryExit()) {

            Object obj[] = { managedResource };

            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }

        try {

            // Thrown inside try so the finally block still records the exit trace.
            throw new RuntimeException(CLASSNAME+"."+METHODNAME+" needs to be over written.");
        }
        finally {

            if (WcContentTraceLogger.isLoggableEntryExit()) {

                WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
            }

        }
    }
}
