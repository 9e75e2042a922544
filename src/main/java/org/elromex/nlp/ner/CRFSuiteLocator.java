package org.elromex.nlp.ner;

/**
 * Supplies the full path of the CRF executable, letting implementations decide how it is found.
 */
public interface CRFSuiteLocator {
  /**
   * 
   * @return the full path to the CRF executable program
   */
  public String getLocation();
}
