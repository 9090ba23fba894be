package com.ibm.hrl.juru;

import com.ibm.hrl.juru.profiling.AutoWord;
import com.ibm.hrl.juru.profiling.QueryContext;
import com.ibm.hrl.juru.profiling.QueryPhrase;
import com.ibm.hrl.juru.profiling.Synonyms;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/** 
 * A searchable query constructed from a piece of text.
 * Results can be obtained by calling the execute method and supplying this query 
 * and a searchable source (Index).
 * @see Index
*/
abstract public class AbstractQuery {
    public static final int NO_EXPAND                = 0;
    public static final int DECADE_EXPAND            = 1;
    public static final int SYNONYMS_EXPAND            = 2;
    public static final int ROCCHIO_EXPAND            = 3;
    
    public static double  LA_WEIGHT  = 0.25;
    public static final double PIVOT_SLOP = 0.2;

    static char  plusOperator     = '+';
    static char  minusOperator    = '-';

    int highDocFrequencyBar    = 16000;
    int mediumDocFrequencyBar  = 8000;
    int maxDocs                = 25000;
    int turboSize              = 25000 ;

    String      text;
    Profile     profile       = null;   // Parsed text
    boolean     collectMatches = false;
    Vector      plusTerms   = new Vector(); // list of plus terms from queryProfile
    Vector      minusTerms  = new Vector(); // list of minus terms from queryProfile
    Vector      phrases     = new Vector();
    String []   categories = null;

    /**
     * Automatic local refinement
     *
     * @param index       the index to be searched
     * @param res         initial result-set
     * @param scores		 threshold, specifies the cutoff vector.
     * @param maxTermsToAdd maximal number of terms to add
     * @param numDocsToReRank      number of documents from result set to rerank
     * @param alpha          the weight of the original query terms,
     *                       will apply to new terms as well.
     * @throws JuruException 
     * @exception IOException if an IO error occurred.
     */
    public void autoRefine(Index index, Result res,  DocScore [] scores, 
    		int maxTermsToAdd, int numDocsToReRank,  double alpha) throws JuruException, IOException {

        // Refinement needs at least two documents in the result, at least one score and at least
        // one term to add; otherwise the query is left unchanged.
        if( res == null || res.getDocsCount() < 2 || scores.length < 1 || maxTermsToAdd < 1 )
            return;

        HashMap termsToPostings = AutoExpand.expand(getProfile(),scores,maxTermsToAdd,numDocsToReRank,index, res);
        if( termsToPostings == null || termsToPostings.size() == 0 ) {
            return;
        }

        // A plain profile is replaced by an ExpandedProfile rebuilt from the text, so new affinity
        // terms can be added. Affinities are produced only when LA_WEIGHT is positive. An existing
        // ExpandedProfile is kept as it is.
        if( !( profile instanceof ExpandedProfile )) {
            if (LA_WEIGHT > 0)
                profile = new ExpandedProfile(getText(),index.getLanguage(),true);
            else
                profile = new ExpandedProfile(getText(),index.getLanguage(),false);
        }

        // Global data must be set before setPostingData and calculateDelta, which these subclass
        // hooks presumably read.
        setGlobalData(index);
		double avgDocLength = index.getAverageDocumentLength();
            
			for( Iterator it = termsToPostings.keySet().iterator(); it.hasNext(); ) {
				LexicalAffinity la = (LexicalAffinity)it.next();
				int counter = 0;

				((ExpandedProfile)profile).addNewKW( la, new Float(alpha));
               
				Posting laPosting = (Posting)termsToPostings.get(la);
				setPostingData( laPosting );

				for (Iterator postings = laPosting.iterator();postings.hasNext();)
	            {
	            	Posting.PostingElement pe = (Posting.PostingElement) postings.next();
	            	int doc_id = pe.getDocID();

	            	// Refinement only rescores documents already in the result. Documents outside
	            	// it are never added.
	            	boolean found = res.contains(doc_id);
	            	
					if (found)
					{
						counter++;
		                // get the document information for the current doc
		                DocInfo doc_info = null;
		                try{doc_info = index.getDocInfo(doc_id);} catch (DocumentDoesNotExistException e) {}
		                if(doc_info != null) {
		                    // Pivoted normalization: pivot = sqrt(0.8*avg + 0.2*uniq). For
		                    // example, with avg 100 and uniq 200, pivot = sqrt(120) ≈ 10.95.
		                    double pivot = Math.sqrt(
		                            (1-PIVOT_SLOP) * avgDocLength +  PIVOT_SLOP * doc_info.getUniqKwCount());
		                            
							res.updateDoc( doc_id, calculateDelta(doc_info, pe) / pivot, la, pe.getOccurrences()  ); 
		                } 
					} 
	            }
				System.out.println(la.toString()+" found in "+counter+" docs");
	        }
		
        profile.print();

        // Globals cached in the result are reset after scores have changed.
        res.resetGlobals();
    }

