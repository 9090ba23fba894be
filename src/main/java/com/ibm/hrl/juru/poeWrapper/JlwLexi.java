package com.ibm.hrl.juru.poeWrapper;

import java.util.Vector;

/**
 * Wraps one shared parameter block (PICB); every operation sets its function code and inputs
 * there, calls nlpEntry, then reads the return code back from the same block.
 */
public class JlwLexi implements JlwDefinitions
{
    Vector fieldDictionaries = null;
    Vector fieldAvailableDictionaries = null;
    JlwPICB fieldPICB = null;

/*****************************************************************************/
//dict member functions
/*****************************************************************************/
// Closes an active dictionary.
/*****************************************************************************/
public boolean close(JlwDict aDictionary)
    {
    //Close an active dictionary
    if (isInitialized())
        {
        // Close sends exactly one token, so only slot 0 of this 20-slot array is filled and the
        // count is set to 1.
        char[] aToken = new char[20];
        //initialize picb for dictionary deactivation
        getPICB().setFunc_code((short) 10);
        getPICB().setDict_tkns_ct((short) 1);
        aToken[0] = aDictionary.getDictToken();
        getPICB().setDict_tkns(aToken);

        // nlpEntry dispatches on the function code set above, so the code must be written before
        // this call.
        this.nlpEntry();

        // 73 is the only return code treated as success throughout this wrapper; any other code
        // leaves the active list unchanged.
        if (getPICB().getRC() == 73)
            {
            getDictionaries().removeElement(aDictionary);
            return true;
            }
        }

    return false;
    }

/*****************************************************************************/
// Closes all active dictionaries.
/*****************************************************************************/
public boolean closeAll()
    {
    // The active list is cloned in closeColl, so passing it here does not clash with close()
    // removing entries from it.
    return this.closeColl(this.getDictionaries());
    }

/*****************************************************************************/
// Closes a set of active dictionaries.
/*****************************************************************************/
public boolean closeColl(Vector aDictList)
    {
    //Close a set of active dictionaries
    Vector aTempList = new Vector();
    // Iterates over a copy because close() removes each closed dictionary from the active list;
    // iterating that list directly would skip elements.
    aTempList = (Vector) aDictList.clone();
    boolean closedWorked = true;

    for (int i=0; i<aTempList.size(); i++)
        {
        // A failed close does not stop the loop; the remaining dictionaries are still tried and
        // only the combined result reports the failure.
        if (close((JlwDict) aTempList.elementAt(i)) == false)
           closedWorked = false;
        }

    return closedWorked;
    }

/*****************************************************************************/
// Finds all dictionaries of a server.
/*****************************************************************************/
public boolean findAvailDicts()
    {
    Vector dictionaryList;

    //Find all dictionaries of a server
    getPICB().setFunc_code((short) 1558);
    // The result is used before the return code is checked, so a null result from nlpEntry fails
    // on size() here.
    dictionaryList = (Vector) nlpEntry();

    System.out.println("JlwLexi.findAvailDicts() poe dict num = "+dictionaryList.size());
    for(int i=0;i<dictionaryList.size();i++)
      System.out.println(((JlwDict) dictionaryList.elementAt(i)).getName());

    if (getPICB().getRC() == 73)
        {
        // On success the found list replaces the cached available list wholesale rather than being
        // merged into it.
        this.setAvailableDictionaries(dictionaryList);
        return true;
        }

    return false;
    }

/**
 * Caller supplies the array; it must have at least as many slots as there are active dictionaries,
 * or an index error follows. Callers here pass 20 slots.
 */
public short getAllTokens(char[] tokens)
    {
    //Get the tokens for all active dictionaries of this server
    int cnt = 0;
    JlwDict aDictionary = new JlwDict();

    for (int i=0; i<this.getDictionaries().size(); i++)
        {
        aDictionary = (JlwDict) this.getDictionaries().elementAt(i);
        tokens[i] = aDictionary.getDictToken();
        // Returns 0 when no dictionary is active, leaving the array untouched.
        cnt = i + 1; //the function returns the number of active dictionaries
        }

    return (short) cnt;
    }

// the field availableDictionaries read from the server
public Vector getAvailableDictionaries()
{
  if ( fieldAvailableDictionaries == null )
		try
		{		
			fieldAvailableDictionaries = new Vector();
		}
		catch ( java.lang.Throwable availableDictionariesNewException )
		{
			/* We could not create the object, output a message to the console */
			System.err.println("Exception creating availableDictionaries property.");
		}
  // A cached but empty list triggers a new server query on every call until the server returns at
  // least one dictionary.
  if (fieldAvailableDictionaries.isEmpty())
  findAvailDicts();
  return fieldAvailableDictionaries;
}

// the field opened dictionaries of this server
public Vector getDictionaries()
{
	if ( fieldDictionaries == null )
		try
		{		
			fieldDictionaries = new Vector ();
		}
		catch ( java.lang.Throwable dictionariesNewException )
		{
			/* We could not create the object, output a message to the console */
			System.err.println("Exception creating dictionaries property.");
		}
	return fieldDictionaries;
}

// the LocalParameterBlock structure for default initialization of the PICB
public JlwPICB getPICB()
{
  if ( fieldPICB == null )
		try
		{
			fieldPICB = new JlwPICB();
		}
		catch ( java.lang.Throwable pICBNewException )
		{
			/* We could not create the object, output a message to the console */
			System.err.println("Exception creating pICB property.");
		}
	return fieldPICB;
}

/*****************************************************************************/
// Checks if a server has active dictionaries.
/*****************************************************************************/
public boolean hasActiveDictionary()
{
	return !getDictionaries().isEmpty() ;
}

/*****************************************************************************/
// Checks if a dictionary is active.
/*****************************************************************************/
public boolean isActiveFor(JlwDict aDictionary)
{
	return getDictionaries().contains(aDictionary) ;
}

/*****************************************************************************/
// Checks if a server (JlwPICB) is initialized (has active picb).
/*****************************************************************************/
public boolean isInitialized()
{
	return getPICB().isInitialized() ;
}

// method for entry into JNI portion of the object

public Object nlpEntry()
{
    // Only these function codes reach the native layer; any other code returns null without
    // calling it, and deactivation (10) also returns null.
    switch (getPICB().getFunc_code())
    {
    case 2:
        JlwJNI aJNIspa = new JlwJNI();
        return aJNIspa.spellAid(getPICB());
    case 5:
        JlwJNI aJNIsyn = new JlwJNI();
        return aJNIsyn.synonymAid(getPICB());
    case 1:
        JlwJNI aJNIspv = new JlwJNI();
        return aJNIspv.spellVerify(getPICB());
    case 9:
        JlwJNI aJNIact = new JlwJNI();
        // The name and code page are copied from the request block onto the returned dictionary,
        // so they must be set before the call, as open() does.
        JlwDict aDictionary = aJNIact.activate(getPICB());
        aDictionary.setName(getPICB().getDict_names_p());
        aDictionary.setInputCodePage(getPICB().getNum_cpg());
        return aDictionary;
    case 10:
        JlwJNI aJNIdeact = new JlwJNI();
        aJNIdeact.deactivate(getPICB());
        break;
    case 256:
        JlwJNI aJNIdel = new JlwJNI();
        return aJNIdel.dataElementCreation(getPICB());
    case 768:
        JlwJNI aJNIkwx = new JlwJNI();
        return aJNIkwx.keywordExtract(getPICB());
    case 1558:
        JlwJNI aJNIfnd = new JlwJNI();
        JlwPICB picb = getPICB();
        return aJNIfnd.findAvailDicts(picb);
    default:
    }
    return null;
}


/*****************************************************************************/
// Activates a dictionary (english).
/*****************************************************************************/
public JlwDict open()
    {
    //Activate a dictionary (English)
    return this.open(new String("us.dic"), (short) 850 );
    }

/*****************************************************************************/
// Activates a dictionary.
/*****************************************************************************/
public JlwDict open(String aDictName, short aCodePage)
    {
    JlwDict aDictionary = null;

    //Active a dictionary on this server
    getPICB().setNum_cpg(aCodePage);
    getPICB().setDict_names_p(aDictName);
    getPICB().setFunc_code((short) 9);

    // Result is kept only if the return code is 73; otherwise null is returned and the active list
    // is not changed.
    aDictionary = (JlwDict) nlpEntry();

    if (getPICB().getRC() == 73)
        {
        getDictionaries().addElement(aDictionary);
        return aDictionary;
        }

    return null;
    }

/*****************************************************************************/
// Activates a set of dictionaries.
/*****************************************************************************/
public boolean open(String[] aDictNameList, short aCodePage)
    {
    boolean openedWorked = true;
    //Active a set of dictionaries on this server

    for (int i=0; i < aDictNameList.length; i++)
        {
        // Each name is opened with the same code page; one failure makes the whole result false,
        // but the other names are still opened and stay active.
        if (open(aDictNameList[i], aCodePage) == null)
           openedWorked = false;
        }

    return openedWorked;
    }

// the field availableDictionaries read from the server
public void setAvailableDictionaries(Vector availableDictionaries)
{
  fieldAvailableDictionaries = availableDictionaries;
}

// the field opened dictionaries of this server
public void setDictionaries(Vector dictionaries)
{
  fieldDictionaries = dictionaries;
}

// the LocalParameterBlock structure for default initialization of the PICB
public void setPICB(JlwPICB pICB)
{
  fieldPICB = pICB;
}
}
