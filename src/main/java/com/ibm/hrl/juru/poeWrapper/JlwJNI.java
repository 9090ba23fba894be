package com.ibm.hrl.juru.poeWrapper;

import java.util.Vector;

/**
 * Holds all native functions
 *
 */
public class JlwJNI implements com.ibm.hrl.juru.poeWrapper.JlwDefinitions {

	/**
	* Native method for activating dictionaries.
	* @param aPICB the "plain old java object" that is holding all the needed parameters
	* @param aDictionary the dictionary with all dictionary properties will be returned.
	* @return return the function return code.
	*/
	public native long nlp_Activate(JlwPICB aPICB, JlwDict aDictionary);

	/**
	* Native method for building strings for activating.
	* @param aPICB the "plain old java object" that is holding all the needed parameters
	* @param aWordList the WordList result.
	* @return return the function return code.
	*/
	public native long nlp_DataElementCreation(JlwPICB aPICB, Vector aWordList);
	
	/**
	* Native method for deactivating dictionaries.
	* @param aPICB the "plain old java object" that is holding all the needed parameters
	* @return return the function return code.
	*/
	public native long nlp_Deactivate(JlwPICB aPICB);

	/**
	* Native method for listing available dictionaries.
	* @param aPICB the "plain old java object" that is holding all the needed parameters
	* @param aDictList the list of available dictionaries will be returned.
	* @return return the function return code.
	*/
	public native long nlp_FindDicts(JlwPICB aPICB, Vector aDictList);

	/**
	* Native method for extracting keywords.
	* @param aPICB the "plain old java object" that is holding all the needed parameters
	* @param aKeywordList return vector for containing all the returned lines.
	* @return return the function return code.
	*/
	public native long nlp_KeywordExtract(JlwPICB aPICB, Vector aKeywordList);

  /**
  * Native method for building the spell aid list.
  * @param aPICB the "plain old java object" that is holding all the needed parameters.
  * @param aSpellAidList return vector for containing all the returned lines.
  * @return return the function return code.
  */
  public native long nlp_SpellAid(JlwPICB aPICB, Vector aSpellAidList);
	
	/**
	* Native method for building the spell verify list.
	* @param aPICB the "plain old java object" that is holding all the needed parameters.
	* @param aSpellVerifyList return vector for containing all the returned lines.
	* @return return the function return code.
	*/
	 public native long nlp_SpellVerify(JlwPICB aPICB, Vector aSpellVerifyList);

	/**
	* Native method for building the synonym aid list.
	* @param aPICB the "plain old java object" that is holding all the needed parameters.
	* @param aSynonymAidList return vector for containing all the returned lines.
	* @return return the function return code.
	*/
	public native long nlp_SynonymAid(JlwPICB aPICB, Vector aSynonymAidList);
	
	/**
	 * Shared by all instances so the library load is tried at most once per class loader.
	 */
	private static boolean poeLibLoaded = false;
	/**
	 * Set on a failed load; later constructors then skip loading and return normally, and calls to
	 * the native methods will fail instead.
	 */
	private static boolean poeLibNotFound = false;

 /**
  * Loads the native library once per process.
  */
  public JlwJNI() {
    // Skipped when the library is already loaded or a previous attempt failed, so the failure is
    // thrown only from the first constructor that hits it.
    if (!poeLibLoaded && !poeLibNotFound) {
      try {
        System.loadLibrary("Jlwjni");
        System.out.println("JlwJni dll loaded succefully");
        poeLibLoaded=true;
      } catch (SecurityException se) {
        poeLibNotFound = true;
        System.out.println("Security exception while loading JlwJni dll");
        // Rethrown after setting the flag so the caller still sees the original failure.
        throw se;
      } catch (UnsatisfiedLinkError ule) {
        poeLibNotFound = true;
        System.out.println("UnsatisfiedLinkError exception while loading JlwJni dll");
        throw ule;
      }
    }
  }

  /**
  * Wraps spell-verify function  (in JlwPICB)
  * 
  * @return the spell verify list
  * @param aPICB The input pi control block
  * 
  */
  public Vector  spellVerify(JlwPICB aPICB) {
    Vector aSpellVerifyList = new Vector();

    // The native code fills the vector passed in and returns its code; the cast to short keeps
    // only the low 16 bits, so codes such as LX_RC_OK (73) survive but larger values do not.
    aPICB.setRC((short) this.nlp_SpellVerify(aPICB,aSpellVerifyList));

  	return aSpellVerifyList;
  }
  
  /**
  * Wraps Keyword-Extract function  
  * 
  * @return the keyword list
  * @param aPICB The input pi control block
  * 
  */
  public Vector keywordExtract(JlwPICB aPICB) {
    Vector aKeywordList = new Vector();

    // Same pattern: results arrive through the vector, the return code is stored in the control
    // block, and the caller must read it there because the returned list may be empty on failure.
    aPICB.setRC((short) this.nlp_KeywordExtract(aPICB, aKeywordList));

    return aKeywordList;
  }

  /**
  * Wraps activate function  
  * 
  * @return dictionary
  * @param aPICB The input pi control block
  * 
  */
  public JlwDict activate(JlwPICB aPICB) {

  // A fresh dictionary is handed to native code to fill in; on failure its fields keep their
  // defaults, so check the control block's code before trusting them.
  JlwDict aDictionary = new JlwDict();
    aPICB.setRC((short) this.nlp_Activate(aPICB,aDictionary));
  	return aDictionary;
  }

  /**
  * Wraps data-element-creation function  
  * 
  * @return the word list
  * @param aPICB The input pi control block
  * 
  */
  public Vector dataElementCreation(JlwPICB aPICB) {
    Vector aWordList = new Vector();

    aPICB.setRC((short) this.nlp_DataElementCreation(aPICB, aWordList));

    return aWordList;
  }

  /**
  * Wraps deactivate function  
  * 
  * @param aPICB The input pi control block
  * 
  */
  public void deactivate(JlwPICB aPICB) {
  
    // Nothing is returned; success or failure is visible only through the code stored in the
    // control block.
    aPICB.setRC((short) this.nlp_Deactivate(aPICB));
  
  }


  /**
  * Wraps find-available-dictionaries (in JlwPICB)  
  * 
  * @return the list of available dictionaries
  * @param aPICB The input pi control block
  * 
  */
  public Vector findAvailDicts(JlwPICB aPICB) {
    // The list starts empty each call, so results never mix with an earlier search.
    Vector aDictList = new Vector();

    aPICB.setRC((short) this.nlp_FindDicts(aPICB, aDictList));

    return aDictList;
  }
  /**
  * Wraps spell-aid function  (in JlwPICB)
  * 
  * @return the spell aid list
  * @param aPICB The input pi control block
  *
  */
  public Vector spellAid(JlwPICB aPICB) {
    Vector aSpellAidList = new Vector();

    aPICB.setRC((short) this.nlp_SpellAid(aPICB, aSpellAidList));

    return aSpellAidList;
 }

  /**
  * Wraps synonymAid function  (in JlwPICB)
  * 
  * @return the synonym aid list
  * @param aPICB The input pi control block
  * 
  */
  public Vector synonymAid(JlwPICB aPICB) {
    Vector aSynonymAidList = new Vector();

    aPICB.setRC((short) this.nlp_SynonymAid(aPICB,aSynonymAidList));

    return aSynonymAidList;
  }
}
