/*
 * Handles content context events: when an event carries ContentContextEventData, its numeric type
 * picks one action. The action is to register a workspace, commit or roll back the resource
 * containers of a workspace, taskgroup and task, remove that task's business object metadata, or
 * deallocate and unregister a workspace. Each checked failure from the content utility service or
 * the ResourceContainerManager singleton goes to the trace log as a full stack trace when tracing
 * is on, then is rethrown wrapped in an ECSystemException. Any other event passes through with
 * only entry and exit tracing.
 */
package com.ibm.commerce.context.content.resources;

import com.ibm.commerce.context.content.events.ContentContextEventData;
import com.ibm.commerce.context.content.objects.ContentUtilityServiceHelper;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.event.WCSEvent;
import com.ibm.commerce.event.WCSEventListener;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * The class <code>ResourceContentContextEventListener</code> is responsible for handling
 * content management orchestration events. The class is responsible for processing
 * activity that took place, so as to manage resources required for a specific business
 * object in a specific workspace, taskgroup, and task.
 *<p>
 *@see com.ibm.commerce.context.content.resources.ResourceContainer
 *@see com.ibm.commerce.context.content.ContentContext
 */
public class ResourceContentContextEventListener implements WCSEventListener 
{

  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

  /**
   * This class name.
   */
  private static final String CLASSNAME = ResourceContentContextEventListener.class.getName();

  /**
   * Constructor. Creates a new <code>ResourceContentContextEventListener</code>.
   */
  public ResourceContentContextEventListener()
  {
    super();
  }

  /**
   * Determines if a transaction is required.
   * Note: this is a required method of WCSEventListener.java interface.
   * @return A <code>boolean</code> indicating whether or not a transaction is required.
   */
  public boolean isTransactionRequired() 
  {
    // Returns true for every event, so this listener always declares that its work needs a
    // transaction.
    return true;
  }