    abstract double   calculateDelta( DocInfo docInfo, Posting.PostingElement pe );

    public void         collectMatches () { collectMatches = true; }
    
    void decadeExpand(ExpandedProfile profile, String numString, double beta) throws JuruException
    {
    	// numString is assumed to be at least two characters; basicNum drops the last digit. For
    	// "1975", basicNum is "197" and the loop below makes "1970" through "1979".
    	String basicNum = numString.substring(0, numString.length()-1); // i.e., 197
    	
    	ArrayList collocates =  profile.getCollocates( new Keyword( numString ) ); // 1975
    	if (collocates != null)
    	{
    		for (Iterator it = collocates.iterator(); it.hasNext();)
    		{
    			Keyword coll = (Keyword)it.next();
    			float laWeight = profile.getKWWeight( new LexicalAffinity( numString, coll.getWord()) ); // 1975-space 
    			                                       
    			// step 1: decades
    			for (int i = 0;i<10;i++)
    			{
    				// For "1975", basicNum minus its last character is "19", and appending 0 to 9
    				// gives "190" through "199". This differs from the decade example in the
    				// comment above.
    				String newS = basicNum.substring(0, basicNum.length()-1)+ new Integer(i).toString();
    				// A term already present in the query keeps its natural weight and gets no
    				// expanded affinity.
    				if (profile.getKWWeight( new Keyword( newS )) == 0)
    				{
    					LexicalAffinity la = new LexicalAffinity(newS, coll.getWord());
    					// A round century spreads its weight over more candidates, so each one
    					// gets a tenth: beta 0.1 with laWeight 1.0 gives 0.01 instead of 0.1.
    					if (basicNum.endsWith("00"))
    						profile.addNewKW( la,  new Float(beta * laWeight / 10.0) );
    					else
    						profile.addNewKW( la,  new Float(beta * laWeight) );
    				} // if not a natural term in the query
    			} // for i
    			
    			// step 2: centuries
    			if (basicNum.endsWith("00")) {
	    			for (int i = 10;i<100;i++)
	    			{
	    				// For basicNum "1900", this appends 10 to 99 to "19", giving "1910"
	    				// through "1999".
	    				String newS = basicNum.substring(0, basicNum.length()-2)+ new Integer(i).toString();
	    				if (profile.getKWWeight( new Keyword( newS )) == 0)
	    				{
	    					LexicalAffinity la = new LexicalAffinity(newS, coll.getWord());
	    					profile.addNewKW( la,  new Float(beta * laWeight / 10.0) );
	    				} // if not a natural term in the query
    				} // for i
    			} // if centuries
    		} // for coll-s    		
    	}
	}
	/**
	 * Ask the query to execute on the passed index.
	 * After the query has been executed, a Result object is returned.  This result
	 * object serves as a handle for any further operations.
	 * @param index a Searchable object.
	 * @see Result
	 */
	public Result execute(Index index) throws IOException {
		return execute(index,NO_EXPAND,true);
	}

