/*
 * Checked exception for failures in reading or writing documents, built from a message, a cause,
 * or both.
 */
package org.elromex.nlp.io;

public class DocumentIOException extends Exception {

  private static final long serialVersionUID = 1L;

  public DocumentIOException(String message, Throwable cause) {
    super(message, cause);
  }

  public DocumentIOException(String message) {
    super(message);
  }

  public DocumentIOException(Throwable cause) {
    super(cause);
  }
}
