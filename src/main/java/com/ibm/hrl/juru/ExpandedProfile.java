package com.ibm.hrl.juru;

import com.ibm.hrl.juru.profiling.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Handles an expanded query. 
 * More formally, this is really a {@link QueryProfile QueryProfile}
 * that has weights attached to its keywords and lexical affinities,
 * and allows new keywords and lexical affinities to be added.
 *
 * @see QueryProfile
 * 
 *
 */
public class ExpandedProfile extends QueryProfile {

  /**
   * Holds all the keyword objects in mem; Maps between keywords to their weight.
   */
  private HashMap kwToWeights= new HashMap(); // we won't use the profile's...

  /**
   * Lexical affinities are weighted apart from keywords, with their own running total.
   */
  private HashMap laToWeights= new HashMap();

  /**
   * the expansion keywords and lexical affinities in text format.
   */
  private String expandedText= null;

  /**
   * number of expanded keywords added to the profile.
   */
  private int numExpandedKW= 0;

  /**
   * number of expanded LA's added to the profile.
   */
  private int numExpandedLA= 0;

  /**
   * The total weight of all keywords in the profile.
   */
  private float kwTotalweight= 0;

  /**
   * The total weight of all lexical affinities in the profile.
   */
  private float laTotalweight= 0;

  public ExpandedProfile() {
  }

  /**
   * @param buffer      the query's text.
   * @param lang      the specific lanugage resources
   */
  public ExpandedProfile(String buffer, Language lang, boolean produce) throws JuruException {
    Context cntx= languageParse(buffer, lang);

    init(cntx, produce);
  }

  /**
   * Add a keyword to the profile. If the word is already in the profile then an error will be returned.
   *
   * @param kw the new keyword to add
   * @param newWeight the weight of the kw
   * @exception JuruException when the keyword already exists.
   */
  public void addNewKW(Keyword kw, Float newWeight) throws JuruException {
    // A duplicate in either map is refused, so each term is counted once in the totals.
    if (laToWeights.containsKey(kw) || kwToWeights.containsKey(kw))
      throw new JuruException("keyword/lexical affinity already exists");

    if (kw instanceof LexicalAffinity) {
      laToWeights.put(kw, newWeight);
      numExpandedLA++;
      laTotalweight += newWeight.floatValue();

      ArrayList list= null;
      Keyword kw1= new Keyword(((LexicalAffinity)kw).getWord());
      Keyword kw2= new Keyword(((LexicalAffinity)kw).getSecondWord());

      // Only when the first word has no collocate list yet is it registered with weight 0, so it
      // appears in getKwSet without changing the total.
      if ((list= (ArrayList)kwToCollocates.get(kw1)) == null) {
        list= new ArrayList();
        kwToCollocates.put(kw1, list);

        // If the first word of the lexical affinity has no weight yet,
        // register it with a zero weight.
        if (getKWWeight(kw1) == 0) {
          kwToWeights.put(kw1, new Float(0));
        }
      }

      if (!list.contains(kw2))
        list.add(kw2);

      // Adding la to text format
      if (expandedText == null) {
        // Lexical affinities appear in the text as first*second, separated from other terms by a
        // space.
        expandedText= new String(kw.getWord() + "*" + ((LexicalAffinity)kw).getSecondWord());
      } else {
        expandedText= new String(expandedText.concat(" " + kw.getWord() + "*" + ((LexicalAffinity)kw).getSecondWord()));
      }

    } else {
      kwToWeights.put(kw, newWeight);
      numExpandedKW++;
      kwTotalweight += newWeight.floatValue();

      // adding kw to text format
      if (expandedText == null) {
        expandedText= new String(kw.getWord());
      } else {
        expandedText= new String(expandedText.concat(" " + kw.getWord()));
      }
    }
  }

  /**
   * assigns a new weight to an existing keyword in the profile.
   *
   * @param kw the keyword for which to change weight
   * @param newWeight the new weight
   * @exception JuruException when the kw is not in the profile
   */
  public void assignKWWeight(Keyword kw, float newWeight) throws JuruException {
    if (!laToWeights.containsKey(kw) && !kwToWeights.containsKey(kw))
      throw new JuruException("cannot assign weight to non existing keyword//lexical affinity");

    if (kw instanceof LexicalAffinity) {
      Float tmp= (Float)laToWeights.get(kw);

      // The total is adjusted by the difference: with 1.5 changed to 2.0 in a total of 4.0, the
      // total becomes 4.5.
      laTotalweight += newWeight - tmp.floatValue();
      laToWeights.put(kw, new Float(newWeight));
    } else {
      Float tmp= (Float)kwToWeights.get(kw);

      kwTotalweight += newWeight - tmp.floatValue();
      kwToWeights.put(kw, new Float(newWeight));
    }
  }