   /**
    * Ask the query to execute on the passed index.
    * After the query has been executed, a Result object is returned.  This result
    * object serves as a handle for any further operations.
    * @param index a Searchable object.
    * @param expandType expand method, one of NO_EXPAND, DECADE_EXPAND, SYNONYMS_EXPAND
    * @param applySearchOperators apply ( +text -text ) operators
    * @see Result
    */
   public Result execute(Index index, int expandType, boolean applySearchOperators) throws IOException {
       QueryContext cntx = null;
       try {
       switch( expandType ) {
           case NO_EXPAND :
			   cntx = index.getLanguage().queryTokenize(getText());
			   // Each switch branch replaces the profile and then calls findSpecialTerms. That
			   // call appends to plusTerms, minusTerms and phrases without clearing them, so
			   // repeated executions build up duplicates.
			   profile = new QueryProfile();
			   profile.init(cntx,true);
			   
			   findSpecialTerms();
			   break;

           case DECADE_EXPAND :
	       {
	           String decadeTerm = null;
                   

               cntx = index.getLanguage().queryTokenize(getText());
               
		       decadeTerm =  cntx.getDecadeTerm();
			   if( decadeTerm == null ) {
		       		profile = new QueryProfile();
			   		profile.init(cntx,true);
			   } else {
			   		profile = new ExpandedProfile();
			   		profile.init(cntx,true);
			   		decadeExpand((ExpandedProfile)profile, decadeTerm, 0.1);
			   }
			   
			   findSpecialTerms();
			   break;
	       }
           case SYNONYMS_EXPAND :
               String expandText = synExpand(getText(), index.getLanguage());
               cntx = index.getLanguage().queryTokenize(expandText);
               profile = new QueryProfile();
               profile.init(cntx,true);
               
	           findSpecialTerms();
               break;
           // An unknown expandType leaves profile as it was. If it was null, an empty Result is
           // returned.
           default :
       }
       } catch(JuruException e) {
           System.out.println("problems in profiling the query "+e);
       }
		
		if (profile != null)		
			return execute(index, profile, applySearchOperators);
		else
			return new Result(index.getDocStorage());
	}

	/**
	 * Ask the query to execute on the specified index, using a given profile
	 * @param index an index to execute query on
	 * @param p the profile to use for executing the query
	 * @return a result handler holding all the execution information
	 * @throws IOException if an IO error has occurred
	 */
	public Result execute(Index index, Profile p) throws IOException {
		if (p != null)
			return execute(index, p, false);
		else
			return new Result(index.getDocStorage());
	}

	
	/**
	 * Ask the query to execute on the passed index.
	 * After the query has been executed, a Result object is returned.  This result
	 * object serves as a handle for any further operations.
	 * @param index a Searchable object.
	 * @param p the profile for running the query
	 * @param applySearchOperators apply ( +text -text ) operators
	 * @see Result
	 */

