/*
 * Reads the business context configuration once, when getInstance first creates the single
 * registry, and afterwards only answers lookups from two maps filled at that time: context name to
 * factory, and context set name to its list of context names. initialize walks the element
 * children of the configuration root, handing each BusinessContext element to createFactory and
 * collecting the Context names of each ContextSet. No implementation or factory class is loaded
 * until a context is first created. When a context is created, its factory loads and instantiates
 * classes by name and turns any failure into a BusinessContextServiceException with the NOT_FOUND
 * message.
 */
package com.ibm.commerce.context.util;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.context.base.BusinessContextFactory;
import com.ibm.commerce.context.base.ContextSPI;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.context.ras.WcBusinessContextMessage;
import com.ibm.commerce.context.ras.WcBusinessContextMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The configuration of the business context service: the business contexts, each with the
 * factory that creates its implementation, and the context sets, the lists of contexts an
 * activity is made of. It is read from the BusinessContextConfiguration element of the server
 * configuration:
 *
 * <pre>
 * &lt;BusinessContextConfiguration defaultContextSet="default"&gt;
 *   &lt;BusinessContext name="com.ibm.commerce.context.base.BaseContext"
 *       implementationClassName="com.ibm.commerce.context.baseimpl.BaseContextImpl"/&gt;
 *   &lt;BusinessContext name="..." factoryClassName="..."/&gt;
 *   &lt;ContextSet name="default"&gt;
 *     &lt;Context name="com.ibm.commerce.context.base.BaseContext"/&gt;
 *   &lt;/ContextSet&gt;
 * &lt;/BusinessContextConfiguration&gt;
 * </pre>
 *
 * A context with a factory class is created by a new instance of that factory; a context with an
 * implementation class by a new instance of that class.
 */
public class BusinessContextConfigurationRegistry {

   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

   private static final String CLASSNAME = BusinessContextConfigurationRegistry.class.getName();

   private static final String CONFIGURATION = "BusinessContextConfiguration";

   private static final String DEFAULT_CONTEXT_SET = "defaultContextSet";

   private static final String BUSINESS_CONTEXT = "BusinessContext";

   private static final String CONTEXT_SET = "ContextSet";

   private static final String CONTEXT = "Context";

   private static final String NAME = "name";

   private static final String FACTORY_CLASS_NAME = "factoryClassName";

   private static final String IMPLEMENTATION_CLASS_NAME = "implementationClassName";

   /**
    * Created under the class lock in getInstance, so only one registry is built even when several
    * threads ask at once; it is never replaced, so configuration changes after first use are not
    * seen.
    */
   private static BusinessContextConfigurationRegistry singleton = null;

   /** Context name to its factory. */
   private final Map factories = new HashMap();

   /** Context set name to its list of context names. */
   private final Map contextSets = new HashMap();

   private String defaultContextSetName = null;

   private BusinessContextConfigurationRegistry() {
      // Filling the maps in the constructor means the registry is complete before getInstance
      // hands it out.
      initialize();
   }

   /**
    * @return the registry, read from the configuration on first use
    */
   public static synchronized BusinessContextConfigurationRegistry getInstance() {
      if (singleton == null) {
         singleton = new BusinessContextConfigurationRegistry();
      }
      return singleton;
   }

   /**
    * @return the name of the default context set
    */
   public String getDefaultBusinessContextSetName() {
      return defaultContextSetName;
   }

   /**
    * @param contextSetName the name of a context set
    * @return the names of its contexts, an empty list for an unknown set
    */
   public List getBusinessContextList(String contextSetName) {
      List contexts = (List) contextSets.get(contextSetName);
      // Set lists are stored unmodifiable and the fallback is the immutable empty list, so callers
      // cannot change the registry through the result.
      return contexts == null ? Collections.EMPTY_LIST : contexts;
   }

   /**
    * @return the names of the contexts of the default context set
    */
   public List getDefaultBusinessContextList() {
      // With no configured default the name is null; HashMap accepts the null key and finds
      // nothing, so the result is the empty list.
      return getBusinessContextList(defaultContextSetName);
   }