  /**
   * Handles a content context event by dispatching on its event type.
   * @param ae The event to process.
   * @exception ECException Thrown when the event could not be processed.
   */
  public void processActivityEvent(WCSEvent ae) throws ECException {
    // Names this method in the entry and exit trace, in the stack trace text and in each
    // ECSystemException raised below.
    final String METHODNAME = "processActivityEvent(WCSEvent ae)";
    // The argument array is built only when entry/exit tracing is enabled, so untraced calls do no
    // extra allocation.
    if( WcContentTraceLogger.isLoggableEntryExit() )
    {
      final Object[] object = {ae};
      WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
    }
    // A null payload or one of another type fails this instanceof test, so such events do nothing
    // and only reach the exit trace.
    if (ae.getEventData() instanceof ContentContextEventData) 
    {
      final ContentContextEventData ccd = (ContentContextEventData) ae.getEventData();
      // Only codes 0, 1, 2, 3 and 5 trigger work; code 4 and any other value fall to the default
      // branch and are ignored.
      switch ( ccd.getEventType() )
      {
        case 0 :
        {
          // Register the workspace.
          try
          {
            // Code 0: the workspace from the event data is handed to the content utility service
            // for registration; a lookup failure surfaces as NamingException and a database
            // failure as SQLException.
            ContentUtilityServiceHelper.getContentUtilityService().registerWorkspace(ccd.getWorkspace());
          }
          catch(NamingException ne)
          {
            if(WcContentTraceLogger.isLoggableTrace())
            {
              // The stack trace is printed into an in-memory buffer so the trace log receives it
              // as one string. The PrintStream is closed in finally, and the bytes are decoded
              // with the platform default charset.
              final ByteArrayOutputStream out = new ByteArrayOutputStream();
              PrintStream stream = null;
              try
              {
                stream = new PrintStream(out);
                ne.printStackTrace(stream);
              }
              finally
              {
                if(stream != null)
                {
                  stream.close();
                }
              }
              WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new String(out.toByteArray()));
            }
            // Rethrowing ends the method at once, so the exit trace at the end of the method is
            // skipped on every failure path.
            throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME ,ne);
          }
          catch(SQLException se)
          {
            if(WcContentTraceLogger.isLoggableTrace())
            {
              final ByteArrayOutputStream out = new ByteArrayOutputStream();
              PrintStream stream = null;
              try
              {
                stream = new PrintStream(out);
                se.printStackTrace(stream);
              }
              finally
              {
                if(stream != null)
                {
                  stream.close();
                }
              }
              WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new String(out.toByteArray()));
            }
            throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME ,se);
          }
          break;
        }
        case 1 :
        {
          // Commit the resource containers.
          try
          {
            // Code 1: the container manager commits the resources held for this exact workspace,
            // taskgroup and task; the only checked failure is ResourceException.
            ResourceContainerManager.singleton().commit(ccd.getWorkspace(), ccd.getTaskGroup(), ccd.getTask());
          }
          catch(ResourceException re)
          {
            if(WcContentTraceLogger.isLoggableTrace())
            {
              final ByteArrayOutputStream out = new ByteArrayOutputStream();
              PrintStream stream = null;
              try
              {
                stream = new PrintStream(out);
                // ResourceException prints its own trace, then a "-- cause --" line, then the
                // wrapped cause's trace when a cause is set, so all of this lands in the traced
                // string.
                re.printStackTrace(stream);
              }
              finally
              {
                if(stream != null)
                {
                  stream.close();
                }
              }
              WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new String(out.toByteArray()));
            }
            // The ResourceException is kept as the nested exception of the ECSystemException, so
            // callers can still reach the original cause chain.
            throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME ,re);
          }
          break;
        }
        case 2 :
        {
          // Roll back the resource containers.
          try
          {
            // Code 2: same triple as the commit case, but the container manager rolls the
            // resources back instead; failures are handled identically.
            ResourceContainerManager.singleton().rollback(ccd.getWorkspace(), ccd.getTaskGroup(), ccd.getTask());
          }
          catch(ResourceException re)
          {
            if(WcContentTraceLogger.isLoggableTrace())
            {
              final ByteArrayOutputStream out = new ByteArrayOutputStream();
              PrintStream stream = null;
              try
              {
                stream = new PrintStream(out);
                re.printStackTrace(stream);
              }
              finally
              {
                if(stream != null)
                {
                  stream.close();
                }
              }
              WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new String(out.toByteArray()));
            }
            throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME ,re);
          }
          break;
        }
        case 3 :
        {
          // Remove the business object meta data.
          try
          {
            // Code 3: metadata for business objects is removed for the given workspace, taskgroup
            // and task through the content utility service.
            ContentUtilityServiceHelper.getContentUtilityService().removeBusinessObjectMetaData(ccd.getWorkspace(), ccd.getTaskGroup(), ccd.getTask());
          }
          catch(NamingException ne)
          {
            if(WcContentTraceLogger.isLoggableTrace())
            {
              final ByteArrayOutputStream out = new ByteArrayOutputStream();
              PrintStream stream = null;
              try
              {
                stream = new PrintStream(out);
                ne.printStackTrace(stream);
              }
              finally
              {
                if(stream != null)
                {
                  stream.close();
                }
              }
              WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new String(out.toByteArray()));
            }
            throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME ,ne);
          }
          catch(SQLException se)
          {
            if(WcContentTraceLogger.isLoggableTrace())
            {
              final ByteArrayOutputStream out = new ByteArrayOutputStream();
              PrintStream stream = null;
              try
              {
                stream = new PrintStream(out);
                se.printStackTrace(stream);
              }
              finally
              {
                if(stream != null)
                {
                  stream.close();
                }
              }
              WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new String(out.toByteArray()));
            }
            throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME ,se);
          }
          break;
        }
        case 5 :
        {
          // Deallocate and unregister the workspace.
          try
          {
            // Code 5: deallocation runs before unregistration. If deallocation throws, the
            // workspace stays registered, because the unregister call is never reached.
            ContentUtilityServiceHelper.getContentUtilityService().deallocateWorkspace(ccd.getWorkspace());
            // A second service lookup is made here rather than reusing the first; a
            // NamingException from it is handled the same way.
            ContentUtilityServiceHelper.getContentUtilityService().unregisterWorkspace(ccd.getWorkspace());
          }
          catch(NamingException ne)
          {
            if(WcContentTraceLogger.isLoggableTrace())
            {
              final ByteArrayOutputStream out = new ByteArrayOutputStream();
              PrintStream stream = null;
              try
              {
                stream = new PrintStream(out);
                ne.printStackTrace(stream);
              }
              finally
              {
                if(stream != null)
                {
                  stream.close();
                }
              }
              WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new String(out.toByteArray()));
            }
            throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME ,ne);
          }
          catch(SQLException se)
          {
            if(WcContentTraceLogger.isLoggableTrace())
            {
              final ByteArrayOutputStream out = new ByteArrayOutputStream();
              PrintStream stream = null;
              try
              {
                stream = new PrintStream(out);
                se.printStackTrace(stream);
              }
              finally
              {
                if(stream != null)
                {
                  stream.close();
                }
              }
              WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new String(out.toByteArray()));
            }
            // As in the other branches, the SQLException becomes the nested cause of a generic
            // ECSystemException attributed to this class and method.
            throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME ,se);
          }
          break;
        }
        // Unknown type codes are deliberately not errors: no exception is thrown and no trace
        // entry is written for them.
        default :
        {
          // Nothing to do here.
          break;
        }
      }
    }
    // Reached only when no branch threw, so exit tracing marks a successful or ignored event.
    if( WcContentTraceLogger.isLoggableEntryExit() ) 
    {
      WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
    }
  }
    
}//ResourceContentContextEventListener
