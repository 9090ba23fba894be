package com.ibm.hrl.juru;

/**
* This class implements location of a token in a field.
*
*/

public class Occurrence {

/**
 * All fields are fixed at construction; the class has no setters.
 */
private int sentenceNumber;
private int wordOffset;
private int charOffset;
private int length;

/**
* Empty constructor 
*/  
public Occurrence() {
  sentenceNumber = 0;
  wordOffset = 0;
  charOffset = 0;
  length = 0;
}

/**
* constructor 
* @param sNum sentence number
* @param wOffset word offset in sentence
*/  

public Occurrence(int sNum, int wOffset) {
  sentenceNumber = sNum;
  wordOffset = wOffset;
}

/**
* constructor 
*
* @param sNum sentence number
* @param wOffset word offset in sentence
* @param chOffset character offset of word in sentence
*/  
public Occurrence(int sNum, int wOffset, int chOffset) {
  sentenceNumber = sNum;
  wordOffset = wOffset;
  charOffset = chOffset;
}

/**
* constructor 
*
* @param sNum sentence number
* @param wOffset word offset in sentence
* @param chOffset character offset of word in sentence
* @param length word length in characters
*/  
public Occurrence(int sNum, int wOffset, int chOffset, int length) {
  sentenceNumber = sNum;
  wordOffset = wOffset;
  charOffset = chOffset;
  this.length = length;
}


/**
* returns the character offset of the current term
*/
public int getCharOffset() {
  return charOffset;
}

/**
* returns its length
*/
public int getLength() {
  return length;
}


/** 
* @return the sentence number of this Occurrence
*/
public int getSentenceNum() {
    return sentenceNumber;
}

/** 
* @return the word offset
*/
public int getWordOffset() {
    return wordOffset;
}
}