	public Result execute(Index index, Profile p,  boolean applySearchOperators) throws IOException {
		double totalScore = 0;
		
		//......................  Phase 1: create a Map mapping between terms in the profile and their postings ...........................
		HashMap termToPosting = null; 
		
		// create a map of term to posting
		termToPosting = new HashMap();

		// Terms are taken from the parameter p, the profile passed in by the caller.
		for( java.util.Iterator i = p.kwIterator(); i.hasNext(); ) {
			Keyword kw = (Keyword)i.next();

			Posting kw_posting = index.getPosting( kw );

			if( kw_posting != null )
			    termToPosting.put( kw, kw_posting );
		}

		// if required, add LA (collocate) postings
		if( LA_WEIGHT != 0.0 ) {
		for( Iterator i = p.kwIterator(); i.hasNext(); ) {
			Keyword kw = (Keyword)i.next();

			Posting kw_posting = (Posting)termToPosting.get( kw );
			
			if( kw_posting != null ) {
				ArrayList coll_postings = new ArrayList();

				ArrayList coll_list = p.getCollocates( kw );

		       if (coll_list != null)
				for( Iterator i2 = coll_list.iterator(); i2.hasNext();) {
					Posting coll_p = (Posting)termToPosting.get( (Keyword)i2.next() );

					if( coll_p != null )
						coll_postings.add( coll_p );
				}

				// putAll may replace existing entries when an affinity key is already present.
				// Whichever keyword is iterated last sets the posting for that key.
				termToPosting.putAll( kw_posting.createLAPostings(coll_postings) );
			}
		}
			}// LA

		// add Phrase postings
		if (phrases.size () > 0) {
			for( int j=0; j<phrases.size(); j++ ) {
				Phrase phrase = (Phrase)phrases.elementAt(j);
				Vector phraseWords = phrase.getWords();
				// Word postings are looked up first among the profile's own terms and only then
				// from the index. This lets phrase words that are not query keywords still be
				// matched.
				ArrayList coll_postings = new ArrayList(); // holds all word postings

				// Collect all words, and then create posting element
				for( int k=0; k<phraseWords.size(); k++ ) {
					AutoWord aw =(AutoWord)phraseWords.elementAt( k );

					Keyword kwd = new Keyword(aw.getWord());
					Posting coll_p = (Posting)termToPosting.get(kwd);
					// use posting index
					if (coll_p == null)
						coll_p = index.getPosting( kwd );

					// If any word of the phrase has no posting, the whole collected list is
					// dropped (set to null) and createPhrasePosting gets null. That phrase is
					// stored only if a non-null posting comes back.
					if (coll_p == null) {
						coll_postings = null;
						break;
					}
					coll_postings.add(coll_p);
				}
				Posting phrasePosting = Posting.createPhrasePosting(phrase, coll_postings);
				if (phrasePosting != null) {
					termToPosting.put(phrase, phrasePosting);
				}
			}
		}

		//......................  Phase 2: go over postings and calculate deltas ...........................

		Result res = new Result(index.getDocStorage());
		Vector pList = new Vector();
		Posting [] posting_list = null;

		// move list values of the posting list to a Vector,
		// excluding postings of minus terms
		for (Iterator i = termToPosting.values().iterator(); i.hasNext();) {
			Posting post= (Posting)i.next();
			Keyword kwd= post.getKeyword();

			if ( !minusTerms.contains( kwd ))
				pList.add(post);
		}

		// convert the Vector to an array of Postings
		if (pList.size() > 0) {
		    posting_list = new Posting[pList.size()];
    		pList.toArray(posting_list);
    			
    			// sort the array according to Docs' frequency
    		Arrays.sort(posting_list, new PostingComparator());
    		int n_docs = 0;
    		
            // this is an abstract method, which sets anything I need
    	    setGlobalData(index);

    	    // this loop goes over all the posting elements in the postings in posting_list array
    		for( int i = 0; i < posting_list.length && n_docs < maxDocs; i++ ) {	// one posting per term
    			Posting post = posting_list[i];

    			Keyword kw = post.getKeyword();

               
				double Delta = setPostingData(post);

				totalScore += Delta;

				int totalDocs = post.getTotalDocs();
    			
    		    // Turbo mode: once n_docs reaches turboSize, postings whose total document count
    		    // exceeds highDocFrequencyBar are skipped outright. Because posting_list is sorted
    		    // by ascending document frequency, those are the least selective terms and come
    		    // last.
    		    if( n_docs < turboSize || totalDocs <= highDocFrequencyBar ) {
    			    for ( Iterator i2 = post.iterator(); i2.hasNext();) {
    				    Posting.PostingElement pe = (Posting.PostingElement)i2.next();
                		
                int doc_id = pe.getDocID();
                		
                boolean found = res.contains(doc_id);
                // Past turboSize, a posting above mediumDocFrequencyBar may only raise the scores
                // of documents already in the result. It cannot add new ones, so the result set
                // stops growing on common terms.
                if( !found && totalDocs > mediumDocFrequencyBar && n_docs >=  turboSize )
                    continue;
                		
                DocInfo doc_info = null;
                try{doc_info = index.getDocInfo(doc_id);} catch (DocumentDoesNotExistException e) {}
              
                if(doc_info != null) {
                    if( !found ) {
                        if (collectMatches ) 
                            res.addDocScore(new DocScore(doc_info, calculateDelta(doc_info,pe)), kw, pe.getOccurrences() );
                        else
                            res.addDocScore(new DocScore(doc_info, calculateDelta(doc_info,pe)));
                        n_docs++;
                    } else {
                        if( collectMatches  )
                            res.updateDoc( doc_id, calculateDelta(doc_info,pe), kw, pe.getOccurrences()  ); 
                        else
                            res.updateDoc( doc_id, calculateDelta(doc_info,pe) ); 
                    } 
                } 
    			    }
    		    }
    		}
    		res.setTotalScore(totalScore);

    		// Length normalization runs after all deltas have been summed and before plus/minus
    		// filtering. Documents removed by operators were therefore already normalized.
    		res.docLengthNormalize(index.getAverageDocumentLength());

    		// Operators are applied only when at least one document was added. An empty result
    		// skips filtering, since there is nothing to remove.
    		if( applySearchOperators )
    		    if( n_docs > 0 && ( plusTerms.size() > 0 || minusTerms.size() > 0 ) )
            		res = plusMinusExecute( index, res, plusTerms, minusTerms, termToPosting );

        Vector catTerms = new Vector();
        HashMap catToPosting = new HashMap();
        
        // categories is a string array ! 
        if( categories != null && categories.length > 0 ) {
            for( int i = 0; i < categories.length; i++ ) {
                String catTerm = index.getLanguage().parseOneTerm( categories[i] );
                Keyword kwd = new Keyword(catTerm);
                Posting post = index.getPosting(kwd);
                // This early return also skips the final return of res.
                if( post == null )
                    return new Result(index.getDocStorage());
                catTerms.addElement(kwd);
                catToPosting.put( kwd, post );
            }
        }

        if( catTerms.size() > 0 )
            res = plusMinusExecute( index, res, catTerms, null, catToPosting );
		}

		return res;
	}

