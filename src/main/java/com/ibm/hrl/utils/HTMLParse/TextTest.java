/*
 * Reads three files named on the command line, parses each one's text with HTMLParse using a
 * shared Trace, and prints the first three entries of types from the parse of the first file. The
 * Trace is built with no file, so any logging during parsing produces no output.
 */
package com.ibm.hrl.utils.HTMLParse;

import java.io.FileInputStream;

public class TextTest 
{
	public static void main(String[] args)
	{
		byte[] tmp1 = new byte[32768]; //32k
        byte[] tmp2 = new byte[32768]; //32k
        byte[] tmp3 = new byte[32768]; //32k
        int tmp1Size =0;
        int tmp2Size =0;
        int tmp3Size =0;
        	
        // With fewer than three paths, the program exits without reading or printing anything.
        if (args.length < 3) 
  			return;
          
        try 
        {
        	// Each read fills at most 32768 bytes, so longer files are cut short. After an
        	// exception, files not yet read keep size zero and are parsed as empty text.
        	FileInputStream f = new FileInputStream(args[0]);
  			tmp1Size = f.read(tmp1);
  			f.close();
  			f = new FileInputStream(args[1]);
 			tmp2Size = f.read(tmp2);
  			f.close();
  			f = new FileInputStream(args[2]);
  			tmp3Size = f.read(tmp3);
  			f.close();
        }
    	catch(Exception e){System.err.println(e);}
 
    	Trace log = new Trace();
    	String a = new String(tmp1,0,tmp1Size);
    	String b = new String(tmp2,0,tmp2Size);
    	String c = new String(tmp3,0,tmp3Size);
    	StringBuffer tmpBuf1 = new StringBuffer(a);
    	StringBuffer tmpBuf2 = new StringBuffer(b);
    	StringBuffer tmpBuf3 = new StringBuffer(c);
    	HTMLParse fisrtParse = new HTMLParse(tmpBuf1,log);
    	HTMLParse secondParse = new HTMLParse(tmpBuf2,log);
    	HTMLParse thirdParse = new HTMLParse(tmpBuf3,log);
    	System.out.println("printing the first parsed type:");
    	System.out.println(new String(fisrtParse.types[0]));
    	System.out.println("printing the second parsed type:");
    	System.out.println(new String(fisrtParse.types[1]));
    	System.out.println("printing the third parsed type:");
    	System.out.println(new String(fisrtParse.types[2]));
    	
    	
	}
}
