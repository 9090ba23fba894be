package com.ibm.hrl.juru.summarizer;

import com.ibm.hrl.juru.Index;
import com.ibm.hrl.juru.JuruException;
import com.ibm.hrl.juru.Keyword;
import com.ibm.hrl.juru.Language;
import com.ibm.hrl.juru.LexicalAffinity;
import com.ibm.hrl.juru.LightIndex;
import com.ibm.hrl.juru.Occurrence;
import com.ibm.hrl.juru.PoeLanguage;
import com.ibm.hrl.juru.Profile;
import com.ibm.hrl.juru.poeIndex.PoeProfile;
import com.ibm.hrl.juru.profiling.SentTerm;
import com.ibm.hrl.juru.storage.RecordPointer;
import com.ibm.hrl.juru.storage.lightTrie.LightTrie;
import com.ibm.hrl.juru.storage.trie.Trie;
import com.ibm.hrl.juru.storage.trie.TrieNode;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 *  <font face="Arial" size=2>
 *  This class is used to provide information regarding occurrences to be
 *  used as input for summarizing document(s).  This class is initialized
 *  with a document(s) and an index or a trie.  The trie and index are
 *  used for calculating the inverse document frequency (idf) weight of
 *  each keyword.  When the idf weighting data is not provided, then all
 *  words have idf = 1.  Several helper methods are provided for
 *  accessing the occurrence data.
 *  <br>
 *  Example (for debug only):
 *  <PRE>
 *    Summarizer summ = new Summarizer(doc, index);
 *    double[][] scores = summ.qScoreSentences("oil well");
 *    for (int i = 0 ; i < numDocs ; i++) {
 *      for (int j = 0 ; j < summ.getNumSentInDoc(i) ; j++) {
 *        System.out.println(summ.df.format(scores[i][j]) + " ");
 *      }
 *    }
 *  </PRE>
 *  </font>
 */
public class Summarizer
{

    /** For formatting printouts of summary scores */
    DecimalFormat df = new DecimalFormat ("0.00");

    /**
    * The amount to emphasize lexical affinities as compared to 
    * keywords.  When LA_BOOST = 2, then every lexical affinity 
    * occurrence is worth 2 keyword occurrences.  Set LA_BOOST = 1
    * to return an equal value for keywords and LAs.
    */
    static final int LA_BOOST = 2;

    /**
     * The two length weights add up to 1. The sentence weight blends 70% of the average sentence
     * length with 30% of this sentence's own length.
     */
    static final double AVG_LENGTH_WEIGHT = 0.7;
    
    static final double SENT_LENGTH_WEIGHT = 0.3;

    /**
     * The number of documents being worked on.
     */
    private int _numDocs;
    
    /**
     * After parsing and tokenizing a document there is data collected for
     * each portion of it summarized here for convenience.  The information
     * is used later to assist in the summarizer process and is important
     * to be kept in memory.
     */
    private int[] _numSentencesInDoc; // [numDocs]

    /**
     * During parsing the number of words in each sentence is summed up
     * here; afterwards it holds the average number of words per sentence
     * over all documents.
     */
    private int _avgNumKWsInASent = 0;

    /**
     * During parsing the total number of sentences in all documents
     * are counted and summarized here.
     */
    private int _totalNumSentencesInDocs = 0;

    /**
     * Number of words in each sentence.
     */
    private int[][] _numTermsInSent; // [numDocs][numSent]

    /**
     * The position of the first letter of each sentence relative to the
     * beginning of the document.
     */
    private int[][] _sentOffsetInDoc; // [numDocs][numSent]

    /**
     * The length of each sentence.
     */
    private int[][] _sentLengthInDoc; // [numDocs][numSent]
    
    /**
     * Entry i is the idf index for document i. The field is null when only a trie is given.
     */
    private Index[] _indexPerDoc;
        
    /**
     * Trie used for idf weighting. It may be null when indexes are given.
     */
    private Trie _trie;

    /**
     * Language used to profile the query, and the documents when they have no index.
     */
    private Language _lang;

    /**
     * Per document, a HashMap storing all keywords and lexical affinities
     * found by the Profile and the DocTermEntry holding their occurrences
     * and the weighting values calculated here.
     */
    private HashMap[] _docTermIndex;