	/**
	 * Ask the query to execute on the passed index.
	 * After the query has been executed, a Result object is returned.  This result
	 * object serves as a handle for any further operations.
	 * @param index a Searchable object.
     * @param applySearchOperators apply ( +text -text ) operators
	 * @see Result
	 */
	public Result execute(Index index, boolean applySearchOperators) throws IOException {
		return execute(index,NO_EXPAND, applySearchOperators);
	}

    /**
     * Use search operators like (  +xx -yy ..)
     */
	public Result executeWithOperators(Index index, Profile p) throws IOException {
		if (p != null)
			return execute(index, p, true);
		else
			return new Result(index.getDocStorage());
	}

    public void    expand( AbstractQuery originalQuery, DocScore[] docsToConsider, int numAddTerms, Index index,
						   float alpha, float beta, float gama ) throws JuruException, IOException
	{
	
		if( originalQuery == null ) 
			throw new JuruException("Query.Expand input: null query given for the expansion");

		if( originalQuery.getProfile() == null )
			throw new JuruException("Query.Expand input: empty profile of original query");

		if( index == null )
			throw new JuruException("Query.Expand input: null index");

		if( numAddTerms<=0 ) 
			throw new JuruException("Query.expand input: negative number of terms");
			
		// The whole expansion is Rocchio style: new weight = alpha*orig + beta*meanRel -
		// gama*meanNonRel.
		text = new String(originalQuery.getText());

		
		// stage 1
		profile = new ExpandedProfile(originalQuery.getText(),index.getLanguage(),true);

		// With no feedback documents, the query keeps the fresh ExpandedProfile of the original
		// text.
		if( docsToConsider == null )
			return;

		 
		HashMap relevantTerms = new HashMap();
		HashMap nonRelevantTerms = new HashMap();
		Document doc;
		Profile p;
		String docContents;
		float numRelDocs = 0;
		float numNonRelDocs = 0;
		int i;

		// stage 2;
		for( i=0;i<docsToConsider.length;i++ ) {
			doc = docsToConsider[i].getDocument();
			if ( doc == null)
				continue;

			docContents = doc.getContents();
			//TODO: get content of body only
			p = new Profile(docContents,index.getLanguage(),true);
			// A relevance above 0 counts a document as relevant; zero or below counts as
			// non-relevant.
			if( docsToConsider[i].getRelevance() > 0 ) {
				updateMap( p, relevantTerms );
				numRelDocs++;
			}
			else {
			 	updateMap(p,nonRelevantTerms );
				numNonRelDocs++;
			}	
		}
		
		if ( numRelDocs == 0 && numNonRelDocs == 0) {
			System.out.println("Query.Expand input: no documents given for expansion");
			return;
		}
		float  orgWeight = 0;
		float  relWeight = 0;
		float  nonRelWeight = 0;
		float  newWeight = 0;

		Keyword kw;
		LexicalAffinity la;
		Float tmp;


		// stage 3;
		for( Iterator i1 = profile.kwIterator(); i1!=null && i1.hasNext();) {
			kw = (Keyword)i1.next();
			orgWeight = profile.getKWWeight(kw); 
			tmp =(Float)relevantTerms.get(kw);
			relWeight = (tmp == null? 0 : tmp.floatValue());   //relevantTerms and nonRelevantTerms store sums of weights
			// A term is removed from the maps once it has been handled, so stage 5 only sees terms
			// that are not already in the profile.
			relevantTerms.remove(kw);

			tmp =(Float)nonRelevantTerms.get(kw);
			nonRelWeight = (tmp == null? 0 : tmp.floatValue());   
			nonRelevantTerms.remove(kw);

			newWeight = alpha * orgWeight; // in case that one of relWeight and nonRelWeight is zero
			newWeight += ((numRelDocs > 0) ? (beta * relWeight / numRelDocs) : 0 );
			newWeight -= ((numNonRelDocs > 0) ? (gama * nonRelWeight / numNonRelDocs) : 0 );
			// A negative result falls back to the original weight rather than zero. For example,
			// orig 1, alpha 1, gama 1 and a nonRel mean of 2 gives -1, which becomes 1.
			if (newWeight < 0)  // we want to keep  original value of kw unchanged
				newWeight = orgWeight;
			((ExpandedProfile)profile).assignKWWeight(kw,newWeight);
		}

		for( Iterator i1 = profile.laIterator(); i1!=null && i1.hasNext();) {
			la = (LexicalAffinity)i1.next();
			orgWeight = profile.getKWWeight(la); 
            
			tmp =(Float)relevantTerms.get(la);
			relWeight = (tmp == null? 0 : tmp.floatValue());   //relevantTerms and nonRelevantTerms store sums of weights
			relevantTerms.remove(la);

			tmp =(Float)nonRelevantTerms.get(la);
			nonRelWeight = (tmp == null? 0 : tmp.floatValue());   
			nonRelevantTerms.remove(la);

			newWeight = alpha * orgWeight; // in case that one of relWeight and nonRelWeight is zero
			newWeight += ((numRelDocs > 0) ? (beta * relWeight / numRelDocs) : 0 );
			newWeight -= ((numNonRelDocs > 0) ? (gama * nonRelWeight / numNonRelDocs) : 0 );
			if (newWeight < 0)  // we want to keep  original value of kw unchanged
				newWeight = orgWeight;
			
			((ExpandedProfile)profile).assignKWWeight(la,newWeight);
		}

		System.out.println("...After stage 4");

		// stage 5;
		int numRelTerms = relevantTerms.keySet().size();
		// The array type is Keyword[], but the keys can include LexicalAffinity values from
		// updateMap. They fit only if LexicalAffinity is a Keyword.
		Object [] terms = new Keyword[numRelTerms];
		relevantTerms.keySet().toArray(terms);
		// Sorting by name fixes the order before the weight sort, which makes ties come out the
		// same way each time.
		Arrays.sort(terms, new NamesComperator());

		Object [][] termsToAdd = new Object[numRelTerms][2];

		double N = (double)(index.getTotalDocs());
		for( i=0,tmp=null;i<numRelTerms;i++)
		{	
			kw = (Keyword)terms[i];
			int j=i;
			
			// compute the idf of this kw
			double Nt = (double)(index.getTotalDocs(kw));
			// A term missing from the index gets Nt = N, so its idf log(N/N) is 0 and its new
			// weight is 0.
			if (Nt == 0)
				Nt = N;
			tmp =(Float)relevantTerms.get(kw);
			relWeight = (tmp == null? 0 : tmp.floatValue());   //sum of weights
			// The idf factor scales the summed weight. With N = 1000 and Nt = 10, log(100) ≈ 4.6.
			relWeight *= Math.log(N/Nt);
			tmp =(Float)nonRelevantTerms.get(kw);
			nonRelWeight = (tmp == null? 0 : tmp.floatValue());   //sum of weights
			nonRelWeight *= Math.log(N/Nt);
			
			newWeight = ((numRelDocs > 0) ? (beta * relWeight / numRelDocs) : 0 );
			newWeight -= ((numNonRelDocs > 0) ? (gama * nonRelWeight / numNonRelDocs) : 0 );
			if ( newWeight < 0)
				newWeight = 0;
			termsToAdd[j][0] = kw;
			termsToAdd[j][1] = new Float(newWeight);
			j++;
				
		}

		System.out.println("...After stage 5");

		// stage 6;

		Arrays.sort(termsToAdd, new TermsToAddComperator());

		// stage 7
		if (numAddTerms > numRelTerms)
			numAddTerms = numRelTerms;
		
		for (int j=0;j<numAddTerms;j++) 
		{
			kw = (Keyword)termsToAdd[j][0];
			// An existing keyword has its weight overwritten, not summed.
			if ( !((ExpandedProfile)profile).hasKeyword(kw))
				((ExpandedProfile)profile).addNewKW( kw, (Float)termsToAdd[j][1]);
			else 
				((ExpandedProfile)profile).assignKWWeight(kw, (Float)termsToAdd[j][1]);
        }

		System.out.println("-----> Expanded Text is: "+((ExpandedProfile)profile).getExpandedText());

	}
	
