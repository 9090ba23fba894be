package com.ibm.hrl.juru.poeWrapper;

/**
 * Mirrors a native parameter block field by field; shorts correspond to native SHORT values and
 * are read and written by the JNI calls.
 */
public class JlwPICB implements JlwDefinitions
{
    short fieldFunc_code = 0;// this field is c++ SHORT
    short fieldServ_area_p = 0;// this field is giving serv_area_p to the c++
    String fieldDict_names_p = "";
    short fieldDict_tkns_ct = 0;
    /**
     * The token array is shared by reference; callers allocate it and the count field says how
     * many leading entries are valid.
     */
    char[] fieldDict_tkns = null;
    short fieldNum_cpg = 0;
    short fieldElements_ct = 0;//a Vector in c++
    JlwElement[] fieldElements_p = null;
    short fieldSyn_outtype = 0;
    JlwLexi fieldLexi = null;
    /**
     * Set by the native call or by callers (106 for empty input); read after each nlpEntry to
     * decide success.
     */
    short fieldRC = 0;
    short fieldLang_code = 0;
    int fieldPos = 0;
    char fieldBlock_format = '\0';

/*****************************************************************************/
// access methods
/*****************************************************************************/
// document block format
/*****************************************************************************/
public char getBlock_format()
{
	return fieldBlock_format;
}

/*****************************************************************************/
// Contains a list of dictionary names to be activated.
/*****************************************************************************/
public String getDict_names_p()
{
	// A null name is replaced by an empty string, so callers never receive null unless creating
	// the string fails.
	if ( fieldDict_names_p == null )
		
		try
		{		
		  fieldDict_names_p = new String();
		}
		catch ( java.lang.Throwable e )
		{
		 /* We could not create the object, output a message to the console */
		 System.err.println("Exception creating dict_names_p property.");
		}
		
	return fieldDict_names_p;
}

/*****************************************************************************/
// Contains a list of dictionary tokens.
/*****************************************************************************/
public char[] getDict_tkns()
{
	return fieldDict_tkns;
}

/*****************************************************************************/
// The number of dictionary tokens in dict_tkns.
/*****************************************************************************/
public short getDict_tkns_ct()
{
	return fieldDict_tkns_ct;
}

/*****************************************************************************/
// The number of elements in input_elements.
/*****************************************************************************/
public short getElements_ct()
{
	return fieldElements_ct;
}

/*****************************************************************************/
// The list of elements to process.
/*****************************************************************************/
public JlwElement[] getElements_p()
{
	return fieldElements_p;
}

/*****************************************************************************/
// The NLP function code.
/*****************************************************************************/
public short getFunc_code()
{
	return fieldFunc_code;
}

/*****************************************************************************/
// The language code.
/*****************************************************************************/
public short getLang_code()
{
	return fieldLang_code;
}

/*****************************************************************************/
// the lexi wrapper to the JNI functions
/*****************************************************************************/
public JlwLexi getLexi()
{
    if ( fieldLexi == null )
    		
    try
    {
    fieldLexi = new JlwLexi() ;
    }
    catch ( java.lang.Throwable e )
    {
     /* We could not create the object output a message to the console */
    System.err.println("Exception creating lexi property.") ;
    }
    
    return fieldLexi ;
}

/*****************************************************************************/
// The code page in which the input is given.
/*****************************************************************************/
public short getNum_cpg()
{
	return fieldNum_cpg;
}

/*****************************************************************************/
// part of speech
/*****************************************************************************/
public int getPos()
{
	return fieldPos;
}

/*****************************************************************************/
// Contains the return code for the called function.
/*****************************************************************************/
public short getRC()
{
	return fieldRC;
}

/*****************************************************************************/
// The service area of the parameter block; non-zero once initialized.
/*****************************************************************************/
public short getServ_area_p()
{
	return fieldServ_area_p;
}

/*****************************************************************************/
// The output type of a synonym search.
/*****************************************************************************/
public short getSyn_outtype()
{
	return fieldSyn_outtype;
}

/*****************************************************************************/
// Checks if the internal data structure PICB is initialized.
/*****************************************************************************/
public boolean isInitialized()
{
	// The block counts as initialized only after a non-zero service area is set; zero, the
	// default, means not initialized.
	if (this.getServ_area_p() != 0)
		return true;

	return false;
}

// document block format
public void setBlock_format(char block_format)
{
  fieldBlock_format = block_format;
}

// Contains a list of dictionary names to be activated.
public void setDict_names_p(String dict_names_p)
{
  fieldDict_names_p = dict_names_p;
}

// Contains a list of dictionary tokens.
public void setDict_tkns(char[] dict_tkns)
{
  fieldDict_tkns = dict_tkns;
}

// The number of dictionary tokens in dict_tkns.
public void setDict_tkns_ct(short dict_tkns_ct)
{
  fieldDict_tkns_ct = dict_tkns_ct;
}

// The number of elements in input_elements.
public void setElements_ct(short elements_ct)
{
  fieldElements_ct = elements_ct;
}

// The list of elements to process.
public void setElements_p(JlwElement[] elements_p)
{
  fieldElements_p = elements_p;
}

// The NLP function code.
public void setFunc_code(short func_code)
{
  fieldFunc_code = func_code;
}

// The language code.
public void setLang_code(short lang_code)
{
  fieldLang_code = lang_code;
}

// the lexi wrapper to the JNI functions
public void setLexi(JlwLexi lexi)
{
 fieldLexi = lexi;
}

// The code page in which the input is given.
public void setNum_cpg(short num_cpg)
{
  fieldNum_cpg = num_cpg;
}

// part of speech
public void setPos(int pos)
{
  fieldPos = pos;
}

// Contains the return code for the called function.
public void setRC(short rC)
{
  fieldRC = rC;
}

public void setServ_area_p(short serv_area_p)
{
  fieldServ_area_p = serv_area_p;
}

// The output type of a synonym search.
public void setSyn_outtype(short syn_outtype)
{
  fieldSyn_outtype = syn_outtype;
}
}
