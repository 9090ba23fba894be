package com.ibm.hrl.juru;

import java.util.Vector;

/**
 * Scoring based on a smoothed language model: alpha weights the document or query estimate and
 * beta the corpus estimate.
 */
public class ProbaQuery extends AbstractQuery {
  double alpha = 0.5;
  double beta = 0.5;

  private transient double N;

  private transient double Nla;

  private transient double Nkw;

  private transient double TFq;

  private transient double weighted_corpus_prob;

  private transient double log_weighted_corpus_prob;

  public ProbaQuery(String text) {
    this.text = text;
  }

  public ProbaQuery(String text, int max_docs) {
    this.text = text;
    maxDocs = max_docs;
    turboSize = max_docs;
  }

  public ProbaQuery(String text, String[] categories) {
    ContentEncoder encoder = new ContentEncoder(text);
    encoder.setCategories(categories);
    this.text = encoder.encodeContent(new Character(AbstractQuery.getPlusOperator()).toString());
  }

  public ProbaQuery(String text, String[] categories, int max_docs) {
    this(text, categories);
    maxDocs = max_docs;
    turboSize = max_docs;
  }

  /**
   * Creates query given content and categories and folders specification Latter two can change the query by adding
   * specific terms to the original query.
   * 
   * @param text Query text
   * @param categories Categories for taxonomy/categorization search (may be null)
   * @param folders Folders for taxonomy/categorization search (may be null)
   */
  public ProbaQuery(String text, String[] categories, String[] folders) {
    ContentEncoder encoder = new ContentEncoder(text);
    this.categories = encoder.getEncodedCategoriesAndFolders(categories, folders);
    this.text = text;
  }

  /**
   * Constructs a category only query
   * 
   * @param categories array of categories
   */
  public ProbaQuery(String[] categories) {
    ContentEncoder encoder = new ContentEncoder("");
    encoder.setCategories(categories);
    this.text = encoder.encodeContent(new Character(AbstractQuery.getPlusOperator()).toString());
  }

  /**
   * Constructs a category/folder only query
   * 
   * @param categories array of categories
   * @param folders array of folders
   */
  public ProbaQuery(String[] categories, String[] folders) {
    ContentEncoder encoder = new ContentEncoder("");
    encoder.setCategories(categories);
    encoder.setFolders(folders);
    this.text = encoder.encodeContent(new Character(AbstractQuery.getPlusOperator()).toString());
  }

  /**
   * Calculates the part of the score depending on a specific posting element and DocInfo.
   */
  final double calculateDelta(DocInfo di, Posting.PostingElement pe) {
    // Document estimate is the term weight over all keyword and lexical-affinity counts; a
    // document with zero of both divides by zero.
    double weighted_doc_prob = alpha * pe.getWeight() / (di.getKWCount() + di.getLACount());
    return TFq * (Math.log(weighted_doc_prob + weighted_corpus_prob) - log_weighted_corpus_prob);
  }

  public void setAlphaAndBeta(double value) {
    // Keeps alpha + beta = 1.
    alpha = value;
    beta = 1.0 - value;
  }

  /**
   * Must run before setPostingData, which divides by Nla and Nkw.
   */
  final void setGlobalData(Index i) {
    N = i.getTotalDocs();
    Nla = i.getTotalLACount();
    Nkw = i.getTotalKWCount();
  }

  /**
   * Gets called for each posting to prepare values that will be used for score calculation
   * 
   * @param p Posting, for which data should be set
   */
  final double setPostingData(Posting p) {
    // Sets the per-posting fields that calculateDelta reads, so it must run for each posting
    // before its elements are scored.
    TFq = profile.getKWWeight(p.getKeyword());
    double Nt = p.getTotalDocs();
    double W = 1.f;
    if (p.getKeyword() instanceof Phrase) {
      Vector words = ((Phrase)p.getKeyword()).getWords();
      if (words != null) {
        // A phrase gets weight word count + 1: a 2-word phrase gives W = 3.
        W = words.size() + 1;
      }
    } else if (p.getKeyword() instanceof LexicalAffinity) {
      W = 1.f / Nla;
    } else {
      W = 1.f / Nkw;
    }
    double corpus_prob = Nt * W;
    weighted_corpus_prob = beta * corpus_prob;
    // A posting with zero documents gives log(0), which is negative infinity.
    log_weighted_corpus_prob = Math.log(weighted_corpus_prob);
    double weighted_query_prob = alpha * TFq / (profile.getKWCount() + profile.getLACount());
    return TFq * (Math.log(weighted_query_prob) - log_weighted_corpus_prob);
  }
}