    /**
     * Maps each keyword or lexical affinity to the number of documents that contain it.
     */
    private HashMap _termTotal;

    /**
     * Constructs an instance of Summarizer for a single
     * document, using its index for idf weights.
     * @param summarizeDoc The document to be summarized.
     * @param index The index data to be used for idf weighting.
     */
    public Summarizer (String summarizeDoc, Index index) throws JuruException {
        // A single document needs a non-null index, since its language is read from it.
        if ((summarizeDoc == null) || (index == null)) {
            throw (new JuruException("Summarizer problems with input parameters"));
        }
        String[] docs = new String[1];
        docs[0] = summarizeDoc;
        Index[] indexPerDoc = new Index[1];
        indexPerDoc [0] = index;
        commonInit(docs, indexPerDoc, null, index.getLanguage());
    }

    /**
     * Constructs an instance of Summarizer for a single document, 
     * using a trie for idf weights.
     * @param summarizeDoc The document to be summarized.
     * @param trie The trie data to be used for idf weighting.
     * @param lang The language used to profile the document.
     */
    public Summarizer (String summarizeDoc, Trie trie, Language lang) throws JuruException {
        String[] docs = new String[1];
        docs[0] = summarizeDoc;
        commonInit(docs, null, trie, lang);
    }

    /**
     * Constructs an instance of Summarizer for a list of documents, using a
     * common index for idf weights.
     * @param summarizeDocs The documents to be summarized.
     * @param index The index data to be used for idf weighting.
     */
    public Summarizer (String[] summarizeDocs, Index index) throws JuruException {
        // The one index is shared by every document, both for idf and for language.
        if ((summarizeDocs == null) || (summarizeDocs.length == 0) || (index == null)) {
            throw (new JuruException("Summarizer problems with input parameters"));
        }
        Index[] indexPerDoc = new Index[summarizeDocs.length];
        for (int i=0; i<summarizeDocs.length; i++) {
            indexPerDoc [i] = index;
        }
        commonInit(summarizeDocs, indexPerDoc, null, index.getLanguage());
    }

    /**
     * Constructs an instance of Summarizer for a list of documents, using a
     * common trie for idf weights.
     * @param summarizeDocs The documents to be summarized.
     * @param trie The trie data to be used for idf weighting.
     * @param lang The language used to profile the documents.
     */
    public Summarizer (String[] summarizeDocs, Trie trie, Language lang) throws JuruException {
        commonInit(summarizeDocs, null, trie, lang);
    }

    /**
     * Constructs an instance of Summarizer for a list of documents, using an index
     * for each document for idf weights.
     * @param summarizeDocs The documents to be summarized.
     * @param index The index data of each document to be used for idf weighting.
     * @param lang The language used to profile the documents.
     */
    public Summarizer (String[] summarizeDocs, Index[] index, Language lang) throws JuruException {
        commonInit(summarizeDocs, index, null, lang);
    }

    /**
     * Either the index array or the trie may be null, but not both. When both are given, each
     * term's idf combines the two.
     */
    public Summarizer (String[] summarizeDocs, Index[] index, Trie trie, Language lang) throws JuruException {
        commonInit(summarizeDocs, index, trie, lang);
    }

