package com.ibm.hrl.juru.poeWrapper;

import java.util.Vector;

/**
 * A single word bound to a dictionary wrapper; results of spell and synonym aid accumulate in
 * lists on this object.
 */
public class JlwWord implements JlwDefinitions
{
    JlwLexi fieldLexi = null;
    String fieldWord = "";
    long fieldOffset = 0;
    int fieldSpeechPart = 0;
    String fieldHeadWord = "";
    Vector fieldSpellAidWords = null;
    Vector fieldSynonymDefinitions = null;
    short fieldSynOutType = 0;

/****************************************************************/
// Constructor Methods
/****************************************************************/
public JlwWord()
{
}
public JlwWord(JlwLexi aLexi, String aWord)
{
	this.setLexi(aLexi);
	// Opens the default dictionary only when none is active, so aid calls always have at least one
	// dictionary token.
	if (! this.getLexi().hasActiveDictionary())
		this.getLexi().open();
	this.setWord(aWord);
	// Both constructors start with speech part 2 and synonym output type 0.
	this.setSpeechPart(2);
	this.setSynOutType((short) 0);
}

public JlwWord(JlwLexi aLexi, String aWord, long aOffset)
{
	this.setLexi(aLexi);
	if (! this.getLexi().hasActiveDictionary())
		this.getLexi().open();
	this.setWord(aWord);
	this.setSpeechPart(2);
	this.setSynOutType((short) 0);
  this.setOffset(aOffset);
}

/****************************************************************/
// Class methods
/****************************************************************/
public String asString()
{
	return this.getWord();
}

public Vector doSpellAid()
{
	// An empty word is rejected before any native call by setting return code 106 and returning
	// null.
	if (this.getWord().length() == 0)
	{
		getLexi().getPICB().setRC((short) 106);
		return null;
	}

	Vector aTempList;
  char[] tokens = new char[20];
	JlwElement[] aElementList = new JlwElement[1];
	JlwElement aElement = new JlwElement(this.getWord());

	aElement.setData_len((short) this.getWord().length());
	aElementList[0] = aElement;

	// copy attributes from lexi (PICB & JLW_DICT_LIST (dictionary list))
	getLexi().getPICB().setFunc_code((short) 2);
	getLexi().getPICB().setElements_p(aElementList);
  // The count of active dictionaries tells the native side how many of the 20 token slots are
  // valid.
  getLexi().getPICB().setDict_tkns_ct(getLexi().getAllTokens(tokens));
  getLexi().getPICB().setDict_tkns(tokens);

	// do the work:
	aTempList = (Vector) getLexi().nlpEntry();

	// save the results
	if (getLexi().getPICB().getRC() == 73)
		for (int i = 0; i < aTempList.size(); i++)
			this.getSpellAidWords().addElement(
              new JlwWord(this.getLexi(), (String) aTempList.elementAt(i)));

	return this.getSpellAidWords();
}

public Vector doSynonymAid()
{
	if (this.getWord().length() == 0)
	{
		getLexi().getPICB().setRC((short) 106);
		return null;
	}

	Vector aTempList;
  char[] tokens = new char[20];
	JlwElement[] aElementList = new JlwElement[1];
	JlwElement aElement = new JlwElement(this.getWord());

	aElement.setData_len((short) this.getWord().length());
	aElementList[0] = aElement;

  // copy attributes from lexi (PICB & JLW_DICT_LIST (dictionary list))
	getLexi().getPICB().setFunc_code((short) 5);
	getLexi().getPICB().setElements_p(aElementList);
  getLexi().getPICB().setDict_tkns_ct(getLexi().getAllTokens(tokens));
  getLexi().getPICB().setDict_tkns(tokens);
	// The output type must be set before nlpEntry, because the synonym call reads it from the
	// block.
	getLexi().getPICB().setSyn_outtype(this.getSynOutType());

	// do the work:
	aTempList = (Vector) getLexi().nlpEntry();

	// save the results
  if (getLexi().getPICB().getRC() == 73)
  		for (int i = 0; i < aTempList.size(); i++)
			this.getSynonymDefinitions().addElement(
              aTempList.elementAt(i));

	return this.getSynonymDefinitions();
}

/****************************************************************/
// Native Access Methods
/****************************************************************/
// the head word (base word of a tense)
public String getHeadWord()
{
  if ( fieldHeadWord == null )
		try
		{		
		  fieldHeadWord = new String();
		}
		catch ( java.lang.Throwable headWordNewException )
		{
		 /* We could not create the object, output a message to the console */
		 System.err.println("Exception creating headWord property.");
		}
	return fieldHeadWord;
}

// a wrapper to the JNI functions
public JlwLexi getLexi()
{
  if ( fieldLexi == null )
		try
		{		
		  fieldLexi = new JlwLexi();
		}
		catch ( java.lang.Throwable lexiNewException )
		{
		 /* We could not create the object, output a message to the console */
		 System.err.println("Exception creating lexi property.");
		}
	return fieldLexi;
}

// the offset of the word
public long getOffset()
{
	return fieldOffset;
}

// the part of speech
public int getSpeechPart()
{
	return fieldSpeechPart;
}

// the spell aid strings
public Vector getSpellAidWords()
{
	if ( fieldSpellAidWords == null )
		try
		{		
		  fieldSpellAidWords = new Vector();
		}
		catch ( java.lang.Throwable spellAidWordsNewException )
		{
		 /* We could not create the object, output a message to the console */
		 System.err.println("Exception creating spellAidWords property.");
		}
	return fieldSpellAidWords;
}

// the output type of a synonym search
public short getSynOutType()
{
	return fieldSynOutType;
}

// the list of definitions for a synonym search
public Vector getSynonymDefinitions()
{
	if ( fieldSynonymDefinitions == null )
		try
		{		
		  fieldSynonymDefinitions = new Vector();
		}
		catch ( java.lang.Throwable synonymDefinitionsNewException )
		{
		 /* We could not create the object, output a message to the console */
		 System.err.println("Exception creating synonymDefinitions property.");
		}
	return fieldSynonymDefinitions;
}

// the string representation of the word
public String getWord()
{
	if ( fieldWord == null )
		try
		{		
		  fieldWord = new String();
		}
		catch ( java.lang.Throwable wordNewException )
		{
		 /* We could not create the object, output a message to the console */
		 System.err.println("Exception creating word property.");
		}
	return fieldWord;
}

// the head word (base word of a tense)
public void setHeadWord(String headWord)
{
  fieldHeadWord = headWord;
}

// a wrapper to the JNI functions
public void setLexi(JlwLexi lexi)
{
  fieldLexi = lexi;
}

// the offset of the word
public void setOffset(long offset)
{
  fieldOffset = offset;
}

// the part of speech
public void setSpeechPart(int speechPart)
{
  fieldSpeechPart = speechPart;
}

// the spell aid strings
public void setSpellAidWords(Vector spellAidWords)
{
  fieldSpellAidWords = spellAidWords;
}

// the output type of a synonym search
public void setSynOutType(short synOutType)
{
  fieldSynOutType = synOutType;
}

// the list of definitions for a synonym search
public void setSynonymDefinitions(Vector synonymDefinitions)
{
  fieldSynonymDefinitions = synonymDefinitions;
}

// the string representation of the word
public void setWord(String word)
{
  fieldWord = word;
}
}