	/**
	 * Extract the +/- terms out of the query, and save it to plusTerms and minusTerms Vectors.
	 */
	private void findSpecialTerms() {
		// Must terms are wrapped as Keywords so that lookups against termToPosting keys match on
		// the word.
		Vector pTerms = profile.getMustTerms();

		if ((pTerms != null) && (pTerms.size()>0))
		{
			for (int i=0; i<pTerms.size(); i++)
				plusTerms.add( new Keyword ( (String)pTerms.elementAt(i)) );
		}

		pTerms = profile.getMustNotTerms();

		if ((pTerms != null) && (pTerms.size()>0))
			for (int i=0; i<pTerms.size(); i++)
				minusTerms.add( new Keyword ( (String)pTerms.elementAt(i)) );

		// add phrases; type 1 is a plus phrase, type 2 a minus phrase
		Vector phrTerms = profile.getPhrases();
		
		if ((phrTerms != null) && (phrTerms.size()>0))
			for (int i=0; i<phrTerms.size(); i++) {
				QueryPhrase qp = (QueryPhrase)phrTerms.elementAt(i);
				Phrase phrase = new Phrase(qp);
				phrases.add(phrase);
				// Phrase type 1 adds the phrase to plusTerms and type 2 to minusTerms. Any other
				// type is scored but not used as an operator.
				if ( qp.getType() == 1 )
					plusTerms.add( phrase );
				else
					if ( qp.getType() == 2 )
						minusTerms.add( phrase );
            }
	}