    /**
     * Profiles each document and builds, per document, a hash table from
     * each keyword and lexical affinity to its occurrences and idf weight.
     * Also collects the length, offset and word count of each sentence.
     * @param docs The texts to be parsed and tokenized.
     */
    private void buildHash (String[] docs) throws JuruException {
        int totalLength  = 0;
        for (int i=0; i<_numDocs; i++) {
            totalLength += docs[i].length();
        }
        _termTotal = new HashMap(totalLength);
        _docTermIndex = new HashMap[_numDocs];
        int i=0;
        try {
            for (i=0; i<_numDocs; i++) {
                // no per-document index when only a trie is given
                Index docIndex = (_indexPerDoc != null) ? _indexPerDoc[i] : null;
                Profile docProfile = null;
                if (docIndex != null) {
                    // When a per-document index exists, its language profiles the document and
                    // _lang is not used.
                    docProfile = (_indexPerDoc[i].getLanguage() instanceof PoeLanguage) ? 
                                 new PoeProfile(docs[i], (PoeLanguage)(_indexPerDoc [i].getLanguage()), true) :
                                 new Profile(docs[i], _indexPerDoc[i].getLanguage(), true);
                } else {
                    docProfile = (_lang instanceof PoeLanguage) ? 
                                 new PoeProfile(docs[i], (PoeLanguage)_lang, true) :
                                 new Profile(docs[i], _lang, true);
                }
                // Sized to hold every keyword and lexical affinity of the profile without
                // rehashing.
                _docTermIndex[i] = new HashMap(docProfile.getKWCount() + docProfile.getLACount());
                Vector allSentences = docProfile.getContext().getAllSentences();
                int numSent = allSentences.size();
                _numSentencesInDoc[i] = numSent;
                _numTermsInSent[i] = new int[numSent];
                _sentOffsetInDoc[i] = new int[numSent];
                _sentLengthInDoc[i] = new int[numSent];
                for (int j=0; j<numSent; j++) {
                    SentTerm st = (SentTerm)allSentences.elementAt(j);
                    _sentLengthInDoc[i][j] = st.getLength();
                    _sentOffsetInDoc[i][j] = st.getOffset();
                    _numTermsInSent[i][j] = st.getWords().size();
                    _avgNumKWsInASent += _numTermsInSent[i][j];
                }
                // Keywords must be stored before lexical affinities, because calcLAIdf reads the
                // keyword entries of this document.
                HashMap kwToOcc = docProfile.getKWToOccurrences();
                Iterator it = docProfile.kwIterator();
                while (it.hasNext()) {
                    Keyword kwd = (Keyword)(it.next());
                    ArrayList occ = (ArrayList)kwToOcc.get(kwd);
                    double termIdf = calcIdf(kwd, docIndex, _trie);
                    _docTermIndex[i].put(kwd, new DocTermEntry(occ, termIdf));
                    // _termTotal counts how many documents contain the term, not how many times it
                    // occurs. Each profile lists a term once, so it adds at most 1 per document.
                    Integer totalFreq = (Integer)_termTotal.get(kwd);
                    if (totalFreq == null) {
                        _termTotal.put(kwd, new Integer(1));
                    } else {
                        _termTotal.put(kwd, new Integer(totalFreq.intValue()+1));
                    }
                }
                HashMap laToOcc = docProfile.getLAToOccurrences();
                Iterator affinities = docProfile.laIterator();
                while (affinities.hasNext()) {
                    LexicalAffinity la = (LexicalAffinity)(affinities.next());
                    ArrayList occ = (ArrayList)laToOcc.get(la);
                    double termIdf = calcLAIdf(la, docIndex, _trie, i);
                    _docTermIndex[i].put(la, new DocTermEntry(occ, termIdf));
                    Integer totalFreq = (Integer)_termTotal.get(la);
                    if (totalFreq == null) {
                        _termTotal.put(la, new Integer(1));
                    } else {
                        _termTotal.put(la, new Integer(totalFreq.intValue()+1));
                    }
                }
                _totalNumSentencesInDocs += _numSentencesInDoc[i];
            }
            if (_totalNumSentencesInDocs != 0) {
                // This is integer division, so the fraction is dropped. For example, 250 words
                // over 30 sentences gives 8, not 8.33. Before this line the field holds the
                // running word total.
                _avgNumKWsInASent /= _totalNumSentencesInDocs;
            } else {
                _avgNumKWsInASent = 0;
            }
        } catch (Exception e) {
            throw new JuruException
                ("Summarizer problems in buildHash method "+e);
        }
    }

