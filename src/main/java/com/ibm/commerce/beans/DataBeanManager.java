/*
 * Every public activate overload gathers a command context and request properties and ends in the
 * private three-argument activate. They come from request attributes, from the context itself, or
 * as nulls. That method sets the request properties on an input data bean. It then either gives a
 * smart data bean its context and populates it, or refreshes an entity access bean's copy helper.
 * The access-control switch is kept per thread in a ThreadLocal. A caller that changes it should
 * restore the previous value it gets back; passing null back removes the entry.
 */
package com.ibm.commerce.beans;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Activates data beans for pages and commands. An input data bean gets the request's properties;
 * a smart data bean also gets the command context and is populated, and a data bean made on an
 * access bean reads its entity's fields. The web controller leaves the command context and the
 * request's properties in the request's attributes "CommandContext" and "RequestProperties".
 * Whether access to protected beans is checked can be switched off for the running thread.
 * A page may hand a data bean through a variable of its access bean's type, so beans are taken as objects.
 */
public class DataBeanManager {

   private static final String CLASSNAME = DataBeanManager.class.getName();

   /** The request attribute that holds the command context of the request. */
   public static final String COMMAND_CONTEXT_ATTRIBUTE = "CommandContext";

   /** The request attribute that holds the request's properties. */
   public static final String REQUEST_PROPERTIES_ATTRIBUTE = "RequestProperties";

   /**
    * An unset value counts as checking on.
    */
   private static final ThreadLocal<Boolean> accessControlChecking = new ThreadLocal<Boolean>();

   private DataBeanManager() {
   }

   /**
    * Switches the access check of the data beans activated by this thread on or off, and returns
    * the setting it had before (null when it was never set), so that the caller can put it back.
    */
   public static Boolean setAccessControlChecking(Boolean checking) {
      Boolean previous = accessControlChecking.get();
      if (checking == null) {
         // Removed rather than set to null, so the thread keeps no entry and the default of
         // checking on applies again.
         accessControlChecking.remove();
      } else {
         accessControlChecking.set(checking);
      }
      return previous;
   }

   /** Whether the data beans activated by this thread are checked; they are unless switched off. */
   public static boolean isAccessControlChecking() {
      Boolean checking = accessControlChecking.get();
      return checking == null || checking.booleanValue();
   }

   /** Activates the bean with the command context and the request's properties kept in the request. */
   public static void activate(Object dataBean, ServletRequest request) throws Exception {
      // Either attribute may be missing and give null, which the private activate accepts: no
      // properties are set and a smart bean gets a null context.
      CommandContext commandContext = (CommandContext) request.getAttribute(COMMAND_CONTEXT_ATTRIBUTE);
      TypedProperty requestProperties = (TypedProperty) request.getAttribute(REQUEST_PROPERTIES_ATTRIBUTE);
      activate(dataBean, commandContext, requestProperties);
   }

   /**
    * Activates a bean that is made from the request alone (an input data bean such as a report)
    * with the command context and the request's properties kept in the request: a failure of the
    * bean comes as a ServletException, as the pages' methods that read such beans throw.
    */
   public static void activate(InputDataBeanImpl dataBean, ServletRequest request) throws ServletException {
      try {
         // The cast to Object makes the call resolve to the general overload rather than to this
         // one, which would recurse.
         activate((Object) dataBean, request);
      } catch (ServletException e) {
         throw e;
      } catch (RuntimeException e) {
         // Unchecked exceptions pass unchanged; only checked ones other than ServletException are
         // wrapped.
         throw e;
      } catch (Exception e) {
         throw new ServletException(e);
      }
   }

   public static void activate(Object dataBean, HttpServletRequest request, HttpServletResponse response)
         throws Exception {
      // The response is not used; the request's attributes supply everything.
      activate(dataBean, (ServletRequest) request);
   }

   /** The form that the alias bean tag looks up by its parameter types (DataBean, request, response). */
   public static void activate(DataBean dataBean, HttpServletRequest request, HttpServletResponse response)
         throws Exception {
      // Both casts are needed to reach the two-argument Object overload rather than this one.
      activate((Object) dataBean, (ServletRequest) request);
   }

   /** Activates the bean with the command context given and the request's properties it holds. */
   public static void activate(Object dataBean, CommandContext commandContext) throws Exception {
      // A null context gives null properties as well.
      activate(dataBean, commandContext,
            commandContext == null ? null : commandContext.getRequestProperties());
   }

   public static void activate(Object dataBean, CommandContext commandContext, HttpServletResponse response)
         throws Exception {
      activate(dataBean, commandContext);
   }

   /** Activates a bean that needs no request: a smart data bean is populated without a context. */
   public static void activate(DataBean dataBean) throws ECException {
      try {
         // The casts select the private overload; with no properties, an input bean keeps the ones
         // it already has.
         activate(dataBean, (CommandContext) null, (TypedProperty) null);
      } catch (ECException e) {
         throw e;
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, "activate",
               ECMessageHelper.generateMsgParms(e.toString()), e);
      }
   }

   private static void activate(Object dataBean, CommandContext commandContext, TypedProperty requestProperties)
         throws Exception {
      final String METHODNAME = "activate";
      ECTrace.entry(0L, CLASSNAME, METHODNAME, dataBean == null ? null : dataBean.getClass().getName());
      // Properties are set before populate, so a bean that is both an input and a smart data bean
      // can read them while populating; null properties leave the bean's own untouched.
      if (dataBean instanceof InputDataBean && requestProperties != null) {
         ((InputDataBean) dataBean).setRequestProperties(requestProperties);
      }
      if (dataBean instanceof SmartDataBean) {
         SmartDataBean smartDataBean = (SmartDataBean) dataBean;
         smartDataBean.setCommandContext(commandContext);
         smartDataBean.populate();
      } else if (dataBean instanceof AbstractEntityAccessBean) {
         ((AbstractEntityAccessBean) dataBean).refreshCopyHelper();
      }
      ECTrace.exit(0L, CLASSNAME, METHODNAME);
   }
}
