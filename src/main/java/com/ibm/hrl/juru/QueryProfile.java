package com.ibm.hrl.juru;

import com.ibm.hrl.juru.profiling.Context;
import com.ibm.hrl.juru.profiling.QueryContext;
import com.ibm.hrl.juru.profiling.QueryPhrase;

import java.util.Vector;

/**
 *
 * Profile of a query. In addition to keywords and lexical affinities
 * it gives access to the phrases, must terms and must not terms
 * of the query context.
 *
 */

public class QueryProfile extends  Profile {
//----------------------------------------------------------------------
public QueryProfile() {
    super( );
}
//----------------------------------------------------------------------
public QueryProfile(String buffer, Language lang,boolean produce)
throws JuruException {

	// The override of languageParse returns a QueryContext from queryTokenize, so later casts of
	// cntx to QueryContext depend on this constructor.
	cntx = (QueryContext) languageParse(buffer,lang);
	init(cntx,produce);

}
/** Average term frequency of the query, where every word of a phrase
 *  is counted and every phrase is one distinct term.
 *  Without phrases this is the <code>Profile</code> value.
 */
public final double calculateAverageTermFrequency()
{

	Vector phrases = getPhrases();
	int sumOfPhraseWords;
	if (phrases == null || phrases.size() == 0) { //there are no phrases
		return super.calculateAverageTermFrequency() ;
	}


	sumOfPhraseWords = 0;
	for (int i = 0; i < phrases.size(); i++)
		sumOfPhraseWords += ((QueryPhrase) phrases.elementAt(i)).getWords().size();


	// Each phrase adds its word count to the numerator and counts once in the denominator. For
	// example, 4 terms over 3 distinct plus one two-word phrase gives (4+2)/(3+1) = 1.5.
	return ((double) (kwCount + laCount + sumOfPhraseWords))/
	                                   (uniqueKwCount + uniqueLaCount +phrases.size());

}

//----------------------------------------------------------------------

public float getKWWeight(Keyword kw) {
    // Only phrases are weighted here; keywords and affinities keep the occurrence-based weight.
    if (!(kw instanceof Phrase))
	return  super.getKWWeight(kw);

    Vector phrases = getPhrases();

    // A phrase counts only if its query phrase belongs to this query, and then it weighs its
    // number of words.
    if (phrases.contains(((Phrase) kw).getQueryPhrase()))
	return (float) ((Phrase) kw).getWords().size();
    else
	return 0;
}
//----------------------------------------------------------------------
public Vector getMustNotTerms() {
    return ((QueryContext) cntx).getMustNotTerms();
}

//----------------------------------------------------------------------

public Vector getMustTerms() { return ((QueryContext) cntx).getMustTerms(); }
//----------------------------------------------------------------------
public Vector getPhrases() {
 return ((QueryContext) cntx).getPhrases(); }
//----------------------------------------------------------------------
protected Context languageParse(String buffer,Language lang)
throws JuruException {

        if ((buffer == null) || (lang == null))
	  throw new JuruException(" at least one of the input parameters is not initialized ");

	return  lang.queryTokenize(buffer);

}	//end of languageParse

//----------------------------------------------------------------------


public void print() {
    super.print();

    System.out.println("Must terms:");
    // This loop prints the phrases, although its heading says must terms.
    for (int ii=0; ii<getPhrases().size(); ii++)
	System.out.print(" "+ getPhrases().elementAt(ii) );

    System.out.println("\nMust terms:");
    for (int ii=0; ii<getMustTerms().size(); ii++)
	System.out.println(" "+ ((String) getMustTerms().elementAt(ii)) );

    System.out.println("\nMust_Not terms:");
    for (int ii=0; ii<getMustNotTerms().size(); ii++)
	System.out.println(" "+ ((String) getMustNotTerms().elementAt(ii)) );

    System.out.println("");
}
//----------------------------------------------------------------------

} //end of class QueryProfile
