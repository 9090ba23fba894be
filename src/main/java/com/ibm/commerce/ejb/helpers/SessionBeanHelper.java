/*
 * Resolves a session bean class to its name in the java:module name space and looks the bean up
 * there. A failed lookup becomes an EJBException. beanName reads the Stateless, Stateful and
 * Singleton annotations, and falls back to the simple name of the class.
 */
package com.ibm.commerce.ejb.helpers;

import javax.ejb.EJBException;
import javax.ejb.Singleton;
import javax.ejb.Stateful;
import javax.ejb.Stateless;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Finds the session beans of the server by their bean class. The server is one module, so a bean
 * is found in the module's name space under its bean name: the name its annotation gives, or the
 * simple name of its class.
 */
public final class SessionBeanHelper {

   /**
    * Prefix of module-scoped JNDI names; the bean name is appended to it directly.
    */
   private static final String MODULE_NAME_SPACE = "java:module/";

   private SessionBeanHelper() {
   }

   /**
    * The session bean of the class given.
    *
    * @exception EJBException if the name space holds no such bean
    */
   public static Object lookupSessionBean(Class beanClass) {
      try {
         // For a class FooBean annotated @Stateless with no name, the lookup name is
         // "java:module/FooBean".
         return new InitialContext().lookup(MODULE_NAME_SPACE + beanName(beanClass));
      } catch (NamingException e) {
         // The checked NamingException is wrapped, so callers need no throws clause.
         throw new EJBException(e);
      }
   }

   /**
    * The annotations are read in a fixed order, and a later one overrides an earlier one, so a
    * class carrying both Stateless and Singleton takes the Singleton's name.
    */
   private static String beanName(Class beanClass) {
      String name = null;
      Stateless stateless = (Stateless) beanClass.getAnnotation(Stateless.class);
      if (stateless != null) {
         name = stateless.name();
      }
      Stateful stateful = (Stateful) beanClass.getAnnotation(Stateful.class);
      if (stateful != null) {
         name = stateful.name();
      }
      Singleton singleton = (Singleton) beanClass.getAnnotation(Singleton.class);
      if (singleton != null) {
         name = singleton.name();
      }
      // An empty annotation name, like no annotation at all, leads to the simple class name.
      return name == null || name.length() == 0 ? beanClass.getSimpleName() : name;
   }
}