  public String getExpandedText() {
    return expandedText;
  }

  public float getKWTotalWeight() {
    return kwTotalweight;
  }

  /**
   * returns the weight of a keyword in the profile, 0 if keyword does not exist in profile
   *
   * @param kw the keyword to get weight for.
   */
  public float getKWWeight(Keyword kw) {
    float ret;

    if (kw instanceof LexicalAffinity) {
      Float tmp= (Float)laToWeights.get(kw);

      // Missing terms give 0, the same as a term stored with weight 0.
      ret= (tmp == null) ? 0 : tmp.floatValue();
    } else {
      Float tmp= (Float)kwToWeights.get(kw);

      ret= (tmp == null) ? 0 : tmp.floatValue();
    }

    return ret;
  }

  /**
   * Returns the keywords array containing all the keyord that exists in the profile.
   *
   */
  public Object[] getKwSet() {
    return kwToWeights.keySet().toArray();
  }

  public float getLATotalWeight() {
    return laTotalweight;
  }

  /**
   * number of expanded keywords added to the profile.
   */
  public int getNumExpandedKW() {
    return numExpandedKW;
  }

  /**
   * number of expanded LA's added to the profile.
   */
  public int getNumExpandedLA() {
    return numExpandedLA;
  }

  /**
   * Checks whether the specified keyword exists in the profile.
   *
   * @param kw the keyword to check existence for.
   */
  public boolean hasKeyword(Keyword kw) {
    if (kw instanceof LexicalAffinity) {
      return laToWeights.containsKey(kw);
    } else {
      return kwToWeights.containsKey(kw);
    }
  }

  /**
   *
   * Init the weights of the query profile.
   *
   * Default weights are taken for normalized terms.
   * These weights are calcuulated as part of {@link QueryProfile QueryProfile.}
   *
   * @param cntx the context to init from
   * @param produce passed on to the QueryProfile initialization
   */
  public void init(Context cntx, boolean produce) throws JuruException {
    // The parent builds its own weights first; they are then copied into this class's maps, which
    // the overridden getters and iterators use.
    super.init(cntx, produce);
    float tmp= 0;

    Keyword kw= null;
    LexicalAffinity la= null;

    // move the keywords data from the original profile to the expanded profile.
    Iterator i= super.kwIterator();

    while (i.hasNext()) {
      kw= (Keyword)i.next();
      // super is used so the weight comes from the parent's data, not from the maps being filled.
      tmp= super.getKWWeight(kw);
      kwToWeights.put(kw, new Float(tmp));
      kwTotalweight += tmp;
    }

    // move the lexical affinities data from the original profile to the expanded profile.
    Iterator i1= super.laIterator();

    while (i1.hasNext()) {
      la= (LexicalAffinity)i1.next();
      tmp= super.getKWWeight(la);
      laToWeights.put(la, new Float(tmp));
      laTotalweight += tmp;
    }

  }

  /**
   * @see QueryProfile#kwIterator()
   */
  public Iterator kwIterator() {
    return kwToWeights.keySet().iterator();
  }

  /**
   * @see QueryProfile#laIterator()
   */
  public Iterator laIterator() {
    return laToWeights.keySet().iterator();
  }

  /**
   * print out the keywords
   *
   * Should be called from debuging purposes only.
   */
  public void print() {
    System.out.println("******** printing: Profile ********");
    System.out.println();
    System.out.println("Printing: keyword");

    Object[] keys= kwToWeights.keySet().toArray();

    if (keys.length != 0) {
      for (int j= 0; j < keys.length; j++) {
        System.out.println("Keyword num " + j + " is: " + ((Keyword)keys[j]).getWord() + ", weight: " + ((Float)kwToWeights.get((Keyword)keys[j])).floatValue());
      }
    } else {
      System.out.println("No keywords.");
    }

    System.out.println();
    System.out.println("Printing: lexical affinities");

    Object[] las= laToWeights.keySet().toArray();

    if (las.length != 0) {
      for (int j= 0; j < las.length; j++) {
        System.out.println(
          "lexical affinity is: " + ((LexicalAffinity)las[j]).getWord() + "*" + ((LexicalAffinity)las[j]).getSecondWord() + ", weight: " + ((Float)laToWeights.get((LexicalAffinity)las[j])).floatValue());
      }
    } else {
      System.out.println("No lexical affinities.");
    }
  }

}
