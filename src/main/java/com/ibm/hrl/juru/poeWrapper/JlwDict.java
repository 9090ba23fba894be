/*
 * Holds the properties of one dictionary, read and written through plain getters and setters, with
 * JlwDefinitions supplying the type and content constants. JlwJNI.activate passes a freshly
 * constructed instance to the native activate call, which is expected to fill it in. The has*
 * predicates test the content character and the is* predicates test the type character, each
 * against a single constant. Nothing else is derived or cached, so the object is only as current
 * as its last setter call.
 */
package com.ibm.hrl.juru.poeWrapper;

public class JlwDict implements JlwDefinitions {

  char fieldDictToken = '0';
  char fieldDictType = '0';
  char fieldDictContent  = '0';
  char fieldVersion  = '0';
  short fieldLangCode = 0;
  /**
   * Stored as a long, although the code page constants in JlwDefinitions are shorts.
   */
  long fieldInputCodePage = 0;
  String fieldName = "";
  String fieldDictionaryPath = "";

public JlwDict() {
	
}

/**
 * Sets only the name and code page; every other field keeps its default.
 */
public JlwDict(String aName, long aCodePage) {
	setName(aName);
	setInputCodePage(aCodePage);
}

public String asString() {
    return getName();
  }

public char getDictContent() {
	return fieldDictContent;
}

public char getDictToken() {
	return fieldDictToken;
}

  public char getDictType() {
  	return fieldDictType;
  }

  /**
   * Null appears here only after setDictionaryPath(null), because the field starts as "". That
   * null is replaced with an empty string, so callers never receive null.
   */
  public String getDictionaryPath() {
  	if (fieldDictionaryPath == null) {
  		try {
  			fieldDictionaryPath = new String();
  		} catch (Throwable e) {
  			System.err.println("Exception creating dictionaryPath property.");
  		}
  	}
  	return fieldDictionaryPath;
  }

  public long getInputCodePage() {return fieldInputCodePage;
  }

  public short getLangCode() {return fieldLangCode;
  }

  /**
   * Like getDictionaryPath, a null set through setName comes back as an empty string.
   */
  public String getName() {
  	if (fieldName == null) {
  		try {
  			fieldName = new String();
  		} catch (Throwable e) {
  			System.err.println("Exception creating name property.");
  		}
  	}
  	return fieldName;
  }
  
  public char getVersion() {return fieldVersion;
  }
  
  /**
   * Uses exact equality, not a bit test, so a content value with several flags combined makes
   * every has* predicate false. For example, LX_DCTHYP | LX_DCTSYN is 0x0005, which equals neither
   * constant.
   */
  public boolean hasAlgoHyph() {
  	if(getDictContent() == LX_DCTALG) return true;
  	else return false;
  }
	
	public boolean hasCache() {
  	if(getDictContent() == LX_DCTCACHE) return true;
  	else return false;
	}
	
	public boolean hasCompoundWord() {
  	if(getDictContent() == LX_DCTBOF) return true;
  	else return false;
	}
	
	public boolean hasGradeLevel() {
  	if(getDictContent() == LX_DCTGRD) return true;
  	else return false;
	}
	
	public boolean hasHiFi() {
  	if(getDictContent() == LX_DCTHF) return true;
  	else return false;
	}
	
	public boolean hasHyph() {
  	if(getDictContent() == LX_DCTHYP) return true;
  	else return false;
	}
	
	public boolean hasLookUp() {
  	if(getDictContent() == LX_DCTLOKUP) return true;
  	else return false;
	}
	
	public boolean hasMorphology() {
  	if(getDictContent() == LX_DCTCLS) return true;
  	else return false;
	}
	
	public boolean hasPartOfSpeech() {
  	if(getDictContent() == LX_DCTPOS) return true;
  	else return false;
	}
	
	public boolean hasPhoneticSpellAid() {
  	if(getDictContent() == LX_DCTPHN) return true;
  	else return false;
	}
	
	public boolean hasSkipCounts() {
  	if(getDictContent() == LX_DCTSKIPS) return true;
  	else return false;
	}
	
	public boolean hasSuperHiFi() {
  	if(getDictContent() == LX_DCTSHF) return true;
  	else return false;
	}
	
	public boolean hasSynonym() {
  	if(getDictContent() == LX_DCTSYN) return true;
  	else return false;
	}

	public boolean hasTransRules() {
  	if(getDictContent() == LX_DCTTRNRULE) return true;
  	else return false;
	}

	/**
	 * Type predicates also compare the whole type character, so exactly one of them can be true
	 * for a given value.
	 */
	public boolean isAbbrevAddenda() {
  	if(getDictType() == LX_LDDTABR) return true;
  	else return false;
	}

	public boolean isAbbrevBinary() {
  	if(getDictType() == LX_LDDTABB) return true;
  	else return false;
	}

	public boolean isAddenda() {
  	if(getDictType() == LX_LDDTADD) return true;
  	else return false;
	}

	public boolean isAddendaBinary() {
  	if(getDictType() == LX_LDDTADB) return true;
  	else return false;
	}

	public boolean isGeneral() {
  	if(getDictType() == LX_LDDTGEN) return true;
  	else return false;
	}

	public boolean isHiFi() {
  	if(getDictType() == LX_LDDTHIFQ) return true;
  	else return false;
	}

	public boolean isJapanese() {
  	if(getDictType() == LX_LDDTGJP) return true;
  	else return false;
	}

	public boolean isJapaneseAddenda() {
  	if(getDictType() == LX_LDDTUJP) return true;
  	else return false;
	}

	public boolean isLegal() {
  	if(getDictType() == LX_LDDTLEGL) return true;
  	else return false;
	}

	public boolean isMedical() {
  	if(getDictType() == LX_LDDTMED) return true;
  	else return false;
	}

	public boolean isStopWord() {
  	if(getDictType() == LX_LDDTSTW) return true;
  	else return false;
	}

	public boolean isStopWordBinary() {
  	if(getDictType() == LX_LDDTSTB) return true;
  	else return false;
	}

  /**
   * No setter validates its argument; any character or value is stored as given.
   */
  public void setDictContent(char dictContent) {
  	fieldDictContent = dictContent;
  }

  public void setDictToken(char dictToken) {
  	fieldDictToken = dictToken;
  }

  public void setDictType(char dictType) {
  	fieldDictType = dictType;
  }

  public void setDictionaryPath(String dictionaryPath) {
  	fieldDictionaryPath = dictionaryPath;
  }

  public void setInputCodePage(long inputCodePage) {
  	fieldInputCodePage = inputCodePage;
  }

  public void setLangCode(short langCode) {
  	fieldLangCode = langCode;
  }

  public void setName(String name) {
  	fieldName = name;
  }

  public void setVersion(char version) {
  	fieldVersion = version;
  }
}
