/*
 * Turns a page-layout property file into two views of the same attribute tables. populate reads
 * every key of the bundle and splits it at its first dot into group and attribute, converting
 * Required and Options values. It then names each nameless group by its key and indexes the groups
 * by name. propertySortedMap (ordered by GroupOrder) and propertyHashtable hold the same Hashtable
 * objects, so a change made through one shows in the other. Set the property file name and, for a
 * locale, the command context before calling populate.
 */
package com.ibm.commerce.common.beans;

import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TreeMap;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.ras.ECTrace;

/**
 * The fields a page lays out, read from a property file (a resource bundle such as
 * "UserRegistration" or "Address_en_US", in the command context's locale). Each key of the file
 * is "group.attribute": the attributes of one group describe one field (or, for the first group,
 * the page's header). A group's "Name" is the field's name (the request parameter it fills; the
 * group's key when it has none), "Required" is read as a Boolean, and "Options" ("value,label;..."
 * pairs) as an array of {value, label} pairs; the other attributes stay strings. The groups come
 * by field name in the property table and in their keys' order (numbers by value) in the sorted
 * map.
 */
public class ResourceBundleDataBean extends SmartDataBeanImpl {

   private static final long serialVersionUID = 1L;

   private static final String CLASSNAME = ResourceBundleDataBean.class.getName();

   private String propertyFileName;
   private Hashtable propertyHashtable = new Hashtable();
   private TreeMap propertySortedMap = new TreeMap(new GroupOrder());

   public ResourceBundleDataBean() {
   }

   public String getPropertyFileName() {
      return propertyFileName;
   }

   public void setPropertyFileName(String propertyFileName) {
      this.propertyFileName = propertyFileName;
   }

   /** The fields by name: each a table of its attributes. */
   public Hashtable getPropertyHashtable() {
      return propertyHashtable;
   }

   /** The groups in their order, the header first: each a table of its attributes. */
   public Map getPropertySortedMap() {
      return propertySortedMap;
   }

   public void populate() throws Exception {
      final String METHODNAME = "populate";
      ECTrace.entry(0L, CLASSNAME, METHODNAME, propertyFileName);
      // Both views are replaced, not cleared, so a second populate starts empty and any map handed
      // out earlier keeps its old content; with no file name they stay empty.
      propertyHashtable = new Hashtable();
      propertySortedMap = new TreeMap(new GroupOrder());
      if (propertyFileName == null) {
         ECTrace.exit(0L, CLASSNAME, METHODNAME);
         return;
      }
      Locale locale = getCommandContext() == null ? null : getCommandContext().getLocale();
      ResourceBundle bundle;
      try {
         // Without a command context or a locale, the JVM's default locale picks the bundle
         // variant; a missing bundle ends populate with empty maps instead of an error.
         bundle = ResourceBundle.getBundle(propertyFileName, locale == null ? Locale.getDefault() : locale);
      } catch (MissingResourceException e) {
         ECTrace.trace(0L, CLASSNAME, METHODNAME, "no property file " + propertyFileName);
         ECTrace.exit(0L, CLASSNAME, METHODNAME);
         return;
      }
      for (Enumeration keys = bundle.getKeys(); keys.hasMoreElements();) {
         String key = (String) keys.nextElement();
         // Only the first dot splits, so "3.Label.Short" is group "3" with attribute
         // "Label.Short"; a key with no dot, such as "title", sets the Name of group "title".
         int dot = key.indexOf('.');
         String group = dot < 0 ? key : key.substring(0, dot);
         String attribute = dot < 0 ? "Name" : key.substring(dot + 1);
         // Groups are looked up through the sorted map, so two keys that GroupOrder ranks equal,
         // such as "01" and "1", share one attribute table.
         Hashtable attributes = (Hashtable) propertySortedMap.get(group);
         if (attributes == null) {
            attributes = new Hashtable();
            propertySortedMap.put(group, attributes);
         }
         String value = bundle.getString(key);
         if ("Required".equals(attribute)) {
            // Boolean.valueOf gives true only for "true" in any case, so "yes" or "1" read as
            // false.
            attributes.put(attribute, Boolean.valueOf(value.trim()));
         } else if ("Options".equals(attribute)) {
            attributes.put(attribute, toOptions(value));
         } else {
            attributes.put(attribute, value);
         }
      }
      for (java.util.Iterator groups = propertySortedMap.entrySet().iterator(); groups.hasNext();) {
         Map.Entry entry = (Map.Entry) groups.next();
         Hashtable attributes = (Hashtable) entry.getValue();
         // A group with no Name entry is named by its own key, so every table ends up with a
         // non-null Name and can be indexed.
         if (attributes.get("Name") == null) {
            attributes.put("Name", entry.getKey());
         }
         // Groups arrive in sorted order, so when two groups share a Name, the later one in that
         // order replaces the earlier in the property table.
         propertyHashtable.put(attributes.get("Name"), attributes);
      }
      ECTrace.exit(0L, CLASSNAME, METHODNAME);
   }

   /** "value,label;value,label" as {value, label} pairs; a pair without a label shows its value. */
   private static String[][] toOptions(String value) {
      // StringTokenizer skips empty tokens, so "M,Male;;F" gives two pairs, {"M","Male"} and
      // {"F","F"}, and an empty string gives an empty array.
      StringTokenizer pairs = new StringTokenizer(value, ";");
      String[][] options = new String[pairs.countTokens()][];
      for (int i = 0; i < options.length; i++) {
         String pair = pairs.nextToken();
         int comma = pair.indexOf(',');
         String optionValue = (comma < 0 ? pair : pair.substring(0, comma)).trim();
         // Only the first comma splits, so a label may itself contain commas.
         String label = comma < 0 ? optionValue : pair.substring(comma + 1).trim();
         options[i] = new String[] { optionValue, label };
      }
      return options;
   }

   /** Group keys in order: numbers by their value and before names, names alphabetically. */
   private static class GroupOrder implements Comparator, java.io.Serializable {

      private static final long serialVersionUID = 1L;

      /**
       * For example, "2" sorts before "10" because 2 < 10 as numbers, and "10" sorts before
       * "header" because numbers come first; two names compare as plain strings.
       */
      public int compare(Object a, Object b) {
         Long x = number((String) a);
         Long y = number((String) b);
         if (x != null && y != null) {
            return x.compareTo(y);
         }
         if (x != null || y != null) {
            return x != null ? -1 : 1;
         }
         return ((String) a).compareTo((String) b);
      }

      private static Long number(String key) {
         try {
            return Long.valueOf(key);
         } catch (NumberFormatException e) {
            return null;
         }
      }
   }
}