   /**
    * @param contextName the name of a context
    * @return the factory of the context, null for an unknown context
    */
   public BusinessContextFactory getFactory(String contextName) {
      return (BusinessContextFactory) factories.get(contextName);
   }

   private void initialize() {
      final String METHODNAME = "initialize()";
      ECTrace.entry(52L, CLASSNAME, METHODNAME);
      // Without a server configuration, or without the element, root is null and the registry
      // stays empty with a null default.
      Node root = (WcsApp.serverConfiguration == null) ? null : WcsApp.serverConfiguration.getConfigCache(CONFIGURATION);
      if (root instanceof Element) {
         String defaultSet = ((Element) root).getAttribute(DEFAULT_CONTEXT_SET);
         // DOM getAttribute returns an empty string for an absent attribute, so an empty value and
         // an absent one both leave the default to be chosen from the first context set below.
         defaultContextSetName = defaultSet.length() > 0 ? defaultSet : null;
         for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
            // Skips whitespace text and comments between the elements.
            if (node.getNodeType() != Node.ELEMENT_NODE) {
               continue;
            }
            Element element = (Element) node;
            if (BUSINESS_CONTEXT.equals(element.getNodeName())) {
               // When two BusinessContext elements share a name, the later one replaces the
               // earlier.
               factories.put(element.getAttribute(NAME), createFactory(element));
            } else if (CONTEXT_SET.equals(element.getNodeName())) {
               List contexts = new ArrayList();
               for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
                  if (child.getNodeType() == Node.ELEMENT_NODE && CONTEXT.equals(child.getNodeName())) {
                     contexts.add(((Element) child).getAttribute(NAME));
                  }
               }
               // A set with no Context children maps to an empty list, and a later set of the same
               // name replaces an earlier one.
               contextSets.put(element.getAttribute(NAME), Collections.unmodifiableList(contexts));
               // The first set read becomes the default when the attribute named none: with sets
               // "a" then "b" and no defaultContextSet, the default is "a".
               if (defaultContextSetName == null) {
                  defaultContextSetName = element.getAttribute(NAME);
               }
            }
         }
      }
      ECTrace.exit(52L, CLASSNAME, METHODNAME);
   }

   /**
    * @return the factory of a business context element: a new instance of its factory class, or a
    *         factory that makes new instances of its implementation class
    */
   private static BusinessContextFactory createFactory(Element element) {
      // Copied into final locals for the anonymous factory; absent attributes are empty strings
      // here.
      final String contextName = element.getAttribute(NAME);
      final String factoryClassName = element.getAttribute(FACTORY_CLASS_NAME);
      final String implementationClassName = element.getAttribute(IMPLEMENTATION_CLASS_NAME);
      return new BusinessContextFactory() {
         // The configured factory, created by the first createContextSPI call and reused for all
         // later calls on this context.
         private BusinessContextFactory factory = null;

         public ContextSPI createContextSPI(ActivityToken token, ActivityData initData)
               throws BusinessContextServiceException {
            try {
               // When both attributes are present, the factory class wins and the implementation
               // class is ignored.
               if (factoryClassName.length() > 0) {
                  if (factory == null) {
                     factory = (BusinessContextFactory) Class.forName(factoryClassName).newInstance();
                  }
                  return factory.createContextSPI(token, initData);
               }
               // A new implementation instance is created on every call, and the token and data
               // are not passed to it. An empty class name fails in Class.forName and is reported
               // below.
               return (ContextSPI) Class.forName(implementationClassName).newInstance();
            } catch (BusinessContextServiceException e) {
               // Failures that the inner factory reports are passed on as they are, not wrapped a
               // second time.
               throw e;
            } catch (Exception e) {
               // Class loading, instantiation or cast failures become NOT_FOUND, with the context
               // name and the token as parameters and the cause kept.
               throw new BusinessContextServiceException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_NOT_FOUND,
                     CLASSNAME, "createContextSPI(ActivityToken,ActivityData)",
                     WcBusinessContextMessageHelper.generateMsgParms(contextName, token), e);
            }
         }
      };
   }
}