    /**
     * Calculate the idf of the term over the index and over the trie
     * and return the value of the trie idf normalized by the index idf.
     */
    private double calcIdf (Keyword kwd, Index index, Trie trie) {
        double indexIdf = 0d;
        double trieIdf = 0d;
        if ((index == null) && (trie == null)) {
            return 1d;
        }
        if (index != null) {
            // calc idf based on the index
            double N = (double)(index.getTotalDocs());
            double Nt = 0d;
            try {
                Nt = (double)(index.getTotalDocs(kwd));
            } catch (Exception e) {
                Nt = 0d;
            }
            // A term missing from the index is treated as if it were in one document, so it gets
            // the highest idf, log(N). For example, N=100 and Nt=10 give ln(10), about 2.30, and
            // Nt=0 gives ln(100), about 4.61.
            if (Nt > 0d) {
                indexIdf = Math.log(N / Nt);
            } else {
                indexIdf = Math.log(N);
            }
        }
        if (trie != null) {
            // calc idf based on the trie
            double T=0d, Tt=0d;
            try {
                T = (double)(trie.getKeyCount());
                TrieNode tn = trie.findKey(kwd.getWord());
                RecordPointer rp = tn.getPointer();
                Tt = (double)(rp.getTotalOcc());
            } catch (Exception e) {
                Tt = 0d;
            }
            if (Tt > 0d) {
                trieIdf = Math.log(T / Tt);
            } else {
                trieIdf = Math.log(T);
            }
        }
        // Zero stands for "no trie value", so the index idf is used alone. A term in every trie
        // entry (T / Tt = 1, log = 0) is handled the same way as having no trie.
        if (trieIdf == 0d) {
            return indexIdf;
        }
        if (indexIdf == 0d) {
            return trieIdf;
        }
        // Both sources gave a nonzero idf, so the result is the trie idf relative to the index
        // idf. For example, a trie idf of 4.6 and an index idf of 2.3 give 2.0.
        return (trieIdf/indexIdf); 
    }
    
    /**
     * Calculate the idf of the term over the index and over the trie
     * and return the value of the trie idf normalized by the index idf.
     */
    private double calcLAIdf (LexicalAffinity la, Index index, Trie trie, int docNo) {
        double indexIdf = 0d;
        double trieIdf = 0d;
        if ((index == null) && (trie == null)) {
            return 1d;
        }
        if (index != null) {
            // calc idf based on the index
            // will be a bit different for a light index to account for LAs
            if (index instanceof LightIndex) {
                double N = (double)(((LightIndex)(index)).getTotalLACount());
                double Nt = 0d;
                try {
                    Nt = (double)(((LightIndex)index).getTotalOcc(la.getWord(), la.getSecondWord()));
                } catch (Exception e) {
                    Nt = 0d;
                }
                if (Nt > 0d) {
                    indexIdf = Math.log(N / Nt);
                } else {
                    indexIdf = Math.log(N);
                }
            } else {
                // This relies on buildHash adding all keywords of the document before any lexical
                // affinity. Both words must already have entries here, or the lookup returns null
                // and the whole buildHash call fails.
                DocTermEntry dt1 = (DocTermEntry)(_docTermIndex[docNo].get(new Keyword(la.getWord())));
                DocTermEntry dt2 = (DocTermEntry)(_docTermIndex[docNo].get(new Keyword(la.getSecondWord())));
                // Without a light index there are no pair counts, so the lexical affinity takes
                // the rarer of its two words' idf.
                indexIdf = Math.max(dt1.termIdf, dt2.termIdf);
            }
        }
        if (trie != null) {
            // calc idf based on the trie
            double T = 0d, Tt = 0d;
            // A plain trie gives no lexical affinity counts, so trieIdf stays 0 and only the index
            // value is used.
            if (trie instanceof LightTrie) {
                try {
                    T = (double)(((LightTrie)trie).getTotalLACount());
                    Tt = (double)(((LightTrie)trie).getLACount(la.getWord(), la.getSecondWord()));
                } catch (Exception e) {
                    Tt = 0d;
                }
                if (Tt > 0d) {
                    trieIdf = Math.log(T / Tt);
                } else {
                    trieIdf = Math.log(T);
                }
            }
        }
        if (trieIdf == 0d) {
            return indexIdf;
        }
        if (indexIdf == 0d) {
            return trieIdf;
        }
        return (trieIdf/indexIdf); 
    }

    private void commonInit (String[] docs, Index[] index, Trie trie, Language lang) throws JuruException {
        // At least one idf source, an index array or a trie, is required. This check also covers
        // the trie constructors, which do not validate their own arguments.
        if ((docs == null) || (docs.length == 0) || ((index == null) && (trie == null)) || (lang == null)) {
            throw (new JuruException("Summarizer: problems with input parametrers"));
        }
        _numDocs = docs.length;
        // The per-document arrays are allocated before buildHash, which fills them one document at
        // a time.
        _numSentencesInDoc = new int[_numDocs];
        _numTermsInSent = new int[_numDocs][];
        _sentOffsetInDoc = new int[_numDocs][];
        _sentLengthInDoc = new int[_numDocs][];
        _indexPerDoc = index;
        _trie = trie;
        _lang = lang;
        buildHash (docs);
    }
    
