package com.ibm.commerce.registry;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.common.objects.LanguageAccessBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The registry of the languages of the site: the locale of each language, read from the
 * LANGUAGE table the first time a language is looked up and again after a refresh.
 */
public class LanguageRegistry implements Registry {

   private static final String CLASSNAME = LanguageRegistry.class.getName();

   private static final String SQL_LOCALES = "SELECT LANGUAGE_ID, LOCALENAME FROM LANGUAGE";

   private static final LanguageRegistry singleton = new LanguageRegistry();

   /** The locales by language id; null until they are read. */
   private volatile Map iLocales = null;

   /**
    * @return the language registry
    */
   public static LanguageRegistry singleton() {
      return singleton;
   }

   /** Reads the languages. */
   public void initialize() throws Exception {
      iLocales = readLocales();
   }

   /** Reads the languages again. */
   public void refresh() throws Exception {
      iLocales = readLocales();
   }

   /**
    * @param languageId the language
    * @return the locale of the language, or null if there is no such language or the languages
    *         cannot be read
    */
   public Locale getLocale(int languageId) {
      final String METHODNAME = "getLocale(int)";
      Map locales = iLocales;
      if (locales == null) {
         try {
            locales = readLocales();
            iLocales = locales;
         } catch (Exception e) {
            ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e), e);
            return null;
         }
      }
      return (Locale) locales.get(Integer.valueOf(languageId));
   }

   /**
    * @param languageId the language
    * @return the access bean of the language, or null if there is no such language or the
    *         languages cannot be read
    */
   public LanguageAccessBean find(Integer languageId) {
      Map locales = getLocales();
      if (languageId == null || locales == null || !locales.containsKey(languageId)) {
         return null;
      }
      LanguageAccessBean bean = new LanguageAccessBean();
      bean.setInitKey_languageId(languageId);
      return bean;
   }

   /**
    * @return the access beans of all the languages, by language id; none if the languages cannot
    *         be read
    */
   public Enumeration getAll() {
      Map locales = getLocales();
      Map beans = new TreeMap();
      if (locales != null) {
         for (Iterator it = locales.keySet().iterator(); it.hasNext();) {
            Integer languageId = (Integer) it.next();
            beans.put(languageId, find(languageId));
         }
      }
      return Collections.enumeration(beans.values());
   }

   /** The locales by language id, read the first time; null if they cannot be read. */
   private Map getLocales() {
      final String METHODNAME = "getLocales";
      Map locales = iLocales;
      if (locales == null) {
         try {
            locales = readLocales();
            iLocales = locales;
         } catch (Exception e) {
            ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e), e);
            return null;
         }
      }
      return locales;
   }

   /** Reads the locale of every language; a locale name such as "en_US" gives language and country. */
   private Map readLocales() throws Exception {
      final String METHODNAME = "readLocales";
      ECTrace.entry(0L, CLASSNAME, METHODNAME);
      Map locales = new HashMap();
      Connection connection = BaseJDBCHelper.getDataSource().getConnection();
      try {
         PreparedStatement statement = connection.prepareStatement(SQL_LOCALES);
         try {
            ResultSet resultSet = statement.executeQuery();
            while (resultSet.next()) {
               String localeName = resultSet.getString(2);
               if (localeName != null) {
                  locales.put(Integer.valueOf(resultSet.getInt(1)), toLocale(localeName.trim()));
               }
            }
            resultSet.close();
         } finally {
            statement.close();
         }
      } finally {
         connection.close();
      }
      ECTrace.exit(0L, CLASSNAME, METHODNAME, locales);
      return locales;
   }

   private static Locale toLocale(String localeName) {
      String[] parts = localeName.split("_", 3);
      if (parts.length == 1) {
         return new Locale(parts[0]);
      }
      if (parts.length == 2) {
         return new Locale(parts[0], parts[1]);
      }
      return new Locale(parts[0], parts[1], parts[2]);
   }
}
