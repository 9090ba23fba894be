package com.ibm.commerce.foundation.server.services.search.query;

import com.ibm.commerce.foundation.common.exception.ProgrammingErrorException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrSearchQuery;

import java.util.logging.Logger;

/**
 * This is a factory that is used to load an instance of
 * <code>com.ibm.commerce.foundation.server.services.search.query.AbstractSearchQuery</code>
 * implemented for a particular search engine.
 *
 * For every call to this factory, a new instance of the query class will be created.
 *
 */
public class SearchQueryFactory
{
   /**
    * COPYRIGHT.
    */
   private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008"; //NLS_COPYRIGHT //$NON-NLS-1$

   // The logger associated with this class.
   private static final Logger LOGGER = LoggingHelper.getLogger(SearchQueryFactory.class);

   // The name of the class for tracing.
   private static final String CLASSNAME = SearchQueryFactory.class.getName();

   /**
    * The singleton instance of this factory.
    */
   private static SearchQueryFactory iInstance = new SearchQueryFactory();

   /**
    * The default query class associated with this factory.
    */
   @SuppressWarnings("rawtypes")
   private static final Class DEFAULT_QUERY_CLASS = SolrSearchQuery.class;

   /**
    * The query class to load for query processing.
    */
   @SuppressWarnings("rawtypes")
   private Class iSearchQueryClass = null;

   /**
    * Constructs the instance of the search query factory.
    */
   private SearchQueryFactory()
   {
      super();
   }

   /**
    * Retrieves the instance of the search query factory.
    * @return The singleton instance of the factory.
    */
   public static SearchQueryFactory getInstance()
   {
      return iInstance;
   }

   /**
    * Creates an instance of the query class associated with this factory.
    * @return The instance of the query class associated with this factory.
    */
   public AbstractSearchQuery createSearchQuery()
   {
      String METHODNAME = "createSearchQuery"; //$NON-NLS-1$

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      if (iSearchQueryClass == null)
      {
         // The resolved class is cached on the singleton, so the lookup runs only on the first
         // call and every later call reuses it; there is no synchronization, so concurrent first
         // calls may each run the lookup.
         iSearchQueryClass = loadQueryClass();

         if (iSearchQueryClass == null)
         {
            // loadQueryClass returns null here, so the cached class always ends up as the Solr
            // query class.
            iSearchQueryClass = DEFAULT_QUERY_CLASS;
         }
      }

      // A new query object is created on every call; only the class is shared, never an instance.
      AbstractSearchQuery queryClass = instantiateClass( iSearchQueryClass );

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, queryClass);
      }

      return queryClass;
   }


   /**
    * Loads the configured query class. No query class is configured, so the default is used.
    * @return The query class, always <code>null</code>.
    */
   @SuppressWarnings("rawtypes")
   private Class loadQueryClass()
   {
	  return null;
   }

   /**
    * Generates an instance of the query class.
    * @param aClass The class to generate.
    * @return An instance of the query class.
    */
   @SuppressWarnings("unchecked")
   private AbstractSearchQuery instantiateClass(@SuppressWarnings("rawtypes") Class aClass)
   {
      String METHODNAME = "instantiateClass"; //$NON-NLS-1$

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
           LOGGER.entering(CLASSNAME, METHODNAME, aClass);
      }


      // Stays null when aClass is null, so the caller can receive null instead of an exception.
      AbstractSearchQuery queryClass = null;

      if (aClass != null)
      {
         try
         {
            // This instantiates the cached field rather than aClass; the two are the same for
            // every call made from createSearchQuery. newInstance requires a public no-argument
            // constructor.
            queryClass = (AbstractSearchQuery) iSearchQueryClass.newInstance();
         }
         catch (IllegalAccessException e)
         {
                // Both reflection failures are rethrown as the same unchecked error, carrying the
                // class in the message arguments, so callers never see a checked exception.
                throw new ProgrammingErrorException("CWXFR0013E", new Object[] { iSearchQueryClass }, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
         }
         catch (InstantiationException e)
         {
                 throw new ProgrammingErrorException("CWXFR0013E", new Object[] { iSearchQueryClass }, CLASSNAME, METHODNAME, e); //$NON-NLS-1$

         }
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, queryClass);
      }

      return queryClass;
   }
}