	/**
	 * Returns the minus operator.
	 * @return
	 */
	public static char getMinusOperator() {return minusOperator;}

	/**
	 * Return the plus operator.
	 * @return
	 */
	public static char getPlusOperator() {return plusOperator;}

	/**
	 * Returns the profile of this query
	 * @return
	 */
	public Profile getProfile() {return profile;}

	/**
	 * Returns the original text (query) associated with this query source.
	 * @return a string representing the original query.
	 */
	public String getText() {return text;}

	private Result plusMinusExecute( Index index, Result results, 
		Vector plusTerms, Vector minusTerms, HashMap termsToPostings  ) throws IOException {

		// check whether plus terms were found
		if( plusTerms != null && plusTerms.size() > 0 ) {
			IntegerHashMap [] plusTermsToMaps = new IntegerHashMap[plusTerms.size()];
			
			// Init hashtable per term in plus terms, with all documents included in the term's posting
			for (int i=0; i < plusTerms.size(); i++) {
				plusTermsToMaps[i] = new IntegerHashMap();
				Keyword term = (Keyword)plusTerms.elementAt(i);
				// Phrases are stored in plusTerms and minusTerms too. The Keyword cast and the
				// lookup assume Phrase is a Keyword and is keyed the same way in termToPosting.
				Posting post = (Posting)termsToPostings.get(term);
				if( post == null )
					return new Result( index.getDocStorage() );
				for( Iterator it = post.iterator(); it.hasNext(); ) {
					Posting.PostingElement pe = (Posting.PostingElement)it.next();

					int doc_id = pe.getDocID();
					plusTermsToMaps[i].put( doc_id, null );
				}
			}
			// go over the documents of the result set (DocScore array) ,
			// and remove documents that don't match all the plus terms
			DocScore [] ds = results.getResults();
			for( int i = 0; i < ds.length; i++ ) {
				int docID = ds[i].getDocID();
				boolean found = true;
				for( int j = 0; j < plusTerms.size() && found; j++ )
					found = plusTermsToMaps[j].containsKey(docID);
				if( !found )
					results.remove( docID );
			}
		}
		
		// check whether minus terms were found
		if( minusTerms != null && minusTerms.size() > 0 )
		{
			IntegerHashMap [] minusTermsToMaps = new IntegerHashMap[minusTerms.size()];
			for (int i=0; i < minusTerms.size(); i++) {
				minusTermsToMaps[i] = new IntegerHashMap();
				Keyword term = (Keyword)minusTerms.elementAt(i);
				Posting post = (Posting)termsToPostings.get(term);
				// a minus word is not in the query profile, so its posting comes from the index
				if( post == null )
					post = index.getPosting( term );
				// should be no problem if null
				if( post == null )
					continue;
				
				for( Iterator it = post.iterator(); it.hasNext(); ) {
					Posting.PostingElement pe = (Posting.PostingElement)it.next();

					int doc_id = pe.getDocID();
					minusTermsToMaps[i].put( doc_id, null );
				}
			}
			
			DocScore [] ds = results.getResults();
			for( int i = 0; i < ds.length; i++ ) {
				int docID = ds[i].getDocID();
				for( int j = 0; j < minusTerms.size() ; j++ ) {
					if( minusTermsToMaps[j].containsKey(docID) ) {
						results.remove( docID );
						break;
					}
				}
			}
		}

		return results;
	}

