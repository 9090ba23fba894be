/*
 * Tracks the national-language options for the database: the bootstrap files found under the
 * install directory's schema/xml folder, the files picked from them, those picks joined into one
 * comma-separated string, a string of language codes, and a default language. The default language
 * is kept as a negative code (-1 to -10) inside the object, stored as its absolute value in the
 * inherited ht_properties table by getProperties, and negated again by setProperties and
 * setParameters(Hashtable). setParameters(Hashtable) reads the "BootstrapMulti" and "DefaultLang"
 * entries of a string table, while getProperties and setProperties exchange the lists and default
 * language under integer keys 1, 4 and 5. getPropertiesInVector turns the code string and the
 * default language into "name=value" lines.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

import java.util.Hashtable;
import java.util.Vector;

public class DatabaseNLVProperties extends CMTopLevelComponentProperties {
	public String classID = "com.ibm.commerce.config.components.DatabaseNLVProperties";
	/**
	 * Each logging method overwrites this field before its entry trace, so it holds the name of
	 * the last such method called.
	 */
	public String methodID;
  /** selected bootstrap files, comma separated **/
	private String selectedBootstrapMulti;
	
	/** supported language codes **/
	private String strSupportedLang = "";
	/** bootstrap_multi_xx for each language */
	private Vector  vDBAvailableLangList;
	/** selected bootstrap_multi_xx for each language */
	private Vector vDBSupportedLangList;
	/** default language **/
	private int nDefaultLang = -1;
	
	public DatabaseNLVProperties() {
		vDBSupportedLangList = new Vector();
		vDBAvailableLangList = new Vector();
	}
	
	public DatabaseNLVProperties(CMRMIConnection loader) {
		cmLoader = loader;
		vDBSupportedLangList = new Vector();
		vDBAvailableLangList = new Vector();
	}

	/**
	 * Assigns the source's own Vector objects rather than copies, so later changes made through
	 * either object show up in both.
	 */
	public DatabaseNLVProperties(DatabaseNLVProperties srcProps, CMRMIConnection loader) {
		this(loader);
		vDBSupportedLangList = srcProps.getDBSupportedLangList();
		vDBAvailableLangList = srcProps.getDBAvailableLangList();
		nDefaultLang = srcProps.getDefaultLang();
	}

	public Vector getDBAvailableLangList() {
		return vDBAvailableLangList;
	}

	public String getDBBootStrapMulti() {
		return selectedBootstrapMulti;
	}

	public Vector getDBSupportedLangList() {
		return vDBSupportedLangList;
	}

	public int getDefaultLang() {
		return nDefaultLang;
	}

	/**
	 * Relies on super.getProperties to prepare ht_properties, then adds the available list under
	 * key 1, the selected list under key 4 and the default language under key 5.
	 */
	public Hashtable getProperties() {
		super.getProperties();
		ht_properties.put(new Integer(1), vDBAvailableLangList);
		ht_properties.put(new Integer(4), vDBSupportedLangList);
		// The default language is stored without its sign, e.g. -3 becomes 3;
		// setProperties(Hashtable) restores the negative sign.
		ht_properties.put(new Integer(5), new Integer(Math.abs(nDefaultLang)));
		return ht_properties;
	}

	public Vector getPropertiesInVector() {
		Vector props = new Vector();
	
		// The code string carries whatever setDBSupportedLangList built, for example "-1, -3, "
		// with its trailing comma and space.
		props.add(new StringBuffer("supportedLanguages=").append(this.strSupportedLang).toString());
		switch (this.nDefaultLang ) {
			// Negative codes match the cases; a positive code such as 3
			// falls to the default and gives en_US.
			case -1: props.add("defaultLanguage=en_US");
					break;
			case -2: props.add("defaultLanguage=fr_FR");
					break;
			case -3: props.add("defaultLanguage=de_DE");
					break;
			case -4: props.add("defaultLanguage=it_IT");
					break;
			case -5: props.add("defaultLanguage=es_ES");
					break;
			case -6: props.add("defaultLanguage=pt_BR");
					break;
			case -7: props.add("defaultLanguage=zh_CN");
					break;
			case -8: props.add("defaultLanguage=zh_TW");
					break;
			case -9: props.add("defaultLanguage=ko_KR");
					break;
			case -10: props.add("defaultLanguage=ja_JP");
					break;
			default: props.add("defaultLanguage=en_US");
					break;
		}
		// Writes the stored code as it is, so a default of -3 appears here as
		// "defaultLanguageCode=-3".
		props.add(new StringBuffer("defaultLanguageCode=").append(nDefaultLang).toString());
		
		return props;
	}

	public String getSupportedLang() {
		return strSupportedLang;
	}

	/**
	 * Joins the elements with commas and then trims a leading and a trailing comma; for example
	 * ["a.xml", "b.xml"] first becomes "a.xml,b.xml," and then "a.xml,b.xml". An empty vector
	 * leaves "", and every element must be a String because of the cast.
	 */
	public void setDBBootStrapMulti(Vector v) {
		methodID = "setDBBootStrapMulti";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		selectedBootstrapMulti = new String("");
		for (int i=0;i<v.size();i++) {
			selectedBootstrapMulti = new StringBuffer(selectedBootstrapMulti).append((String)v.elementAt(i)).append(",").toString();
			
		}
		if (v.size()>0) {
			if (selectedBootstrapMulti.startsWith(","))
				selectedBootstrapMulti = selectedBootstrapMulti.substring(1, selectedBootstrapMulti.length());
			if (selectedBootstrapMulti.lastIndexOf(",")==selectedBootstrapMulti.length()-1)
				selectedBootstrapMulti = selectedBootstrapMulti.substring(0, selectedBootstrapMulti.length()-1);
		}

	}

	/**
	 * Appends a code to strSupportedLang for each locale name found anywhere in the joined list,
	 * without clearing it first. The codes follow the order of the checks, not the order of the
	 * list: ["bootstrap_multi_de_DE.xml", "bootstrap_multi_en_US.xml"] appends "-1, -3, ".
	 */
	public void setDBSupportedLangList(Vector v) {
		vDBSupportedLangList = v;
		String supportedLangs = "";
		for (int i=0;i<v.size();++i) {
			supportedLangs = new StringBuffer(supportedLangs).append(v.elementAt(i)).toString();
			if (i<v.size()-1) {
				supportedLangs = new StringBuffer(supportedLangs).append(", ").toString();
			}
		}
		if (supportedLangs.indexOf("en_US")!=-1) {
			strSupportedLang = new StringBuffer(String.valueOf(strSupportedLang)).append("-1, ").toString();
		}
		if (supportedLangs.indexOf("fr_FR")!=-1) {
			strSupportedLang = new StringBuffer(String.valueOf(strSupportedLang)).append("-2, ").toString();
		}
		if (supportedLangs.indexOf("de_DE")!=-1) {
			strSupportedLang = new StringBuffer(String.valueOf(strSupportedLang)).append("-3, ").toString();
		}
		if (supportedLangs.indexOf("it_IT")!=-1) {
			strSupportedLang = new StringBuffer(String.valueOf(strSupportedLang)).append("-4, ").toString();}
		if (supportedLangs.indexOf("es_ES")!=-1) {
			strSupportedLang = new StringBuffer(String.valueOf(strSupportedLang)).append("-5, ").toString();
		}
		if (supportedLangs.indexOf("pt_BR")!=-1) {
			strSupportedLang = new StringBuffer(String.valueOf(strSupportedLang)).append("-6, ").toString();
		}
		if (supportedLangs.indexOf("zh_CN")!=-1) {
			strSupportedLang = new StringBuffer(String.valueOf(strSupportedLang)).append("-7, ").toString();
		}
		if (supportedLangs.indexOf("zh_TW")!=-1) {
			strSupportedLang = new StringBuffer(String.valueOf(strSupportedLang)).append("-8, ").toString();
		}
		if (supportedLangs.indexOf("ko_KR")!=-1) {
			strSupportedLang = new StringBuffer(String.valueOf(strSupportedLang)).append("-9, ").toString();
		}
		if (supportedLangs.indexOf("ja_JP")!=-1) {
			strSupportedLang = new StringBuffer(String.valueOf(strSupportedLang)).append("-10, ").toString();
		}
	}

	public void setDefaultLang(int defLang) {
		nDefaultLang = defLang;
	}

	public void setParameters() {
		methodID = "setParameters";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		this.strSupportedLang = "";
	
		// Adds every file in the folder without filtering or clearing, so repeated calls add
		// duplicates; the code string is cleared above but not rebuilt here.
		String[] arrBootstrapMulti = cmLoader.listFiles(new StringBuffer(String.valueOf(cmLoader.getInstallDir())).append(CMUtil.getFileSeparator()).append("schema").append(CMUtil.getFileSeparator()).append("xml").toString());
		for (int i=0;i<arrBootstrapMulti.length;++i) {
			vDBAvailableLangList.add(arrBootstrapMulti[i]);
		}
		setDBBootStrapMulti(vDBSupportedLangList);
	}

	public void setParameters(Hashtable propertiesTable) {
		methodID = "setParameters";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		this.strSupportedLang = "";
		String[] arrBootstrapMulti = cmLoader.listFiles(new StringBuffer(String.valueOf(cmLoader.getInstallDir())).append(CMUtil.getFileSeparator()).append("schema").append(CMUtil.getFileSeparator()).append("xml").toString());
		vDBAvailableLangList.clear();		
		for (int i=0;i<arrBootstrapMulti.length;++i) {
			// Keeps only names containing "bootstrap_multi_" and neither "error" nor "base.xml",
			// then drops the text up to "multi_" and up to the next "_". For example
			// "bootstrap_multi_en_US.xml" leaves "US.xml" and is kept, while
			// "bootstrap_multi_en_US_x.xml" leaves "US_x.xml" and is rejected.
			if (arrBootstrapMulti[i].lastIndexOf("bootstrap_multi_")!=-1 && arrBootstrapMulti[i].indexOf("error")==-1 && arrBootstrapMulti[i].indexOf("base.xml")==-1) {
				String chkString = arrBootstrapMulti[i].substring(arrBootstrapMulti[i].lastIndexOf("multi_")+6);
				chkString = chkString.substring(chkString.indexOf("_")+1);				
				if (chkString.indexOf("_")==-1) {//passed in case of multi language
					vDBAvailableLangList.add(arrBootstrapMulti[i]);
				}
			}			
		}		

		int begin=0, end=0;
			
		// The table must hold a String under "BootstrapMulti", or the split below throws
		// NullPointerException.
		String strBootstrapList = (String) propertiesTable.get("BootstrapMulti");
		vDBSupportedLangList.clear();

		// split the comma separated list into the supported language list
		while (end != -1){
			begin = end;			
			end = strBootstrapList.indexOf(',', begin);
			if (end != -1){
				out("_DEBUG_METHOD_ENTRY", 	classID, 	methodID);
				vDBSupportedLangList.add(strBootstrapList.substring(begin,end));
				end ++;
			}
			else{
				out("_DEBUG_METHOD_ENTRY", classID, 	methodID);
				String supportLang = strBootstrapList.substring(begin,strBootstrapList.length()).trim();				
				if (supportLang.length() > 0 ){
					vDBSupportedLangList.add(supportLang);
				}
			}
		}
		setDBBootStrapMulti(vDBSupportedLangList);
		
		Integer tmpInt;

		// An empty "DefaultLang" keeps the current default; any other value must parse as an
		// integer, or new Integer throws NumberFormatException.
		if (propertiesTable.get("DefaultLang").equals("")){
			tmpInt = new Integer(this.nDefaultLang);
		}
		else{	
			tmpInt = new Integer((String)propertiesTable.get("DefaultLang"));
		}
		// Forces the code negative whatever sign it came in with, so both "3" and "-3" store -3.
		nDefaultLang = -Math.abs(tmpInt.intValue());
		

	}

	public void setProperties(Hashtable attributes) {
		super.setProperties(attributes);
		// When key 1 is absent, an existing available list is kept, and the folder is listed only
		// if there is no list yet.
		if(attributes.get(new Integer(1)) == null){
			if(vDBAvailableLangList == null){
				vDBAvailableLangList = new Vector();
				String[] arrBootstrapMulti = cmLoader.listFiles(new StringBuffer(String.valueOf(cmLoader.getInstallDir())).append(CMUtil.getFileSeparator()).append("schema").append(CMUtil.getFileSeparator()).append("xml").toString());
				for (int i=0;i<arrBootstrapMulti.length;++i) {			
					vDBAvailableLangList.add(arrBootstrapMulti[i]);
				}
			}
		} else {
			vDBAvailableLangList = (Vector)attributes.get(new Integer(1));
		}
		// Key 4 is taken as it is, so the selected list becomes null if the table lacks it.
		vDBSupportedLangList = (Vector)attributes.get(new Integer(4));
		// Key 5 must hold an Integer, or the cast or unboxing fails; a stored 3 becomes -3, which
		// undoes the sign removal in getProperties.
		nDefaultLang = -Math.abs(((Integer) attributes.get(new Integer(5))).intValue());
	}

	/**
	 * Replaces the code string outright, unlike setDBSupportedLangList, which appends to it.
	 */
	public void setSupportedLang(String lang) {
		strSupportedLang = lang;
	}
}