    /**
     * Return the number of sentences in a particular doc.
     */
    public int getNumSentInDoc (int i) {
        return _numSentencesInDoc[i];
    }
    
    /**
     * Return an array holding the length of each sentence in each doc.
     */
    public int[][] getSentLengths () {
        // This returns the stored array itself, so changes made by callers are seen by this
        // summarizer.
        return _sentLengthInDoc;
    }
    
    /**
     * Return an array holding the offset of each sentence in each doc.
     */
    public int[][] getSentOffsets () {
        // This returns the stored array itself, so changes made by callers are seen by this
        // summarizer.
        return _sentOffsetInDoc;
    }

    /**
     * Helper method to access the occurrences of the query keywords found
     * in each sentence of the text.
     * @return For each document and each of its sentences, a vector holding
     *     the occurrences of the query keywords in that sentence
     */
    public Vector[][] getWordOffsets (String query) throws JuruException {
        Vector[][] wordOffsets = new Vector[_numDocs][];
        try {
            // The query is profiled without the flag used for documents. Only its keywords are
            // looked up below.
            Profile qProfile = (_lang instanceof PoeLanguage) ? 
                               new PoeProfile(query, (PoeLanguage)_lang, false) :
                               new Profile(query, _lang, false);
            for (int i=0; i<_numDocs; i++) {
                // Every sentence gets an empty vector, so sentences without query words still
                // yield a vector of size 0 instead of null.
                wordOffsets[i] = new Vector[_numSentencesInDoc[i]];
                for (int j=0; j<_numSentencesInDoc[i]; j++) {
                    wordOffsets[i][j] = new Vector();
                }
            }
            Iterator it = qProfile.kwIterator();
            while (it.hasNext()) {
                Keyword key = (Keyword)it.next();
                for (int i=0; i<_numDocs; i++) {
                    DocTermEntry de = (DocTermEntry)_docTermIndex[i].get(key);
                    if (de != null) {
                        Iterator ito = de.occurrences.iterator();
                        while (ito.hasNext()) {
                            Occurrence occ = (Occurrence)ito.next();
                            int sentNo = occ.getSentenceNum();
                            // Occurrences are grouped by the sentence number that the profile
                            // assigned, which indexes this document's sentence arrays.
                            wordOffsets[i][sentNo].addElement(occ);
                        }
                    }
                }
            } 
        } catch (Exception e) {
            throw new JuruException 
                ("Summarizer problems in getWordOffsets method");
        }
        return wordOffsets;
    }

    /**
     * Return an array of document scores for all sentences using
     * a weighting scheme in which each occurrence of a keyword or
     * lexical affinity is weighted using an inverse document frequency 
     * scheme over its index, its inverse document frequency score over 
     * its trie, its document frequency within its document, and its length.
     * @return A 2-dimensional array of scores representing the summary 
     * score for each sentence in each document summarized.  The first 
     * dimension represents the document, the second dimension represents 
     * the sentence.
     */
    public double[][] iScoreSentences () throws JuruException {
        double[][] sentScores = new double[_numDocs][];
        try {
            // create sentScores array
            for (int i=0; i<_numDocs; i++) {
                sentScores[i] = new double[_numSentencesInDoc[i]];
                Iterator docTerms = _docTermIndex[i].entrySet().iterator();
                while (docTerms.hasNext()) {
                    Map.Entry me = (Map.Entry)docTerms.next();
                    // Keyword or LA
                    Keyword key = (Keyword)me.getKey();
                    // get the occurrences of the term in the document and sentence
                    DocTermEntry de = (DocTermEntry)me.getValue();
                    // get the document frequency of the term
                    Integer tot = (Integer)_termTotal.get(key);
                    // Every key in _docTermIndex was also counted in _termTotal, so 0 is only a
                    // fallback.
                    int totalFreq = (tot == null) ? 0 : tot.intValue();
                    // get the number of times the term occurs in the document
                    int docFreq = de.occurrences.size();
                    // the worth of each occurrence based on doc relevance
                    double keyDocWeight = docFreq * ((double)totalFreq / _numDocs);
                    // inverse document frequency weight
                    double keyIdf = de.termIdf;
                    if (key instanceof LexicalAffinity) {
                        keyDocWeight *= LA_BOOST;
                    }
                    Iterator it = de.occurrences.iterator();
                    while (it.hasNext()) {
                        Occurrence occ = (Occurrence)it.next();
                        int sentNo = occ.getSentenceNum();
                        int termsInSent = _numTermsInSent[i][sentNo];
                        // the overall importance of the term in this sentence
                        double keySentWeight = 1/(AVG_LENGTH_WEIGHT*_avgNumKWsInASent +
                                                  SENT_LENGTH_WEIGHT*termsInSent);
                        // Scores accumulate over all terms and occurrences. A sentence with no
                        // term occurrences keeps 0.
                        sentScores[i][sentNo] += (keySentWeight * keyDocWeight * keyIdf);
                    }
                }
            }
        } catch (Exception e) {
            throw new JuruException 
                ("Summarizer problems in iScoreSentences method");
        }
        return sentScores;
    }
    