	public void      printQueryProfile() { 
		if (profile == null)
			System.out.println("printQueryProfile: profile is null, please execute the query before");
		else profile.print(); 
	}
	
	abstract void     setGlobalData( Index index );

    public void       setHighDocFrequencyBar( int value ) { highDocFrequencyBar = value; }
    public void       setMaxDocs( int value ) { maxDocs = value; }
    public void       setMediumDocFrequencyBar( int value ) { mediumDocFrequencyBar = value; }

    /**
     * Set the minus operator (for use in the Query)
     * @param m the char value of the minus operator
     */
    public void 	 setMinusOpertoaor(char m) {minusOperator = m;}

    /**
     * Set the plus operator (for use in the Query)
     * @param p the char value of the plus operator
     */
    public void 	 setPlusOpertoaor(char p) {plusOperator = p;}

	abstract double   setPostingData( Posting posting );

	/**
	 * Build the profile of the query from its text, using the index's language
	 * @param i
	 * @param produce
	 * @throws JuruException
	 */
	public void setProfile( Index i, boolean produce ) throws JuruException {
	    profile = new QueryProfile(text,i.getLanguage(),produce );
	}

	public void setProfile( Language lang,  boolean produce ) throws JuruException {
		profile = new QueryProfile(text, lang,produce );
	}

	/**
	 * Update the profile, with the +,- check on, and with the correct structure that uses QueryPhrases.
	 * @param i index
	 * @param produce produce special terms
	 * @throws JuruException
	 */
    public void setProfileWithOperators( Index i, boolean produce ) throws JuruException {
    	
    	QueryContext cntx = i.getLanguage().queryTokenize(getText());
		profile = new QueryProfile();
		profile.init(cntx,produce);
		findSpecialTerms();
    }

    public void       setTurboSize( int value ) { turboSize = value; }

    private String    synExpand( String text, Language lang ) {
	Synonyms syn = lang.getSynonyms();
	
	return syn.expandText( text, lang.getStopWords() );
    }
	private void updateMap(Profile p, HashMap terms)
	{
		// update with keywords data
		for (Iterator i = p.kwIterator();i!=null && i.hasNext();)
		{
			Keyword kw = (Keyword) i.next();
			Float tmp = (Float)terms.get( kw );
			// The map accumulates the sum of a term's weights across documents. The callers divide
			// it by the document count to get a mean.
			if (tmp != null)  //already has weight
				terms.put( kw, new Float(tmp.floatValue() + p.getKWWeight(kw)) );
			else
				terms.put( kw, new Float(p.getKWWeight(kw)) );
		}

		// update with LA data
		for (Iterator i = p.laIterator();i!=null && i.hasNext();)
		{
			Keyword la = (LexicalAffinity) i.next();
			Float tmp = (Float)terms.get( la );
			if (tmp != null)  //already has weight
				terms.put( la, new Float(tmp.floatValue() + p.getKWWeight(la)) );
			else
				terms.put( la, new Float(p.getKWWeight(la)) );
		}

	}
	class PostingComparator implements Comparator
	{
		public int compare( Object o1, Object o2 )
		{
			// Plain subtraction of two counts. This is correct only while the counts are
			// non-negative ints whose difference fits in an int.
			return (((Posting)o1).getTotalDocs() - ((Posting)o2).getTotalDocs());
		}
	}

    // orders terms by descending weight
    class TermsToAddComperator implements Comparator{
	public int compare( Object o1, Object o2 ) {
	    Float tmp1 = (Float)((Object[])o1)[1];
	    Float tmp2 = (Float)((Object[])o2)[1];
	    // Arguments are swapped to give descending order; Float.compare gives NaN a well-defined
	    // position.
	    return Float.compare(tmp2.floatValue(), tmp1.floatValue());
	}
    }

	class NamesComperator implements Comparator
	{
		public int compare( Object o1, Object o2 )
		{
			return ((Keyword)o1).getWord().compareTo(((Keyword)o2).getWord());
		}
	}
}
