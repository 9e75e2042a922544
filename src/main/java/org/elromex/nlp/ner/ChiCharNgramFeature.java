/*
 * Adds character n-gram features to each position of an NER sentence. extract pads the token
 * sequence with two BOS markers before it and three EOS markers after it. This keeps every window,
 * from two tokens left to three right, in range. It then adds fourteen features at each position.
 * One shared instance is created on first use.
 */
package org.elromex.nlp.ner;

import java.util.Vector;

public class ChiCharNgramFeature implements NERFeatureExtractor {

  static ChiCharNgramFeature INSTANCE = null;
  static final int WINDOWSIZE = 5;

  /**
   * 
   * @return Always return the same value.
   */
  public final static ChiCharNgramFeature getDefault() {
    if (INSTANCE == null)
      INSTANCE = new ChiCharNgramFeature();
    return INSTANCE;
  }

  /**
   * Always returns 0; the features are written into sent itself.
   */
  @Override
  public int extract(NERSentence sent) {
    Vector<String> wordVec = new Vector<String>();
    Vector<String> posVec = new Vector<String>();

    wordVec.add("BOS");
    wordVec.add("BOS");
    posVec.add("BOS");
    posVec.add("BOS");

    for (int i = 0; i < sent.length(); i++) {
      String token = sent.getToken(i);
      String pos = sent.getPos(i);

      wordVec.add(token);
      posVec.add(pos);
    }

    wordVec.add("EOS");
    wordVec.add("EOS");
    wordVec.add("EOS");
    posVec.add("EOS");
    posVec.add("EOS");
    posVec.add("EOS");

    for (int i = 0; i < sent.length(); i++) {
      extract(sent, i, wordVec, posVec);
    }

    return 0;
  }

  /**
   * Adds unigram, bigram and trigram features built from the tokens around position i.
   */
  private void extract(NERSentence sent, int i, Vector<String> wordVec, Vector<String> posVec) {
    // Position i in the sentence is index i + 2 in wordVec because of the two leading BOS entries.
    // For tokens a and b the vector is BOS BOS a b EOS EOS EOS. At i = 1 the index is 3, so
    // UNIGRAM1 is EOS, and BIGRAM2 is EOS+EOS from indexes 5 and 6, the last slot.
    int paddedIndex = i + 2;
    sent.addFeature(i, new NERFeature("UNIGRAM0", wordVec.get(paddedIndex - 0)));
    sent.addFeature(i, new NERFeature("UNIGRAM1", wordVec.get(paddedIndex + 1)));
    sent.addFeature(i, new NERFeature("UNIGRAM-1", wordVec.get(paddedIndex - 1)));
    sent.addFeature(i, new NERFeature("UNIGRAM2", wordVec.get(paddedIndex + 2)));
    sent.addFeature(i, new NERFeature("UNIGRAM-2", wordVec.get(paddedIndex - 2)));
    sent.addFeature(i, new NERFeature("BIGRAM-2", wordVec.get(paddedIndex - 2) + "+" + wordVec.get(paddedIndex - 1)));
    sent.addFeature(i, new NERFeature("BIGRAM-1", wordVec.get(paddedIndex - 1) + "+" + wordVec.get(paddedIndex - 0)));
    sent.addFeature(i, new NERFeature("BIGRAM0", wordVec.get(paddedIndex) + "+" + wordVec.get(paddedIndex + 1)));
    sent.addFeature(i, new NERFeature("BIGRAM1", wordVec.get(paddedIndex + 1) + "+" + wordVec.get(paddedIndex + 2)));
    sent.addFeature(i, new NERFeature("BIGRAM2", wordVec.get(paddedIndex + 2) + "+" + wordVec.get(paddedIndex + 3)));
    // Pairs the left and right neighbours, skipping the current token.
    sent.addFeature(i, new NERFeature("BIGRAM-1+1", wordVec.get(paddedIndex - 1) + "+" + wordVec.get(paddedIndex + 1)));
    sent.addFeature(i, new NERFeature("TRIGRAM-1", wordVec.get(paddedIndex - 2) + "+" + wordVec.get(paddedIndex - 1) + "+" + wordVec.get(paddedIndex)));
    sent.addFeature(i, new NERFeature("TRIGRAM0", wordVec.get(paddedIndex - 1) + "+" + wordVec.get(paddedIndex) + "+" + wordVec.get(paddedIndex + 1)));
    sent.addFeature(i, new NERFeature("TRIGRAM1", wordVec.get(paddedIndex) + "+" + wordVec.get(paddedIndex + 1) + "+" + wordVec.get(paddedIndex + 2)));

  }
}