    /**
     * Return an array of document scores for all sentences using
     * a weighting scheme in which each occurrence of a keyword or
     * lexical affinity in the query is weighted using an inverse document frequency
     * scheme over its index, its inverse document frequency score over 
     * its trie, its frequency within the query, and the sentence length.
     * @return A 2-dimensional array of scores representing the summary 
     * score for each sentence in each document summarized.  The first 
     * dimension represents the document, the second dimension represents 
     * the sentence.
     */
    public double[][] qScoreSentences (String query) throws JuruException {
        double[][] sentScores = new double[_numDocs][];
        try {
            Profile qProfile = (_lang instanceof PoeLanguage) ? 
                               new PoeProfile(query, (PoeLanguage)_lang, true) :
                               new Profile(query, _lang, true);
            HashMap las = qProfile.getLAToOccurrences();
            HashMap kws = qProfile.getKWToOccurrences();
            HashMap allTerms = new HashMap();
            // Keywords are added last, so if a key is found in both maps the keyword occurrences
            // are kept.
            allTerms.putAll(las);
            allTerms.putAll(kws);
            // create sentScores array
            for (int i=0; i<_numDocs; i++) {
                sentScores[i] = new double[_numSentencesInDoc[i]];
            }
            Iterator it = allTerms.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry me = (Map.Entry)it.next();
                Keyword key = (Keyword)me.getKey();
                ArrayList al = (ArrayList)me.getValue();
                // The weight is the number of times the term appears in the query, doubled for a
                // lexical affinity.
                double val = (double)(al.size());
                if (key instanceof LexicalAffinity) {
                    val *= LA_BOOST;
                }
                for (int i=0; i<_numDocs; i++) {
                    DocTermEntry de = (DocTermEntry)_docTermIndex[i].get(key);
                    if (de != null) {
                        Iterator ito = de.occurrences.iterator();
                        while (ito.hasNext()) {
                            Occurrence occ = (Occurrence)ito.next();
                            int sentNo = occ.getSentenceNum();
                            int termsInSent = _numTermsInSent[i][sentNo];
                            double termWeight = 1/(AVG_LENGTH_WEIGHT*_avgNumKWsInASent +
                                                  SENT_LENGTH_WEIGHT*termsInSent);
                            // Only query terms found in the document count, each weighted by
                            // length, query frequency and the idf stored for this document.
                            sentScores[i][sentNo] += (termWeight * val * de.termIdf);
                        }
                    }
                }
            } 
        } catch (Exception e) {
            throw new JuruException 
                ("Summarizer problems in qScoreSentences method");
        }
        return sentScores;
    }

    /**
     * Holds the occurrences of one term in one document and the idf computed for it in that
     * document.
     */
    private class DocTermEntry {
        double termIdf;
        ArrayList occurrences;
        DocTermEntry(ArrayList occ, double termIdf) {
            this.termIdf = termIdf;
            this.occurrences = occ;
        }
    }


}
