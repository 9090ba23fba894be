/*
 * Loads name/value settings once, when the class is first used, from config.txt in the directory
 * named by the asdaBaseDir system property (the working directory if that is unset), and serves
 * them through get. Any exception while reading drops the whole table, so every lookup then
 * returns its default.
 */
package com.ibm.hrl.database.util;

import java.io.FileReader;
import java.io.StreamTokenizer;
import java.util.Hashtable;

public class Config 
{
	private static Hashtable cfg = new Hashtable();
	
	static { readConfiguration(); }
    
    public static String get(String name,String defaultValue)
    {
        // cfg is null only after a failed read; then every name falls back to the default.
        if (cfg == null) return defaultValue;
        String val = (String) cfg.get(name);
        if (val == null) return defaultValue;
        else return val;
    }


	private static void readConfiguration()
	{
		
		String name,val;
                FileReader fr=null;
		StreamTokenizer st;
		String baseDir = System.getProperty("asdaBaseDir");
		if (baseDir == null) baseDir = new String(".");
                String cfgFile=baseDir+"/config.txt";

		try {
			fr = new FileReader(cfgFile);
			st = new StreamTokenizer(fr);
			st.commentChar('#');
			st.wordChars('_','_');
			st.wordChars('.','.');
			st.wordChars('-','-');
			// Treating '=' as whitespace lets a line read either name=value or name value; each
			// pair is simply two successive tokens, and a value token that yields no text is
			// skipped.
			st.whitespaceChars('=','=');
			while (st.nextToken() != StreamTokenizer.TT_EOF)
			{
				name = st.sval;
				st.nextToken();
				// The value is the token's text; a number is written back as text, without a
				// fraction when it is whole.
				if (st.ttype == StreamTokenizer.TT_NUMBER)
					val = (st.nval == (long) st.nval) ? String.valueOf((long) st.nval) : String.valueOf(st.nval);
				else
					val = st.sval;
				if (val != null) cfg.put(name,val);
			}
		}
		catch (Exception e)
		{
			cfg = null;
			P.d("Warning: cannot read configuration - defaults will be used");
		}
                finally { try {fr.close();} catch (Exception e) {;} }
	}
}
